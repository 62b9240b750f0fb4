/*
 * Eighteen layout constants held as compile-time literals, which javac inlines into each class
 * that reads them.
 */
package app.theme;

public final class LayoutIds {
    /**
     * layout01 is larger than every value from layout02 to layout09, so the numbering in the names
     * does not follow the numbers.
     */
    public static final int layout01 = 2131493402;
    public static final int layout02 = 2131493231;
    public static final int layout03 = 2131493232;
    public static final int layout04 = 2131493233;
    public static final int layout05 = 2131493395;
    public static final int layout06 = 2131493397;
    public static final int layout07 = 2131493396;
    public static final int layout08 = 2131493400;
    public static final int layout09 = 2131493401;
    public static final int layout10 = 2131493403;
    public static final int layout11 = 2131493404;
    public static final int layout12 = 2131493405;
    public static final int layout13 = 2131493407;
    public static final int layout14 = 2131493406;
    public static final int layout15 = 2131493409;
    public static final int layout16 = 2131493417;
    /**
     * layout17 is the largest value in the class, well above layout18 and all the others.
     */
    public static final int layout17 = 2131493458;
    public static final int layout18 = 2131493420;
}
