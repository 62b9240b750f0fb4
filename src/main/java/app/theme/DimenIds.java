/*
 * Eighteen dimension constants, each a compile-time literal inlined into the classes that use it,
 * so any edit needs those classes rebuilt.
 */
package app.theme;

public final class DimenIds {
    /**
     * dimen01 exceeds every value from dimen02 through dimen09, and pairs like dimen13/dimen14 and
     * dimen17/dimen18 run backwards, so order here implies nothing.
     */
    public static final int dimen01 = 2131165382;
    public static final int dimen02 = 2131165324;
    public static final int dimen03 = 2131165325;
    public static final int dimen04 = 2131165349;
    public static final int dimen05 = 2131165350;
    public static final int dimen06 = 2131165363;
    public static final int dimen07 = 2131165351;
    public static final int dimen08 = 2131165367;
    public static final int dimen09 = 2131165373;
    public static final int dimen10 = 2131165459;
    public static final int dimen11 = 2131165802;
    public static final int dimen12 = 2131165803;
    public static final int dimen13 = 2131165810;
    public static final int dimen14 = 2131165807;
    public static final int dimen15 = 2131165811;
    public static final int dimen16 = 2131165812;
    public static final int dimen17 = 2131165820;
    public static final int dimen18 = 2131165819;
}
