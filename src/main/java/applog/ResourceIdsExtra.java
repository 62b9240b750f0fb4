/*
 * Holds one more Android resource id as a literal int constant.
 */
package applog;

public final class ResourceIdsExtra {
    public static final int EXTRA_RES_ID_1 = 0x7f0c004f;
}
