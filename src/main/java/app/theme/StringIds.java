/*
 * Eleven string constants as compile-time literals, copied by javac into every class that reads
 * them.
 */
package app.theme;

public final class StringIds {
    /**
     * string01 is larger than string02 through string09, and string06/string07 are swapped, so use
     * names, not order.
     */
    public static final int string01 = 2131821085;
    public static final int string02 = 2131820900;
    public static final int string03 = 2131820901;
    public static final int string04 = 2131820902;
    public static final int string05 = 2131820903;
    public static final int string06 = 2131820905;
    public static final int string07 = 2131820904;
    public static final int string08 = 2131821075;
    public static final int string09 = 2131821076;
    public static final int string10 = 2131821086;
    public static final int string11 = 2131821087;
}
