/*
 * Five color constants; as compile-time literals, javac inlines them into every class that reads
 * them.
 */
package app.theme;

public final class ColorIds {
    public static final int color01 = 2131099877;
    public static final int color02 = 2131100002;
    public static final int color03 = 2131100006;
    public static final int color04 = 2131100007;
    public static final int color05 = 2131100137;
}
