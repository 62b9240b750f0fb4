/*
 * Checks that UiConfig.applyTheme picks the phone, small-tablet or big-tablet theme from the
 * screen-size qualifier, and that a missing font path yields no typeface. UiConfig caches the
 * resolved theme behind a static flag, so each case resets that flag through reflection before the
 * theme is applied.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class UiConfigTest {

    /**
     * Resets themeResolved after each test so the cached choice can't carry over into other test
     * classes.
     */
    @After
    public void forgetTheme() throws Exception {
        Field resolved = UiConfig.class.getDeclaredField("themeResolved");
        resolved.setAccessible(true);
        resolved.setBoolean(null, false);
    }

    private int themeFor(String qualifiers) throws Exception {
        RuntimeEnvironment.setQualifiers(qualifiers);
        forgetTheme();
        // The activity is built but not yet created, so applyTheme sets its theme before any view
        // exists.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        UiConfig.applyTheme(activity);
        return activity.getThemeResId();
    }

    @Test
    public void themeFollowsScreenSizeAndNoFontPathGivesNoTypeface() throws Exception {
        assertEquals(StyleIds.themePhone, themeFor("normal"));
        assertEquals(StyleIds.themeTabletSmall, themeFor("large"));
        assertEquals(StyleIds.themeTabletBig, themeFor("xlarge"));
        assertNull(UiConfig.getDefaultTypeface());
        assertNull(UiConfig.loadTypeface(""));
        assertNull(UiConfig.loadTypeface(null));
    }
}
