/*
 * Exercises the game-to-native bridge used by AppActivity. Asynchronous calls reply with scripts
 * evaluated in the game, and immediate calls return a string. Before each test a local server is
 * started and its URL put in app.server.url, the ad SDK config is disabled, app modules are
 * initialised and the activity is built. mark records how many scripts were already evaluated, so
 * replies() returns only those from the current test. waitFor polls the main looper and fails the
 * test if its condition never holds.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.Vibrator;

import com.anythink.core.api.ATSDK;
import com.app.gold.helper.AdSdkConfig;
import com.app.gold.helper.MmkvStore;
import com.google.gson.JsonObject;
import com.jalsavel.gold.App;
import com.reyun.solar.engine.SolarEngineManager;

import org.cocos2dx.javascript.bridge.NativeCallCocosBridge;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.activity.util.SyncController;
import app.risk.RiskDetector;
import applog.AppLog;
import applog.AppLogRegistry;
import server.AppServerStub;

// The WeChat SDK's classes lack stack map frames; Robolectric's instrumentation recomputes them.
@RunWith(RobolectricTestRunner.class)
public class GameBridgeTest {
    private AppServerStub server;
    private AppActivity activity;
    /**
     * Count of evaluated scripts when setup finished, used as the start of replies().
     */
    private int mark;

    @Before
    public void openGame() throws Exception {
        server = new AppServerStub();
        server.start();
        System.setProperty("app.server.url", server.getUrl());
        MmkvStore.putString("", "oaid");
        AdSdkConfig.INSTANCE.setEnabled(false);
        // Initialises app modules, including the attribution log checked below, before the
        // activity is built.
        App.instance.initModules();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        mark = Cocos2dxJavascriptJavaBridge.getEvaluatedScripts().size();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("app.server.url");
    }

    @Test
    public void signInAndActivateReachAttributionAndSolarEngine() throws Exception {
        assertTrue(AppLog.getInstance().isStarted());
        assertSame(AppLog.getInstance(), AppLogRegistry.getInstanceByAppId(activity.getPackageName()));
        // Baseline count, because events tracked before this test stay in the list.
        int solar = SolarEngineManager.getInstance().getTrackedEvents().size();

        NativeCallCocosBridge.callNative("logEventSignIn", "{}", "");
        NativeCallCocosBridge.callNative("logEventActivate", "{}", "");

        // Both calls reach the server as attribution events. They are sorted because they may
        // arrive in either order.
        waitFor(() -> server.getAttributions().size() == 2);
        List<String> events = server.getAttributions().stream()
                .map(a -> a.get("event").getAsString()).sorted().collect(Collectors.toList());
        assertEquals(List.of("grown_attribution_event_custom_activition", "grown_attribution_event_custom_register"), events);
        assertEquals(activity.getPackageName(), server.getAttributions().get(0).get("app_id").getAsString());
        // Each of the two calls also adds one SolarEngine event.
        assertEquals(solar + 2, SolarEngineManager.getInstance().getTrackedEvents().size());
    }

    @Test
    public void tSecTokenRepliesEmptyBeforeRiskSdkAndTokenAfter() throws Exception {
        // Resets the risk SDK's static flag, so the first call runs before initialisation.
        Field initialized = RiskDetector.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(null, false);

        NativeCallCocosBridge.callNative("getTSecToken", "{}", "onToken");
        waitFor(() -> replies().size() == 1);
        // Before initialisation the reply is an empty string. After initSdk it is a 64-character
        // lowercase hex token.
        assertEquals("onToken(\"\")", replies().get(0));

        RiskDetector.initSdk(activity);
        NativeCallCocosBridge.callNative("getTSecToken", "{}", "onToken");
        waitFor(() -> replies().size() == 2);
        assertTrue(replies().get(1), replies().get(1).matches("onToken\\(\"[0-9a-f]{64}\"\\)"));
    }

    @Test
    public void roleIdSetsUserAttributionUserWaterfallAndCustomMap() throws Exception {
        // Cleared so that the two entries loaded after the role id call are the only ones counted.
        SyncController.getLoadedEntries().clear();

        // Role id 7 updates the user info at once, loads two entries, and puts roleID_AB_ODD=1 in
        // the ad SDK's custom map. It also makes later attribution events carry user_unique_id 7.
        NativeCallCocosBridge.callNative("callSetRoleID", "{\"id\":7}", "");

        assertEquals("7", AdSdkConfig.INSTANCE.getUserInfo().getRoleId());
        waitFor(() -> SyncController.getLoadedEntries().size() == 2);
        ATSDK.integrationChecking(activity);
        assertTrue(ShadowLog.getLogsForTag("anythink").get(0).msg.contains("roleID_AB_ODD=1"));
        NativeCallCocosBridge.callNative("logEventActivate", "{}", "");
        waitFor(() -> server.getAttributions().size() == 1);
        assertEquals("7", server.getAttributions().get(0).get("user_unique_id").getAsString());
    }

    @Test
    public void vibrateAndClipboard() {
        // Without a duration the vibration lasts 100 ms. With one, it uses the given 50.
        NativeCallCocosBridge.callNative("startVibrateConfig", "{}", "");
        assertEquals(100, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        NativeCallCocosBridge.callNative("startVibrateConfig", "{\"duration\":50}", "");
        assertEquals(50, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        NativeCallCocosBridge.callNative("copyStrToClipboard", "{\"content\":\"hi\"}", "");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void nativeVideoLoadReplies() throws Exception {
        NativeCallCocosBridge.callNative("loadNativeVideo", "{}", "onLoad");
        // The reply carries empty message and result strings.
        waitFor(() -> replies().contains("onLoad({\"message\":\"\",\"result\":\"\"})"));
    }

    @Test
    public void immediateQueriesAnswerAndUnknownNameThrows() {
        // Seeds stored values, so each immediate query can be matched to the key it reads.
        MmkvStore.putString("", "v");
        MmkvStore.putString("OAID", "o");
        MmkvStore.putString("DISTINCT_ID", "d");
        MmkvStore.putString("SOLAR_DATA", "s");
        MmkvStore.putString("jhh_invite_code", "j");
        assertEquals("{\"appId\":\"your_app_id\"}", immediate("getAppInfoFromNative"));
        assertEquals("", immediate("getVersionName"));
        assertEquals("102", immediate("getVersionCode"));
        assertEquals(Build.MODEL, immediate("getDeviceModel"));
        assertEquals(Build.BRAND, immediate("getDeviceBrand"));
        assertEquals("", immediate("getJhhInviteCode"));
        assertEquals("yyb", immediate("getPromotionChannel"));
        assertEquals("o", immediate("getOAID"));
        assertEquals("v", immediate("getAndroidId"));
        assertEquals(AdSdkConfig.INSTANCE.getAdConfig().getHotUpdateUrl(), immediate("getHotDateUrl"));
        assertEquals("d", immediate("getAdSparkBdDid"));
        assertEquals("s", immediate("getSolarData"));
        // Review state follows AdSdkConfig's enabled flag: FALSE after setUp disables it, TRUE
        // once it is enabled.
        assertEquals("FALSE", immediate("getReviewState"));
        AdSdkConfig.INSTANCE.setEnabled(true);
        assertEquals("TRUE", immediate("getReviewState"));
        // An unknown function name throws IllegalStateException instead of returning a value.
        assertThrows(IllegalStateException.class, () -> immediate("noSuchCall"));
    }

    private static String immediate(String function) {
        return NativeCallCocosBridge.callNativeImmediately(function, "{}");
    }

    /**
     * The view depends on mark, so it holds only scripts evaluated since setUp.
     */
    private List<String> replies() {
        List<String> all = Cocos2dxJavascriptJavaBridge.getEvaluatedScripts();
        return all.subList(mark, all.size());
    }

    /**
     * Polls up to 250 times, draining the main looper and sleeping 20 ms between checks, about 5
     * seconds in all. It then asserts the condition, so a timeout fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
