/*
 * Drawable constants: thirteen fixed literals plus two values taken from the generated R class.
 */
package app.theme;

public final class DrawableIds {
    public static final int drawable01 = 2131231586;
    public static final int drawable02 = 2131231220;
    public static final int drawable03 = 2131231221;
    public static final int drawable04 = 2131231384;
    public static final int drawable05 = 2131231385;
    public static final int drawable06 = 2131231387;
    public static final int drawable07 = 2131231386;
    public static final int drawable08 = 2131231583;
    public static final int drawable09 = 2131231584;
    public static final int drawable10 = 2131231595;
    public static final int drawable11 = 2131231606;
    public static final int drawable12 = 2131231624;
    public static final int drawable13 = 2131231632;
    /**
     * These two read R.drawable instead of holding a literal, so their numbers come from the
     * resource build rather than being written here, and renaming those resources breaks
     * compilation of this class.
     */
    public static final int placeholderImage = com.talvavel.fshc.R.drawable.placeholder_image;
    public static final int ninePatchFrame = com.talvavel.fshc.R.drawable.nine_patch_frame;
}
