/*
 * Holds app-wide UI settings in static fields: the Application passed to init, a default font
 * path, and a screen-size category worked out once. getContext throws until init has run, so both
 * typeface loaders and the first getThemeMode call depend on init. applyTheme maps the cached
 * category to one of three StyleIds themes.
 */
package app.theme;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import io.github.inflationx.calligraphy3.TypefaceUtils;

public class UiConfig {

    /**
     * 屏幕大小类型
     */
    private static final int PHONE = 1;
    private static final int TABLET_SMALL = 2;
    private static final int TABLET_BIG = 3;

    private static Application application;
    private static boolean themeResolved;
    private static int themeMode;
    private static String fontPath;

    private static int screenSizeCategory(Context context) {
        // Masks out the size bits. With Android's constants, small (1) and normal (2) give PHONE,
        // large (3) gives TABLET_SMALL and xlarge (4) gives TABLET_BIG, and undefined (0) also
        // counts as PHONE.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (size >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            if (size >= Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                return TABLET_BIG;
            }
            return TABLET_SMALL;
        }
        return PHONE;
    }

    public static String getFontPath() {
        return fontPath;
    }

    @Nullable
    public static Typeface getDefaultTypeface() {
        if (!TextUtils.isEmpty(fontPath)) {
            return TypefaceUtils.load(getContext().getAssets(), fontPath);
        }
        return null;
    }

    @Nullable
    public static Typeface loadTypeface(String path) {
        // A null or empty path falls back to fontPath; if that is also empty the result is null.
        // For example, loadTypeface("") with no default font returns null.
        if (TextUtils.isEmpty(path)) {
            path = fontPath;
        }
        if (!TextUtils.isEmpty(path)) {
            return TypefaceUtils.load(getContext().getAssets(), path);
        }
        return null;
    }

    public static void init(Application app) {
        application = app;
    }

    public static int getThemeMode() {
        // The category is computed on the first call and then reused, so later configuration
        // changes do not alter it.
        if (themeResolved) {
            return themeMode;
        }
        themeMode = screenSizeCategory(getContext());
        themeResolved = true;
        return themeMode;
    }

    public static void applyTheme(Activity activity) {
        int mode = getThemeMode();
        // Any category other than PHONE or TABLET_SMALL selects the big-tablet theme. setTheme
        // only affects views inflated afterwards, so call this before setContentView.
        activity.setTheme((mode == PHONE) ? StyleIds.themePhone : (mode == TABLET_SMALL) ? StyleIds.themeTabletSmall : StyleIds.themeTabletBig);
    }

    private static void checkInitialized() {
        if (application == null) {
            // ExceptionInInitializerError is an Error, so catch (Exception) blocks around
            // getContext do not catch it.
            throw new ExceptionInInitializerError("请先在全局Application中调用 XUI.init() 初始化！");
        }
    }

    public static Context getContext() {
        checkInitialized();
        return application;
    }

}
