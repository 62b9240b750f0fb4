/*
 * Opens MarketActivity, taps the second tab and checks BFragment: a TabLayout with two custom tab
 * views above a pager whose pages are BSubFragment grids. The selected tab shows card_bg text at
 * 18sp and the other shows white text at 14sp, and selecting a tab swaps both styles and the page.
 * Page 0 lists drawables a1 to a17 and page 1 lists c1 to c16, compared as id sets so that order
 * doesn't matter. The second test adds a BSubFragment directly to check its list and captions.
 */
package com.jalsavel.gold.ui;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.talvavel.fshc.R;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BFragmentTest {

    /**
     * The expected size converts sp to pixels with scaledDensity, so 18sp at scale 2 is 36px; the
     * 0.01 tolerance absorbs float rounding.
     */
    private static void assertTab(TabLayout tabs, int index, int color, float sp) {
        TextView text = tabs.getTabAt(index).getCustomView().findViewById(R.id.tab_tv_text);
        assertEquals(color, text.getCurrentTextColor());
        assertEquals(sp * text.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01f);
    }

    private static Set<Integer> page(BFragment fragment, int index) {
        // Pages are found by the tag "f" followed by the index, so a page must already have been
        // created to be found.
        BSubFragment sub = (BSubFragment) fragment.getChildFragmentManager().findFragmentByTag("f" + index);
        RecyclerView list = sub.getBinding().recyclerView;
        assertEquals(2, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
        // The adapter count must match the number of images the page holds.
        assertEquals(sub.getImages().size(), list.getAdapter().getItemCount());
        Set<Integer> ids = new HashSet<>();
        for (ImageCotBean bean : sub.getImages()) {
            ids.add(bean.getId());
        }
        return ids;
    }

    @Test
    public void twoCustomTabsColourTheSelectedOneAndPageImagesThenCards() throws Exception {
        MarketActivity activity = MarketActivityTest.open();
        BFragment fragment = (BFragment) MarketActivityTest.tap(activity, R.id.include_b);
        TabLayout tabs = fragment.getBinding().tabLayout;
        int cardBg = ContextCompat.getColor(activity, R.color.card_bg);
        int white = ContextCompat.getColor(activity, R.color.white);
        assertEquals(2, tabs.getTabCount());
        assertTab(tabs, 0, cardBg, 18);
        assertTab(tabs, 1, white, 14);
        assertEquals(MarketActivityTest.drawables("a", 1, 17), page(fragment, 0));

        tabs.getTabAt(1).select();
        // Idling lets the tab selection and page change run before the tab styles and current item
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fragment.getBinding().viewPager.getCurrentItem());
        assertTab(tabs, 0, white, 14);
        assertTab(tabs, 1, cardBg, 18);
        assertEquals(MarketActivityTest.drawables("c", 1, 16), page(fragment, 1));
    }

    @Test
    public void subPageShowsItsJsonListWithCaptions() {
        MarketActivity activity = MarketActivityTest.open();
        List<ImageCotBean> images = Arrays.asList(new ImageCotBean(R.drawable.a2, "first"),
                new ImageCotBean(R.drawable.c5, "second"));
        // The page is added straight to the activity's content view, outside BFragment, so its
        // list comes only from the images passed to newInstance.
        BSubFragment sub = BSubFragment.Companion.newInstance(images);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sub).commitNow();
        assertEquals(images, sub.getImages());
        RecyclerView list = sub.getBinding().recyclerView;
        BSubAdapter adapter = (BSubAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        BSubAdapter.LinearViewHolder holder = adapter.onCreateViewHolder(list, 0);
        // Binding position 1 must show the caption of the second bean, "second".
        adapter.onBindViewHolder(holder, 1);
        assertEquals("second", holder.getTextView().getText().toString());
    }
}
