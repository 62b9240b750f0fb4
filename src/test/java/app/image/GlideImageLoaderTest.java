/*
 * Drives GlideImageLoader through a real FragmentActivity and fragment under Robolectric. Loading
 * a small PNG from a temp file must report success, and loading a GIF path that doesn't exist must
 * report failure with a null drawable. Pausing must leave Glide's request manager for that
 * fragment paused. Callbacks are recorded in order in a list, which await polls while idling the
 * main looper, where Glide delivers results.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GlideImageLoaderTest {

    /**
     * Returns once calls holds count entries or after about five seconds; it never fails by
     * itself, so a timeout shows up in the later equality assertion.
     */
    private static void await(List<String> calls, int count) throws InterruptedException {
        for (int i = 0; i < 250 && calls.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void loadsReportThroughCallbacksAndPauseStopsRequests() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment synchronously, so Glide can bind to its lifecycle right
        // away.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        File png = File.createTempFile("img", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 4x4 bitmap keeps encoding and decoding fast; PNG is lossless, so the quality value
            // has no effect.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> calls = new ArrayList<>();
        LoadCallback callback = new LoadCallback() {
            @Override public void onImageFailed(Drawable drawable) { calls.add("failed:" + drawable); }
            @Override public void onImageLoaded() { calls.add("loaded"); }
        };
        ImageLoader loader = new GlideImageLoader();
        ImageView ready = new ImageView(activity);
        ImageView gif = new ImageView(activity);
        // Fixed 4x4 layout params give the views a size, so Glide can settle on a target size
        // without a layout pass.
        ready.setLayoutParams(new ViewGroup.LayoutParams(4, 4));
        gif.setLayoutParams(new ViewGroup.LayoutParams(4, 4));
        loader.loadImage(fragment, png.getPath(), ready, callback);
        await(calls, 1);
        // Waiting for the first callback before starting the second load fixes the order in calls
        // as loaded, then failed.
        loader.loadGif(fragment, new File(png.getParent(), "missing.gif").getPath(), gif, callback);
        await(calls, 2);
        assertEquals(List.of("loaded", "failed:null"), calls);
        assertTrue(ready.getDrawable() != null);

        // clearMemory is only checked to run for this activity without throwing, and the temp file
        // is then removed.
        loader.pauseRequests(fragment);
        assertTrue(Glide.with(fragment).isPaused());
        loader.clearMemory(activity);
        png.delete();
    }
}
