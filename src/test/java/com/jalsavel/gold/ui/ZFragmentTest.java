/*
 * Tests the fragment shown under the include_z tab of the market screen: its agreement and privacy
 * buttons, the personalised-ad switch with its permission request, and the clear-cache action.
 * Each test opens the market activity and taps that tab through MarketActivityTest's helpers, and
 * keeps the activity in a field so started intents and cache folders can be read. The clear-cache
 * helper clicks the button, confirms the alert and drains the looper. It clears the log first, so
 * the freed size is the first entry the tests read.
 */
package com.jalsavel.gold.ui;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import com.app.gold.helper.EndpointConfig;
import com.app.gold.helper.MmkvStore;
import com.talvavel.fshc.R;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZFragmentTest {

    /**
     * Set by openZ and used to read started intents and the cache directories.
     */
    private MarketActivity activity;

    private ZFragment openZ() {
        activity = MarketActivityTest.open();
        return (ZFragment) MarketActivityTest.tap(activity, R.id.include_z);
    }

    @After
    public void tearDown() {
        // ActivityCompat holds the delegate that one test installs statically, so it is removed
        // after every test.
        ActivityCompat.setPermissionCompatDelegate(null);
    }

    private static void confirmClearCache(ZFragment fragment) {
        fragment.getBinding().btnClearCache.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Clearing logs just before confirming makes the freed-size entry the first one under the
        // tag the tests read.
        ShadowLog.clear();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreementAndPrivacyButtonsOpenAgreementPageWithTheirUrls() {
        ZFragment fragment = openZ();
        View[] buttons = {fragment.getBinding().btnAgreement, fragment.getBinding().btnPrivacy};
        String[] urls = {EndpointConfig.INSTANCE.getFullUrl(), EndpointConfig.INSTANCE.getFullHost()};
        // Pairs each button with its expected URL: agreement with getFullUrl and privacy with
        // getFullHost. Both open AgreementActivity.
        for (int i = 0; i < 2; i++) {
            buttons[i].performClick();
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(AgreementActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(urls[i], page.getStringExtra(""));
        }
    }

    @Test
    public void personalisedAdSwitchStoresFlagAndOnRequestsStoragePermissions() {
        List<String[]> requested = new ArrayList<>();
        int[] requestCode = {0};
        ActivityCompat.setPermissionCompatDelegate(new ActivityCompat.PermissionCompatDelegate() {
            // Records each requested array and its code instead of asking the system, so the test
            // can deliver a result with the same code.
            public boolean requestPermissions(Activity a, String[] names, int code) {
                requested.add(names);
                requestCode[0] = code;
                return true;
            }
            public boolean onActivityResult(Activity a, int code, int result, Intent data) {
                return false;
            }
        });
        ZFragment fragment = openZ();
        assertTrue(fragment.getBinding().switchPersonalizedAd.isChecked());
        // Switching off only stores false and requests nothing. Switching on stores true and makes
        // one request for two permissions.
        fragment.getBinding().switchPersonalizedAd.setChecked(false);
        assertFalse(MmkvStore.getBoolean("", true));
        assertTrue(requested.isEmpty());

        fragment.getBinding().switchPersonalizedAd.setChecked(true);
        assertTrue(MmkvStore.getBoolean("", false));
        assertEquals(1, requested.size());
        assertArrayEquals(new String[] {"", ""}, requested.get(0));
        ShadowLog.clear();
        // With both permissions denied, the fragment's result handling writes a DEBUG entry as its
        // first log.
        activity.onRequestPermissionsResult(requestCode[0], requested.get(0), new int[] {-1, -1});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Log.DEBUG, ShadowLog.getLogsForTag("").get(0).type);
    }

    @Test
    public void clearCacheConfirmedDeletesCachesLogsFreedSizeAndToasts() throws Exception {
        ZFragment fragment = openZ();
        // 2048 bytes in a nested internal folder plus 1024 bytes external make 3072 bytes, and the
        // freed size is logged as "3", that is 3072 / 1024.
        File internal = new File(activity.getCacheDir(), "img/a.bin");
        File external = new File(activity.getExternalCacheDir(), "b.bin");
        assertTrue(internal.getParentFile().mkdirs());
        Files.write(internal.toPath(), new byte[2048]);
        Files.write(external.toPath(), new byte[1024]);
        confirmClearCache(fragment);
        assertFalse(internal.exists());
        assertFalse(external.exists());
        assertEquals("3", ShadowLog.getLogsForTag("").get(0).msg);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void clearCacheWithFoldersMissingFreesNothing() {
        ZFragment fragment = openZ();
        // Both cache folders are empty, so deleting them succeeds. With neither folder present,
        // "0" is logged and the toast still shows once.
        assertTrue(activity.getCacheDir().delete());
        assertTrue(activity.getExternalCacheDir().delete());
        confirmClearCache(fragment);
        assertEquals("0", ShadowLog.getLogsForTag("").get(0).msg);
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
