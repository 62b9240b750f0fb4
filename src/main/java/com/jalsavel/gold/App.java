/*
 * Application subclass that publishes itself through a static instance and prepares UI config,
 * per-process WebView data directories and MMKV storage at process start. It also registers
 * ActivityCallbacks so the static currentActivity field follows the foreground activity. onCreate
 * only logs whether an OAID is already cached. Third-party SDKs start later, when a caller invokes
 * initModules. initModules does nothing until an OAID is cached; it then asks DeviceIdHelper for
 * an id, stores it through saveOaid, and starts the SDK group unless AdSdkConfig reports enabled.
 */
package com.jalsavel.gold;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.tencent.mmkv.MMKV;
import com.app.gold.helper.AdSdkConfig;
import com.app.gold.helper.DeviceIdHelper;
import com.app.gold.helper.MmkvStore;

import ad.gdt.GdtInitializer;
import ads.AdSdkManager;
import ads.init.AdSdkInitializer;
import analytics.solar.SolarEngineInitializer;
import app.risk.RiskDetector;
import attribution.AttributionTracker;
import app.theme.UiConfig;
import crypto.text.StringCodec;
import kotlin.collections.ArraysKt;

public final class App extends Application {

    public static final Companion Companion = new Companion();

    /**
     * Set at the start of onCreate through Companion.setInstance and stays null before that.
     */
    public static App instance;

    /**
     * Written by ActivityCallbacks on lifecycle events; it is null before the first activity
     * starts and after the recorded one stops.
     */
    private static Activity currentActivity;

    public static final class Companion {
        private Companion() {
        }

        public final void setInstance(App app) {
            App.instance = app;
        }

        public final App getInstance() {
            return App.instance;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other initializer runs, so the instance is already non-null for
        // everything after it in onCreate.
        Companion.setInstance(this);
        UiConfig.init(this);
        // From API 28 a WebView data directory cannot be shared across processes of one app. Any
        // process whose name differs from the package name gets its own suffix, while the main
        // process keeps the default directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // Initialize MMKV storage
        MMKV.initialize(this);

        // Read after MMKV.initialize above; the "" default means no OAID has been cached yet.
        String oaid = MmkvStore.getString(StringCodec.decodePair("", ""), "");
        String string2 = StringCodec.decodePair("", "");
        StringBuilder sb = new StringBuilder();
        sb.append(StringCodec.decodePair("", ""));
        // The logged text depends on whether an OAID is already cached
        String string3;
        String string4;
        // An empty value is the "not cached" signal. Both branches only choose which text pair is
        // decoded for the info log.
        if (oaid.length() == 0) {
            string3 = "";
            string4 = "";
        } else {
            string3 = "";
            string4 = "";
        }
        sb.append(StringCodec.decodePair(string3, string4));
        Log.i(string2, sb.toString());

        // Register ActivityCallbacks for lifecycle monitoring
        registerActivityLifecycleCallbacks(new ActivityCallbacks());
    }

    /**
     * Target of the DeviceIdHelper callback in initModules; it writes whatever id is delivered
     * into MMKV through MmkvStore.
     */
    private static final void saveOaid(String oaid) {

        MmkvStore.putString(StringCodec.decodePair("", ""), oaid);
    }

    /**
     * Returns null when no activity is started.
     */
    public static final Activity getCurrentActivity() {
        return currentActivity;
    }

    public static final void setCurrentActivity(Activity activity) {
        App.currentActivity = activity;
    }

    /**
     * Instance-side access to the same static field that getCurrentActivity returns.
     */
    public final Activity getActivity() {
        return currentActivity;
    }

    /**
     * Initialize all third-party SDK modules and services.
     * Returns early when no OAID has been cached yet.
     */
    public final void initModules() {
        // Guard: with no cached OAID, it logs two errors plus up to ten frames of the current
        // stack to show the caller, then returns without starting anything.
        String oaid = MmkvStore.getString(StringCodec.decodePair("", ""), "");

        if (oaid.length() == 0) {
            Log.e(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
            Log.e(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            // ArraysKt.take yields at most ten frames, or fewer if the stack is shorter. The first
            // frames include getStackTrace and initModules itself.
            for (StackTraceElement element : ArraysKt.take(stack, 10)) {
                Log.e(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + element);
            }
            return;
        }

        Log.i(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
        // Refreshes the OAID; the lambda persists the value that DeviceIdHelper hands back.
        DeviceIdHelper.instance.getOaid(this, newOaid -> saveOaid(newOaid));

        String string2;
        String oaid2;
        String oaid22;
        // SDKs are only initialized when the flag is not set
        if (AdSdkConfig.INSTANCE.isEnabled()) {
            string2 = StringCodec.decodePair("", "");
            oaid2 = "";
            oaid22 = "";
        } else {
            // Each call that reaches this branch runs the whole sequence again, because
            // initModules keeps no flag of its own. AdSdkManager.start comes after
            // AdSdkManager.init.
            RiskDetector.initSdk(getApplicationContext());

            Log.i(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
            AdSdkInitializer.initAdSdk(getApplicationContext());
            AdSdkManager.init(getApplicationContext());
            AdSdkManager.start(getApplicationContext());

            SolarEngineInitializer.initialize(getApplicationContext());

            GdtInitializer.init(getApplicationContext());
            AttributionTracker.init(getApplicationContext());

            string2 = StringCodec.decodePair("", "");
            oaid2 = "";
            oaid22 = "";
        }

        // Both branches end in this one info log, whose tag and text pair were chosen above.
        Log.i(string2, StringCodec.decodePair(oaid2, oaid22));
    }
}
