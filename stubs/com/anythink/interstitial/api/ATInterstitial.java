// Stand-in for the AnyThink ad SDK's interstitial ad (com.anythink.interstitial.api.ATInterstitial): after
// ATSDK init and start, load makes an ad ready and reports onInterstitialAdLoaded; show lays a placeholder ad
// over the activity and reports onInterstitialAdShow; a tap reports a click; the close control takes it away
// and reports onInterstitialAdClose. Before init/start, load reports onInterstitialAdLoadFail; show without a
// ready ad shows nothing. Callbacks come on the main looper.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandIn;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void load() {
        final AdError error = StandIn.loadError();
        StandIn.post(() -> {
            if (error != null) {
                ready = false;
                if (listener != null) listener.onInterstitialAdLoadFail(error);
                return;
            }
            ready = true;
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        final ATAdInfo info = StandIn.adInfo(placementId, "Interstitial");
        final View[] ad = new View[1];
        ad[0] = StandIn.adView(activity, () -> StandIn.post(() -> {
            if (listener != null) listener.onInterstitialAdClicked(info);
        }), () -> {
            StandIn.remove(ad[0]);
            StandIn.post(() -> {
                if (listener != null) listener.onInterstitialAdClose(info);
            });
        });
        StandIn.showOverActivity(activity, ad[0]);
        StandIn.post(() -> {
            if (listener != null) listener.onInterstitialAdShow(info);
        });
    }
}
