// Stand-in for the AnyThink ad SDK's banner view (com.anythink.banner.api.ATBannerView): after ATSDK init and
// start, loadAd fills the view with a placeholder ad and reports loaded, then shown; a tap reports a click;
// the close control takes the banner out of its parent and reports the close. Before that, loadAd reports
// onBannerFailed. Callbacks come on the main looper.
package com.anythink.banner.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandIn;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final AdError error = StandIn.loadError();
        if (error != null) {
            StandIn.post(() -> {
                if (listener != null) listener.onBannerFailed(error);
            });
            return;
        }
        final ATAdInfo info = StandIn.adInfo(placementId, "Banner");
        StandIn.post(() -> {
            removeAllViews();
            addView(StandIn.adView(getContext(), () -> StandIn.post(() -> {
                if (listener != null) listener.onBannerClicked(info);
            }), () -> {
                StandIn.remove(this);
                StandIn.post(() -> {
                    if (listener != null) listener.onBannerClose(info);
                });
            }), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (listener != null) listener.onBannerLoaded();
            StandIn.post(() -> {
                if (listener != null) listener.onBannerShow(info);
            });
        });
    }
}
