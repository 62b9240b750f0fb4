/*
 * Style constants; UiConfig.applyTheme chooses one of the three theme fields below by screen-size
 * category.
 */
package app.theme;

public final class StyleIds {
    public static final int style01 = 2131886383;
    public static final int style02 = 2131886384;
    public static final int themePhone = 2131886953;
    public static final int themeTabletBig = 2131886955;
    public static final int themeTabletSmall = 2131886956;
}
