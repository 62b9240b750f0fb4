/*
 * Holds five Android resource ids as literal int constants rather than generated references.
 */
package applog;

// Resource ids used by this package
public final class ResourceIds {
    public static final int RES_ID_1 = 0x7f0900cb;
    public static final int RES_ID_2 = 0x7f0900cc;
    public static final int RES_ID_3 = 0x7f0900cd;
    public static final int RES_ID_4 = 0x7f0900ce;
    public static final int RES_ID_5 = 0x7f090708;
}
