/*
 * Drives the launcher splash screen under Robolectric through its privacy card, invite-code
 * dialog, permission request and ad screen, against a local HTTP server whose URL is passed in a
 * system property. setUp resets static start flags on the ad SDK classes by reflection, then
 * starts the server. tearDown removes the permission delegate and the property, then stops the
 * server. The helpers poll the main looper until a condition holds, take the next started
 * activity, and fill in and submit the invite dialog. Each test can then assert which screen the
 * flow ends on.
 */
package com.jalsavel.gold.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.test.core.app.ApplicationProvider;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.StandIn;
import com.app.gold.helper.AdSdkConfig;
import com.app.gold.helper.EndpointConfig;
import com.app.gold.helper.GameApiHelper;
import com.app.gold.helper.MmkvStore;
import com.jalsavel.gold.App;
import com.talvavel.fshc.R;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import ads.AdSdkManager;
import app.theme.StyleIds;
import server.AppServerStub;
import span.StyledClickSpan;

@RunWith(RobolectricTestRunner.class)
public class MarketSplashActivityTest {
    /**
     * Replaced in the unreachable-server test, so tearDown stops whichever instance is current at
     * the end.
     */
    private AppServerStub server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Both classes keep this state in static fields that outlive a single test. ATSDK's
        // appContext is set to null and the other three listed fields to false, so the SDK
        // initialisation runs again in each test.
        for (Class<?> type : new Class<?>[]{ATSDK.class, AdSdkManager.class}) {
            for (String name : new String[]{type == ATSDK.class ? "appContext" : "initialized", "started"}) {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, name.equals("appContext") ? null : false);
            }
        }
        app = ApplicationProvider.getApplicationContext();
        server = new AppServerStub();
        server.start();
        // The activity reads the server address from this property, so a test can point it at a
        // new server by setting the property again.
        System.setProperty(GameApiHelper.SERVER_URL_PROPERTY, server.getUrl());
    }

    @After
    public void tearDown() {
        // ActivityCompat holds the permission delegate statically, so it is cleared here to keep
        // one test's delegate from intercepting requests in later tests.
        ActivityCompat.setPermissionCompatDelegate(null);
        System.clearProperty(GameApiHelper.SERVER_URL_PROPERTY);
        server.stop();
    }

    /**
     * Called before the activity starts, so its requests to the server fail to connect.
     */
    private void serverDown() {
        server.stop();
    }

    /**
     * Polls up to 250 times, draining the main looper and sleeping 20 ms between checks, about 5
     * seconds in all, so results posted from background threads get to run. It idles once more at
     * the end and returns the final check rather than failing, which leaves the assertion to the
     * caller.
     */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    private MarketSplashActivity start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MarketSplashActivity.class, launch).setup().get();
    }

    /**
     * The one-element array carries the intent out of the lambda. getNextStartedActivity removes
     * the intent it returns, so the left-hand check keeps a later poll from overwriting an intent
     * already found.
     */
    private Intent waitForStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Waits until the latest dialog is the invite dialog, recognised by its bind button, and is
     * showing, because it appears asynchronously after the agree click.
     */
    private static Dialog inviteDialog() throws InterruptedException {
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_invite_bind) != null
                && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The text is set as given, so any trimming of input such as " A1B2C3 " is up to the activity.
     */
    private static void submit(Dialog dialog, String code) {
        ((EditText) dialog.findViewById(R.id.et_invite_code)).setText(code);
        dialog.findViewById(R.id.btn_invite_bind).performClick();
    }

    @Test
    public void launcherStartsWithThemeAndShowsPrivacyCard() {
        Context context = ApplicationProvider.getApplicationContext();
        // Checks that the manifest's launcher entry points at the splash activity, then builds the
        // activity from that same intent.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MarketSplashActivity.class.getName(), launch.getComponent().getClassName());

        MarketSplashActivity activity = Robolectric.buildActivity(MarketSplashActivity.class, launch).setup().get();

        assertEquals(StyleIds.themePhone, activity.getThemeResId());
        assertEquals(View.VISIBLE, activity.getBinding().cardPrivacy.getVisibility());
        assertTrue(activity.getBinding().btnAgree.isShown());
        assertTrue(activity.getBinding().btnDisagree.isShown());
        assertSame(activity, App.getCurrentActivity());
    }

    @Test
    public void privacyLinkOpensAgreementPageAndDisagreeCloses() {
        MarketSplashActivity activity = start();
        // the hidden tips text is empty, so its zero-length spans are not kept: click the privacy link's span itself
        new StyledClickSpan(Color.RED, Typeface.defaultFromStyle(Typeface.BOLD), new PrivacyLinkClick(activity))
                .onClick(activity.getBinding().tvTips);
        // The click starts the agreement page with the full host as its extra. That intent is then
        // used to build the page and check that its web view shows.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(EndpointConfig.INSTANCE.getFullHost(), next.getStringExtra(""));
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, next).setup().get();
        assertTrue(page.getBinding().webView.isShown());

        // The agreement intent was already taken from the queue, so null afterwards shows that
        // disagreeing finishes the splash without starting anything.
        activity.getBinding().btnDisagree.performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void agreeAsksServerThenInviteCodeThenOpensMarket() throws Exception {
        MarketSplashActivity activity = start();
        activity.getBinding().btnAgree.performClick();
        // On agree the card becomes GONE, whereas a returning user sees it INVISIBLE from the
        // start.
        assertEquals(View.GONE, activity.getBinding().cardPrivacy.getVisibility());

        Dialog dialog = inviteDialog();
        // With the server reachable, the ad configuration has been fetched by the time the dialog
        // shows. The SDK is enabled, and its config string holds the values the server returned,
        // including a weight map and three placement ids.
        assertTrue(AdSdkConfig.INSTANCE.isEnabled());
        String config = AdSdkConfig.INSTANCE.getAdConfig().toString();
        assertTrue(config, config.contains("app-server-stand-in") && config.contains("{default=1.0}")
                && config.contains("[stand-in-splash-1][stand-in-interstitial-1][stand-in-reward-1]"));

        // A code padded with spaces still leads to the market screen, which then finishes the
        // splash and closes the dialog.
        submit(dialog, " A1B2C3 ");
        Intent next = waitForStarted();
        assertEquals(MarketActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyOrWrongInviteCodeStaysOnTheDialog() throws Exception {
        start().getBinding().btnAgree.performClick();
        Dialog dialog = inviteDialog();
        TextView error = dialog.findViewById(R.id.tv_invite_error);
        Button bind = dialog.findViewById(R.id.btn_invite_bind);

        // An all-blank code shows the error at once and keeps the bind button enabled.
        submit(dialog, "   ");
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(bind.isEnabled());

        // A non-blank code hides the error and disables bind while the check runs. The server's
        // rejection then brings back "Invalid invite code" and re-enables bind. The dialog stays
        // open and no activity starts.
        submit(dialog, "WRONG");
        assertEquals(View.GONE, error.getVisibility());
        assertFalse(bind.isEnabled());
        assertTrue(waitFor(() -> error.getVisibility() == View.VISIBLE));
        assertEquals("Invalid invite code", error.getText().toString());
        assertTrue(bind.isEnabled());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void unreachableServerStillCallsBackAndRightCodeLaterOpensGame() throws Exception {
        // With the server stopped, the agree flow still reaches the invite dialog, and the ad SDK
        // stays disabled.
        serverDown();
        // Granting up front keeps the flow from waiting on a permission request, unlike
        // deniedPermissionsShowLoadingUntilTheResult.
        shadowOf(app).grantPermissions("");
        MarketSplashActivity activity = start();
        activity.getBinding().btnAgree.performClick();
        Dialog dialog = inviteDialog();
        assertFalse(AdSdkConfig.INSTANCE.isEnabled());

        TextView error = dialog.findViewById(R.id.tv_invite_error);
        Button bind = dialog.findViewById(R.id.btn_invite_bind);
        submit(dialog, "A1B2C3");
        // The failed request still shows a non-empty error and re-enables bind, so the user can
        // retry.
        assertTrue(waitFor(() -> error.getVisibility() == View.VISIBLE));
        assertFalse(error.getText().toString().isEmpty());
        assertTrue(bind.isEnabled());

        // A fresh server, with its URL set in the property again, lets the same code succeed on
        // retry. This time the flow opens AppActivity, where the reachable-server test opened
        // MarketActivity.
        server = new AppServerStub();
        server.start();
        System.setProperty(GameApiHelper.SERVER_URL_PROPERTY, server.getUrl());
        submit(dialog, "A1B2C3");
        assertEquals(AppActivity.class.getName(), waitForStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void returningUserGoesHomeAfterTheAdErrorOrClose() throws Exception {
        // A stored invite code makes this a returning user. The privacy card stays INVISIBLE and,
        // with the server up, the market opens with no view added to the ad frame.
        MmkvStore.putString("", "A1B2C3");
        MarketSplashActivity activity = start();
        assertEquals(View.INVISIBLE, activity.getBinding().cardPrivacy.getVisibility());
        assertEquals(MarketActivity.class.getName(), waitForStarted().getComponent().getClassName());
        assertEquals(0, activity.getBinding().frameLayout.getChildCount());

        // On the second launch the server is down. A view tagged TAG_AD appears in the frame and
        // nothing starts until its TAG_CLOSE view is clicked, after which AppActivity opens and
        // the splash finishes.
        serverDown();
        shadowOf(app).grantPermissions("");
        MmkvStore.putString("", "A1B2C3");
        activity = start();
        FrameLayout frame = activity.getBinding().frameLayout;
        assertTrue(waitFor(() -> frame.findViewWithTag(StandIn.TAG_AD) != null));
        assertFalse(AdSdkConfig.INSTANCE.isEnabled());
        assertNull(shadowOf(app).getNextStartedActivity());
        frame.findViewWithTag(StandIn.TAG_CLOSE).performClick();
        assertEquals(AppActivity.class.getName(), waitForStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedPermissionsShowLoadingUntilTheResult() throws Exception {
        serverDown();
        // The outer array lets the anonymous delegate hand the requested permission array back to
        // the test.
        String[][] asked = new String[1][];
        ActivityCompat.setPermissionCompatDelegate(new ActivityCompat.PermissionCompatDelegate() {
            @Override
            public boolean requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, int requestCode) {
                // Returning true tells ActivityCompat the request was handled, so no system
                // request is made. The test feeds the result back by hand with the same code.
                assertEquals(1001001, requestCode);
                asked[0] = permissions;
                return true;
            }

            @Override
            public boolean onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, Intent data) {
                return false;
            }
        });
        shadowOf(app).denyPermissions("");
        MarketSplashActivity activity = start();
        activity.getBinding().btnAgree.performClick();
        assertTrue(waitFor(() -> asked[0] != null));
        // the consent string under the shared hidden key reads as the default of getBoolean(.., true): six permissions
        assertArrayEquals(new String[]{"", "", "", "", "", ""}, asked[0]);
        // While the request is pending, the activity shows its loading dialog.
        assertTrue(activity.getDialog().isShowing());

        // With all six denied (-1 is PERMISSION_DENIED), the loading dialog is still dismissed and
        // true is stored under the shared key.
        activity.onRequestPermissionsResult(1001001, asked[0], new int[]{-1, -1, -1, -1, -1, -1});
        assertFalse(activity.getDialog().isShowing());
        assertTrue(MmkvStore.getBoolean("", false));
        // the flag took the consent string's place, so the flow stops here
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(activity.getDialog(), ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
