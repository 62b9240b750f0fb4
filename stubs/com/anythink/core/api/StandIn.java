// Part of the stand-in for the AnyThink ad SDK (no class of the SDK): what its ad formats share — the load
// check against ATSDK's state, callbacks on the main looper, the impression info, and the placeholder ad
// view (a solid block with the word "AD", tagged TAG_AD; a tap on it is a click; its small "X" view,
// tagged TAG_CLOSE, is the close control).
package com.anythink.core.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class StandIn {
    public static final String TAG_AD = "anythink_standin_ad";
    public static final String TAG_CLOSE = "anythink_standin_close";
    static final int NETWORK_FIRM_ID = 0;
    static final String NETWORK_NAME = "standin";

    private static Handler main;

    private StandIn() {
    }

    /** Why an ad cannot load now, or null when the SDK is initialized and started. */
    public static AdError loadError() {
        if (!ATSDK.isInitialized()) {
            return new AdError("-1", "SDK not initialized: call ATSDK.init first");
        }
        if (!ATSDK.isStarted()) {
            return new AdError("-2", "SDK not started: call ATSDK.start after ATSDK.init");
        }
        return null;
    }

    public static AdError showError(String reason) {
        return new AdError("-3", reason);
    }

    public static ATAdInfo adInfo(String placementId, String format) {
        return new ATAdInfo(placementId, format);
    }

    private static Handler mainHandler() {
        Looper looper = Looper.getMainLooper();
        if (main == null || main.getLooper() != looper) {
            main = new Handler(looper);
        }
        return main;
    }

    public static void post(Runnable task) {
        mainHandler().post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        mainHandler().postDelayed(task, delayMillis);
    }

    public static void cancel(Runnable task) {
        mainHandler().removeCallbacks(task);
    }

    /** The placeholder ad: a tap runs onClick, a tap on the close control runs onClose. */
    public static View adView(Context context, Runnable onClick, Runnable onClose) {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        root.setTag(TAG_AD);
        root.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        TextView word = new TextView(context);
        word.setText("AD");
        word.setTextColor(Color.WHITE);
        word.setTextSize(24);
        word.setGravity(Gravity.CENTER);
        int pad = (int) (16 * density);
        word.setPadding(pad, pad, pad, pad);
        root.addView(word, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        root.setOnClickListener(v -> onClick.run());
        TextView close = new TextView(context);
        close.setTag(TAG_CLOSE);
        close.setText("X");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        close.setGravity(Gravity.CENTER);
        int size = (int) (24 * density);
        root.addView(close, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        close.setOnClickListener(v -> onClose.run());
        return root;
    }

    /** Lays a full-screen ad over the activity's content. */
    public static void showOverActivity(Activity activity, View ad) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void remove(View ad) {
        if (ad != null && ad.getParent() instanceof ViewGroup) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
    }
}
