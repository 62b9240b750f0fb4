/*
 * Thirty-four view constants, each a compile-time literal that javac inlines into the classes
 * using it.
 */
package app.theme;

public final class ViewIds {
    /**
     * view01 is larger than view02 through view09, so declaration order says nothing about value
     * order.
     */
    public static final int view01 = 2131297455;
    public static final int view02 = 2131296478;
    public static final int view03 = 2131296497;
    public static final int view04 = 2131296654;
    public static final int view05 = 2131296655;
    public static final int view06 = 2131296695;
    public static final int view07 = 2131296656;
    public static final int view08 = 2131296697;
    public static final int view09 = 2131297429;
    public static final int view10 = 2131297456;
    public static final int view11 = 2131297457;
    public static final int view12 = 2131297458;
    /**
     * view13 and view14 are out of order, as are view06/view07, view17/view18 and view21/view22;
     * match names to values one by one.
     */
    public static final int view13 = 2131297462;
    public static final int view14 = 2131297460;
    public static final int view15 = 2131297463;
    public static final int view16 = 2131297464;
    public static final int view17 = 2131297466;
    public static final int view18 = 2131297465;
    public static final int view19 = 2131297467;
    /**
     * view20 jumps well ahead, and view21 to view23 drop back to the run that view19 left.
     */
    public static final int view20 = 2131297580;
    public static final int view21 = 2131297469;
    public static final int view22 = 2131297468;
    public static final int view23 = 2131297470;
    public static final int view24 = 2131297558;
    public static final int view25 = 2131297895;
    public static final int view26 = 2131297582;
    public static final int view27 = 2131298070;
    public static final int view28 = 2131298121;
    public static final int view29 = 2131298072;
    public static final int view30 = 2131298124;
    public static final int view31 = 2131298130;
    public static final int view32 = 2131298143;
    public static final int view33 = 2131298145;
    /**
     * All thirty-four values differ, so they can be used together as switch case labels.
     */
    public static final int view34 = 2131298148;
}
