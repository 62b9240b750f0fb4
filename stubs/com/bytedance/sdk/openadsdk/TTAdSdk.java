// Stand-in for the Pangle SDK's entry point (com.bytedance.sdk.openadsdk.TTAdSdk): init keeps the settings;
// start then makes the SDK ready and reports success on the main looper (fail when init has not run).
// The app's ads run through the AnyThink stand-in; this one serves no ads itself.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static TTAdConfig config;
    private static boolean ready;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null) {
                callback.fail(-1, "TTAdSdk.init has not been called");
                return;
            }
            ready = true;
            callback.success();
        });
    }
}
