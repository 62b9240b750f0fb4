// Stand-in for the AnyThink ad SDK's native ad loader (com.anythink.nativead.api.ATNative): after ATSDK init and
// start, makeAdRequest caches one placeholder native ad and reports onNativeAdLoaded; getNativeAd hands the
// cached ad out once. Before init/start, it reports onNativeAdLoadFail. Callbacks come on the main looper.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.core.api.StandIn;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd cached;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        final AdError error = StandIn.loadError();
        StandIn.post(() -> {
            if (error != null) {
                listener.onNativeAdLoadFail(error);
                return;
            }
            cached = new NativeAd(StandIn.adInfo(placementId, "Native"));
            listener.onNativeAdLoaded();
        });
    }

    public NativeAd getNativeAd() {
        NativeAd ad = cached;
        cached = null;
        return ad;
    }
}
