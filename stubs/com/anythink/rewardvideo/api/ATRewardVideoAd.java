// Stand-in for the AnyThink ad SDK's rewarded video (com.anythink.rewardvideo.api.ATRewardVideoAd): after ATSDK
// init and start, load makes an ad ready and reports onRewardedVideoAdLoaded; show lays a placeholder ad over
// the activity and reports play start; when it has played PLAY_MILLIS (a Handler delay on the main looper) it
// reports play end and then onReward; a tap reports a click; the close control takes it away and reports
// onRewardedVideoAdClosed (before the end: closed without reward). Before init/start, load reports
// onRewardedVideoAdFailed; show without a ready ad reports onRewardedVideoAdPlayFailed. Callbacks come on the
// main looper.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandIn;

import java.util.HashMap;
import java.util.Map;

public class ATRewardVideoAd {
    private static final long PLAY_MILLIS = 5000L;

    private final String placementId;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public void setAdListener(ATRewardVideoListener listener) {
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
                if (listener != null) listener.onRewardedVideoAdFailed(error);
                return;
            }
            ready = true;
            if (listener != null) listener.onRewardedVideoAdLoaded();
        });
    }

    public void show(Activity activity) {
        final ATAdInfo info = StandIn.adInfo(placementId, "RewardedVideo");
        if (!ready) {
            StandIn.post(() -> {
                if (listener != null) listener.onRewardedVideoAdPlayFailed(StandIn.showError("no ad ready to show"), info);
            });
            return;
        }
        ready = false;
        final Runnable playEnd = () -> {
            if (listener != null) {
                listener.onRewardedVideoAdPlayEnd(info);
                listener.onReward(info);
            }
        };
        final View[] ad = new View[1];
        ad[0] = StandIn.adView(activity, () -> StandIn.post(() -> {
            if (listener != null) listener.onRewardedVideoAdPlayClicked(info);
        }), () -> {
            StandIn.cancel(playEnd);
            StandIn.remove(ad[0]);
            StandIn.post(() -> {
                if (listener != null) listener.onRewardedVideoAdClosed(info);
            });
        });
        StandIn.showOverActivity(activity, ad[0]);
        StandIn.post(() -> {
            if (listener != null) listener.onRewardedVideoAdPlayStart(info);
        });
        StandIn.postDelayed(playEnd, PLAY_MILLIS);
    }
}
