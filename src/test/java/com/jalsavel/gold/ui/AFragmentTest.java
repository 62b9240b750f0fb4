/*
 * Opens MarketActivity, taps the first tab and checks AFragment's wallpaper grid. The grid is a
 * vertical, two-column staggered layout with item offsets taken from rv_div dimensions. It has 24
 * items, and each tap starts MarketImageActivity with a drawable id. The opened ids must equal w1
 * to w25 without w23 as a set but not in that order, which is how the shuffle is checked.
 */
package com.jalsavel.gold.ui;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.graphics.Rect;
import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.talvavel.fshc.R;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AFragmentTest {

    @Test
    public void shuffledWallpapersInTwoColumnGridAndTapOpensThatPicture() throws Exception {
        MarketActivity activity = MarketActivityTest.open();
        AFragment fragment = (AFragment) MarketActivityTest.tap(activity, R.id.include_a);
        RecyclerView list = fragment.getBinding().recyclerView;
        StaggeredGridLayoutManager grid = (StaggeredGridLayoutManager) list.getLayoutManager();
        assertEquals(2, grid.getSpanCount());
        assertEquals(StaggeredGridLayoutManager.VERTICAL, grid.getOrientation());

        Rect offsets = new Rect();
        // The offsets are requested from the first decoration directly with a fresh State, so the
        // check doesn't depend on how layout placed the items.
        list.getItemDecorationAt(0).getItemOffsets(offsets, list.getChildAt(0), list, new RecyclerView.State());
        Resources res = activity.getResources();
        int side = res.getDimensionPixelOffset(R.dimen.rv_div_2);
        assertEquals(new Rect(side, res.getDimensionPixelOffset(R.dimen.rv_div_7), side,
                res.getDimensionPixelOffset(R.dimen.rv_div_1)), offsets);

        AAdapter adapter = (AAdapter) list.getAdapter();
        assertEquals(24, adapter.getItemCount());
        List<Integer> opened = new ArrayList<>();
        for (int position = 0; position < 24; position++) {
            // Each position gets a freshly created and bound holder, so the click handler under
            // test is the one bound for that position, whatever the RecyclerView laid out.
            AAdapter.LinearViewHolder holder = adapter.onCreateViewHolder(list, 0);
            adapter.onBindViewHolder(holder, position);
            holder.getImageView().performClick();
            // getNextStartedActivity consumes the intent, so each pass sees only the activity
            // started by its own tap.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(MarketImageActivity.class.getName(), intent.getComponent().getClassName());
            opened.add(intent.getIntExtra("", 0));
        }
        List<Integer> declared = new ArrayList<>();
        // w1 to w25 without w23 gives 24 ids, matching the item count.
        for (int i = 1; i <= 25; i++) {
            if (i != 23) declared.add(R.drawable.class.getField("w" + i).getInt(null));
        }
        assertEquals(new HashSet<>(declared), new HashSet<>(opened));
        // The order must differ from the declaration order; a shuffle keeps that order with a
        // probability of 1 in 24 factorial.
        assertNotEquals(declared, opened);
    }
}
