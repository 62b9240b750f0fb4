/*
 * Checks that getTintedNinePatch returns a nine-patch whose paint holds an SRC_IN colour filter in
 * the given colour. Also checks that IconCache hands out the same icon instance whether reached
 * from the activity or from its application context.
 */
package drawable.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.theme.IconCache;

@RunWith(RobolectricTestRunner.class)
public class ContextDrawablesTest {

    @Test
    public void tintedNinePatchAndCachedAppIcon() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Drawable frame = ContextDrawables.getTintedNinePatch(activity, 0xFF00FF00);
        assertTrue(frame instanceof NinePatchDrawable);
        // PorterDuffColorFilter equality compares colour and mode, so this checks both the tint
        // colour and SRC_IN.
        assertEquals(new PorterDuffColorFilter(0xFF00FF00, PorterDuff.Mode.SRC_IN), ((NinePatchDrawable) frame).getPaint().getColorFilter());

        Drawable icon = IconCache.getInstance(activity).getIcon();
        assertNotNull(icon);
        // assertSame shows that one cached drawable is shared across both contexts.
        assertSame(icon, IconCache.getInstance(activity.getApplicationContext()).getIcon());
    }
}
