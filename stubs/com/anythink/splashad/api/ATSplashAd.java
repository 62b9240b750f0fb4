// Stand-in for the AnyThink ad SDK's splash ad (com.anythink.splashad.api.ATSplashAd): after ATSDK init and
// start, loadAd reports onAdLoaded(false) (the stand-in loads at once, well inside the timeout); show puts a
// placeholder ad into the container and reports onAdShow; a tap reports onAdClick; the close control takes
// the ad out and reports onAdDismiss. Before that, loadAd reports onNoAdError. Callbacks come on the main looper.
package com.anythink.splashad.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandIn;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private boolean loaded;

    public ATSplashAd(android.content.Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        final AdError error = StandIn.loadError();
        StandIn.post(() -> {
            if (error != null) {
                listener.onNoAdError(error);
                return;
            }
            loaded = true;
            listener.onAdLoaded(false);
        });
    }

    public void show(Activity activity, ViewGroup container) {
        if (!loaded) {
            return;
        }
        loaded = false;
        final ATAdInfo info = StandIn.adInfo(placementId, "Splash");
        final View[] ad = new View[1];
        ad[0] = StandIn.adView(activity, () -> StandIn.post(() -> listener.onAdClick(info)), () -> {
            StandIn.remove(ad[0]);
            StandIn.post(() -> listener.onAdDismiss(info, new ATSplashAdExtraInfo()));
        });
        container.addView(ad[0], new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        StandIn.post(() -> listener.onAdShow(info));
    }
}
