// Stand-in for the AnyThink ad SDK's native ad (com.anythink.nativead.api.NativeAd): renderAdContainer fills the
// given view with a placeholder ad and reports the impression; a tap reports a click; the close control
// reports to the dislike listener (the app removes the ad). After destroy it reports nothing. Callbacks come
// on the main looper.
package com.anythink.nativead.api;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandIn;

public class NativeAd {
    private final ATAdInfo info;
    private ATNativeDislikeListener dislikeListener;
    private ATNativeEventListener eventListener;
    private boolean destroyed;

    NativeAd(ATAdInfo info) {
        this.info = info;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void renderAdContainer(ATNativeAdView view) {
        view.removeAllViews();
        view.addView(StandIn.adView(view.getContext(), () -> StandIn.post(() -> {
            if (!destroyed && eventListener != null) eventListener.onAdClicked(view, info);
        }), () -> StandIn.post(() -> {
            if (!destroyed && dislikeListener != null) dislikeListener.onAdCloseButtonClick(view, info);
        })), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        StandIn.post(() -> {
            if (!destroyed && eventListener != null) eventListener.onAdImpressed(view, info);
        });
    }

    public void destroy() {
        destroyed = true;
        dislikeListener = null;
        eventListener = null;
    }
}
