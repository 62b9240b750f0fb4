/*
 * Checks MarketActivity's bottom bar of three MotionLayout tabs and provides helpers used by the
 * other UI tests in this package. open builds and fully starts the activity; tap clicks a tab and
 * returns the fragment now shown by the navigation host; drawables collects resource ids by name.
 * After each tap the tapped tab's MotionLayout targets position 1 and the other two target 0.
 * Opening the activity logs one event, and the bar takes the bottom navigation-bar inset as its
 * bottom margin.
 */
package com.jalsavel.gold.ui;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import com.talvavel.fshc.R;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MarketActivityTest {

    static MarketActivity open() {
        MarketActivity activity = Robolectric.buildActivity(MarketActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Idling lets the navigation transaction commit; the current destination is the primary
     * navigation fragment of the host in fragmentContainerView3.
     */
    static Fragment tap(MarketActivity activity, int tabId) {
        activity.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView3)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Reads R.drawable fields by name through reflection, so ("a", 1, 3) gives the ids of a1, a2
     * and a3; a missing name throws NoSuchFieldException.
     */
    static Set<Integer> drawables(String prefix, int from, int to) throws Exception {
        Set<Integer> ids = new HashSet<>();
        for (int i = from; i <= to; i++) {
            ids.add(R.drawable.class.getField(prefix + i).getInt(null));
        }
        return ids;
    }

    /**
     * Compares with zero tolerance, so each tab must target exactly 0 or 1.
     */
    private static void assertTabTargets(MarketActivity activity, float... targets) {
        int[] tabs = {R.id.include_a, R.id.include_b, R.id.include_z};
        for (int i = 0; i < 3; i++) {
            assertEquals(targets[i], ((MotionLayout) activity.findViewById(tabs[i])).getTargetPosition(), 0f);
        }
    }

    @Test
    public void tabsNavigateTheGraphAndPlayTheirAnimation() {
        MarketActivity activity = open();
        assertTabTargets(activity, 1f, 0f, 0f);
        assertTrue(tap(activity, R.id.include_b) instanceof BFragment);
        assertTabTargets(activity, 0f, 1f, 0f);
        assertTrue(tap(activity, R.id.include_z) instanceof ZFragment);
        assertTabTargets(activity, 0f, 0f, 1f);
        assertTrue(tap(activity, R.id.include_a) instanceof AFragment);
        assertTabTargets(activity, 1f, 0f, 0f);
    }

    @Test
    public void openingReportsEventAndBottomBarClearsNavigationBar() {
        MarketActivity activity = open();
        // The first log line under EventReporter must match this string exactly, and no second
        // report may follow while the activity opens.
        assertEquals("|||1|||true|1", ShadowLog.getLogsForTag("EventReporter").get(0).msg);
        assertEquals(1, ShadowLog.getLogsForTag("EventReporter").size());

        View bar = activity.findViewById(R.id.linearLayout);
        // A 48px bottom navigation-bar inset is dispatched straight to the bar, which must turn it
        // into a bottom margin of 48.
        ViewCompat.dispatchApplyWindowInsets(bar, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
        assertEquals(48, ((ViewGroup.MarginLayoutParams) bar.getLayoutParams()).bottomMargin);
    }
}
