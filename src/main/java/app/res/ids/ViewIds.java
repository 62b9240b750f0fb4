/*
 * Holds three integer view identifiers as constants that the static initializer assigns once.
 */
package app.res.ids;

public final class ViewIds {
    public static final int viewIdFirst;
    public static final int viewIdSecond;
    public static final int viewIdThird;

    static {
        viewIdFirst = 2131296267;
        viewIdSecond = 2131296268;
        viewIdThird = 2131296269;
    }
}
