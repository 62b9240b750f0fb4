/*
 * Checks MarketImageActivity's download button for a wallpaper drawable passed as an intent extra.
 * With permission granted, the test polls broadcasts for about five seconds, idling the looper. It
 * then checks that the single broadcast names a PNG under the app's external Pictures directory,
 * that a row went into MediaStore's external images table, and that one toast showed. Without
 * permission, a confirmation dialog appears and its positive button requests the permission; the
 * toast appears only once the activity has paused and resumed. Back finishes the activity.
 */
package com.jalsavel.gold.ui;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;
import com.talvavel.fshc.R;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MarketImageActivityTest {

    // Robolectric lacks API 35's nCreate(fd, length, ...), which MediaStore.insertImage(path) reaches.
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 28)
    public static class ShadowFileImageDecoder extends ShadowImageDecoder {
        /**
         * Reads the descriptor through a stream with a 16 KiB buffer and hands it to the stream
         * form of nCreate that the parent shadow provides.
         */
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean animated, ImageDecoder.Source source)
                throws IOException {
            return nCreate(new FileInputStream(fd), new byte[16384], animated, source);
        }
    }

    /**
     * Shared by both tests; Robolectric gives each test a fresh application.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    private ActivityController<MarketImageActivity> open() {
        // R.drawable.w3 is the picture to be saved, placed under the intent key the activity
        // reads.
        Intent intent = new Intent(app, MarketImageActivity.class).putExtra("", R.drawable.w3);
        return Robolectric.buildActivity(MarketImageActivity.class, intent).setup();
    }

    @Test
    @Config(shadows = ShadowFileImageDecoder.class)
    public void downloadWithPermissionSavesPngInsertsIntoMediaStoreToastsAndScans() throws Exception {
        // Permission is granted up front, so the click saves at once without showing a dialog.
        shadowOf(app).grantPermissions("");
        MarketImageActivity activity = open().get();
        activity.findViewById(R.id.btn_download).performClick();
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        for (int i = 0; i < 250 && broadcasts.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            broadcasts = shadowOf(app).getBroadcastIntents();
        }
        assertEquals(1, broadcasts.size());
        File png = new File(broadcasts.get(0).getData().getPath());
        assertTrue(png.getPath().startsWith(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath()));
        // The first four bytes must start the PNG signature, which shows the file was written as
        // PNG.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(Files.readAllBytes(png.toPath()), 4));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());
        // Robolectric resets the toast count for each test, so 1 means only this save's toast.
        assertEquals(1, ShadowToast.shownToastCount());

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadWithoutPermissionConfirmsRequestsAndToastsTheResult() {
        shadowOf(app).denyPermissions("");
        ActivityController<MarketImageActivity> controller = open();
        MarketImageActivity activity = controller.get();
        activity.findViewById(R.id.btn_download).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button sends the permission request; idling lets the dialog close.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertArrayEquals(new String[] {""}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // No toast follows the request itself; after pause and resume exactly one toast appears,
        // and no media scan broadcast has been sent.
        assertEquals(0, ShadowToast.shownToastCount());
        controller.pause().resume();
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }
}
