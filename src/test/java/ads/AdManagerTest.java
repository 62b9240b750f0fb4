/*
 * Robolectric tests of AdManager, driven both directly and through
 * NativeCallCocosBridge.callNative, the entry the game script uses. setUp clears static SDK and
 * singleton fields by reflection and builds a fresh AppActivity, so each test starts with the SDK
 * not initialized; startSdk then inits and starts it. Time moves only by idling the main looper,
 * and results are read from the scripts Cocos2dxJavascriptJavaBridge recorded after setUp, parsed
 * as JSON.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.StandIn;
import com.app.gold.helper.AdInfoData;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.bridge.EventHandler;
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private AppActivity activity;
    /**
     * Number of scripts already recorded at setUp; results skips them, so scripts from earlier
     * tests never count.
     */
    private int seen;

    @Before
    public void setUp() throws Exception {
        set(ATSDK.class, "appContext", null);
        set(ATSDK.class, "started", false);
        set(AdSdkManager.class, "initialized", false);
        set(AdSdkManager.class, "started", false);
        set(AdManager.class, "instance", null);
        // setup() runs the activity through create, start and resume, so onCreate has already
        // added the banner and native containers.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        seen = Cocos2dxJavascriptJavaBridge.getEvaluatedScripts().size();
    }

    @After
    public void tearDown() throws Exception {
        set(AdManager.class, "instance", null);
    }

    /**
     * Writes a static field even if private; the null target works only because the field is
     * static.
     */
    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private void startSdk() {
        AdSdkManager.init(activity.getApplicationContext());
        AdSdkManager.start(activity.getApplicationContext());
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis and runs every task due by then; idle(0) runs
        // only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** What the game's script got since setUp through the callback of that name. */
    private List<JsonObject> results(String name) {
        List<JsonObject> out = new ArrayList<>();
        List<String> all = Cocos2dxJavascriptJavaBridge.getEvaluatedScripts();
        for (String script : all.subList(seen, all.size())) {
            if (script.startsWith(name + "(")) {
                // For name "cb" and script cb({"adType":1}), substring(3, length-1) removes "cb("
                // and the closing parenthesis, leaving {"adType":1}. With name "" only scripts
                // that begin with "(" match.
                out.add(JsonParser.parseString(script.substring(name.length() + 1, script.length() - 1)).getAsJsonObject());
            }
        }
        return out;
    }

    /**
     * A result without adType makes getAsInt throw a NullPointerException, which fails the test.
     */
    private List<Integer> adTypes(String name) {
        List<Integer> types = new ArrayList<>();
        for (JsonObject result : results(name)) types.add(result.get("adType").getAsInt());
        return types;
    }

    private View overlay() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The most recently added child of the content view, where full-screen ads are expected to
        // sit on top.
        return content.getChildAt(content.getChildCount() - 1);
    }

    /**
     * Logs each listener call by a short name in call order, so whole sequences can be compared.
     */
    private static NativeAdManager.Listener recorder(List<String> events) {
        return new NativeAdManager.Listener() {
            public void onAdInfo(AdInfoData adInfoData) { events.add("info"); }
            public void onAdLoaded() { events.add("loaded"); }
            public void onAdClosed() { events.add("closed"); }
            public void onAdClicked() { events.add("clicked"); }
            public void onError(String error) { events.add("error"); }
        };
    }

    private String[] showSplash(FrameLayout box) {
        // A one-element array lets the anonymous listener write back; null means neither onClose
        // nor onError has run yet.
        String[] outcome = {null};
        AdManager.getInstance().showSplashAd(activity, box, new AdManager.AdCloseListener() {
            public void onClose() { outcome[0] = "closed"; }
            public void onError(String error) { outcome[0] = error; }
        });
        idle(0);
        return outcome;
    }

    @Test
    public void splashAdShowsInContainerAndClosesThroughShowSplashAd() {
        startSdk();
        FrameLayout box = new FrameLayout(activity);
        String[] outcome = showSplash(box);
        assertNotNull(box.findViewWithTag(StandIn.TAG_AD));
        assertNull(outcome[0]);
        box.findViewWithTag(StandIn.TAG_CLOSE).performClick();
        idle(0);
        assertEquals("closed", outcome[0]);
        assertEquals(0, box.getChildCount());
    }

    @Test
    public void enteringTheGameShowsBannerAndNativeAdsAndReportsBoth() {
        startSdk();
        NativeCallCocosBridge.callNative("loadCompleteEnterGame", "{}", "");
        idle(0);
        List<Integer> types = adTypes("");
        assertTrue(types.toString(), types.contains(3));
        assertTrue(types.toString(), types.contains(4));
    }

    @Test
    public void interstitialLoadsShowsAndReportsItsClose() {
        startSdk();
        NativeCallCocosBridge.callNative("alertInsertAd", "{\"immediate\":true}", "");
        idle(0);
        View ad = overlay();
        assertEquals(StandIn.TAG_AD, ad.getTag());
        assertEquals(List.of(1), adTypes(""));
        ad.findViewWithTag(StandIn.TAG_CLOSE).performClick();
        idle(0);
        List<JsonObject> closed = results(EventHandler.AD_CALLBACK);
        assertEquals(1, closed.size());
        assertTrue(closed.get(0).get("isRewardValid").getAsBoolean());
        assertEquals(1, closed.get(0).get("adType").getAsInt());
        assertTrue(ad.getParent() == null);
    }

    @Test
    public void rewardOnlyWhenPlayedToTheEnd() {
        startSdk();
        NativeCallCocosBridge.callNative("callNativeVideo", "{}", EventHandler.AD_CALLBACK);
        idle(0);
        idle(5000);
        overlay().findViewWithTag(StandIn.TAG_CLOSE).performClick();
        idle(0);
        NativeCallCocosBridge.callNative("callNativeVideo", "{}", EventHandler.AD_CALLBACK);
        idle(0);
        idle(1000);
        overlay().findViewWithTag(StandIn.TAG_CLOSE).performClick();
        idle(0);
        List<JsonObject> replies = results(EventHandler.AD_CALLBACK);
        assertEquals(2, replies.size());
        assertTrue(replies.get(0).get("isRewardValid").getAsBoolean());
        assertEquals(false, replies.get(1).get("isRewardValid").getAsBoolean());
        assertEquals(2, replies.get(1).get("adType").getAsInt());
    }

    @Test
    public void aNewGameScreenShowsItsOwnInterstitialAndRewardAds() {
        startSdk();
        NativeCallCocosBridge.callNative("alertInsertAd", "{\"immediate\":true}", "");
        idle(0);
        overlay().findViewWithTag(StandIn.TAG_CLOSE).performClick();
        NativeCallCocosBridge.callNative("callNativeVideo", "{}", EventHandler.AD_CALLBACK);
        idle(0);
        overlay().findViewWithTag(StandIn.TAG_CLOSE).performClick();
        idle(0);
        activity.finish();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        NativeCallCocosBridge.callNative("alertInsertAd", "{\"immediate\":true}", "");
        idle(0);
        assertEquals(StandIn.TAG_AD, overlay().getTag());
        overlay().findViewWithTag(StandIn.TAG_CLOSE).performClick();
        NativeCallCocosBridge.callNative("callNativeVideo", "{}", EventHandler.AD_CALLBACK);
        idle(0);
        assertEquals(StandIn.TAG_AD, overlay().getTag());
    }

    @Test
    public void loadsBeforeInitFail() {
        String[] outcome = showSplash(new FrameLayout(activity));
        assertTrue(outcome[0], outcome[0].contains("-1"));
        NativeCallCocosBridge.callNative("callNativeVideo", "{}", EventHandler.AD_CALLBACK);
        NativeCallCocosBridge.callNative("alertInsertAd", "{\"immediate\":true}", "");
        idle(0);
        List<JsonObject> replies = results(EventHandler.AD_CALLBACK);
        assertEquals(2, replies.size());
        for (JsonObject reply : replies) assertEquals(false, reply.get("isRewardValid").getAsBoolean());
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void nativeRetriesDropsStaleRequestsAndReloadsAfterClose() {
        FrameLayout box = new FrameLayout(activity);
        List<String> failing = new ArrayList<>();
        AdManager.getInstance().showNativeAdWithListener(activity, box, recorder(failing));
        // No error at 5900 ms, then one within the next 200 ms, so the failure before init arrives
        // between 5900 and 6100 ms.
        idle(5900);
        assertEquals(List.of(), failing);
        idle(200);
        assertEquals(List.of("error"), failing);

        startSdk();
        List<String> stale = new ArrayList<>();
        List<String> current = new ArrayList<>();
        // Two requests for the same box back to back: only the later listener may see events, and
        // the box holds a single ad.
        AdManager.getInstance().showNativeAdWithListener(activity, box, recorder(stale));
        AdManager.getInstance().showNativeAdWithListener(activity, box, recorder(current));
        idle(0);
        assertEquals(List.of(), stale);
        assertEquals(List.of("loaded", "info"), current);
        assertEquals(1, box.getChildCount());
        assertEquals(List.of(4), adTypes(""));

        box.findViewWithTag(StandIn.TAG_CLOSE).performClick();
        idle(0);
        assertEquals(0, box.getChildCount());
        // After the close the box stays empty until time passes; within 2000 ms the same listener
        // sees a second loaded and info and the box is refilled.
        idle(2000);
        assertEquals(List.of("loaded", "info", "closed", "loaded", "info"), current);
        assertEquals(1, box.getChildCount());
    }
}
