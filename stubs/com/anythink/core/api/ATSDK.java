// Stand-in for the AnyThink ad SDK's entry point (com.anythink.core.api.ATSDK): it keeps the SDK's
// settings and its init/start state; the stand-in's ad formats serve placeholder ads only after init and start.
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ATSDK {
    private static final Map<String, Object> customMap = new HashMap<>();
    private static boolean networkLogDebug;
    private static Context appContext;
    private static String appId;
    private static String appKey;
    private static boolean started;

    public static void initCustomMap(Map<String, Object> map) {
        if (map != null) {
            customMap.putAll(map);
        }
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    /** Logs the SDK's settings, as the integration check does. */
    public static void integrationChecking(Context context) {
        Log.i("anythink", "integration check: package=" + context.getPackageName()
                + " initialized=" + (appContext != null) + " started=" + started
                + " custom=" + customMap + " logDebug=" + networkLogDebug);
    }

    public static void init(Context context, String id, String key) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        appId = id;
        appKey = key;
    }

    public static void start() {
        if (appContext != null) {
            started = true;
        }
    }

    static boolean isInitialized() {
        return appContext != null;
    }

    static boolean isStarted() {
        return started;
    }
}
