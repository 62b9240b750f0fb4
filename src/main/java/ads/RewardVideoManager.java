/*
 * Loads and shows rewarded video ads through the ad SDK's ATRewardVideoAd for an activity, and
 * hands results back to the Cocos bridge and SyncController. load builds a fresh ad object,
 * attaches local extras and a listener, then starts loading. When that listener sees the ad
 * loaded, it sets adReady, which isReady checks together with the SDK's own state. show attaches a
 * second listener bound to the caller's callback, then plays the ad. On close, that listener
 * builds an AdResponse, reports to SyncController and clears readiness. The inherited fields
 * title, message, timestamp, rewarded and count are shared by both listeners.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.app.gold.helper.AdInfoData;
import com.app.gold.helper.AdResponse;
import com.app.gold.helper.AdSdkConfig;
import app.activity.util.ActivityComponent;
import app.activity.util.SyncController;
import crypto.text.StringCodec;

import java.util.HashMap;

import org.cocos2dx.javascript.bridge.NativeCallCocosBridge;

/**
 * Holds one ad object at a time; each load call replaces the previous ad object together with its
 * listener.
 */
public class RewardVideoManager extends ActivityComponent {
    /**
     * Always refers to the most recently constructed manager, because each constructor call
     * overwrites it.
     */
    public static RewardVideoManager instance;

    private static final String TAG = StringCodec.decodePair("", "");
    private ATRewardVideoAd rewardVideoAd;
    /**
     * Set true only by load's onRewardedVideoAdLoaded; cleared by a new load, a load failure and
     * either close handler.
     */
    private boolean adReady = false;
    /**
     * Holds the last eCPM times 100, truncated, from a reward or close callback; it keeps that
     * value when a later entity is null or throws.
     */
    private int ecpmCents = 0;
    private String adUnitId;
    private RewardListener listener;

    public RewardVideoManager(Activity activity) {
        super(activity);
        message = StringCodec.decodePair("", "");
        instance = this;
    }

    /**
     * Requires the local flag, a created ad object and the SDK's own readiness check, so it is
     * false before the first load because rewardVideoAd starts null.
     */
    public boolean isReady() {
        return adReady && rewardVideoAd != null && rewardVideoAd.isAdReady();
    }

    public void setListener(RewardListener listener) {
        this.listener = listener;
    }

    /**
     * 加载激励视频广告
     */
    public void load(String adUnitId, boolean nonePlay) {
        // title keeps the raw argument, which may be null or empty, while adUnitId below gets the
        // fallback; timestamp stamps every AdResponse sent from show.
        title = adUnitId;
        finished = nonePlay;
        timestamp = System.currentTimeMillis();
        // Cleared first so that a show call made before the new ad reports loaded is rejected.
        adReady = false;
        // Fall back to a default ad unit when none is given
        this.adUnitId = (adUnitId == null || adUnitId.isEmpty())
                ? StringCodec.decodePair("", "")
                : adUnitId;
        Log.i(TAG, StringCodec.decodePair("", "") + this.adUnitId + StringCodec.decodePair("", "") + nonePlay);
        // A new ad object for every call; the object created by an earlier load is no longer
        // referenced here.
        rewardVideoAd = new ATRewardVideoAd(activity, this.adUnitId);
        String netMode = AdSdkConfig.INSTANCE.getUserInfo().getNetMode();
        String adSceneId = StringCodec.decodePair("", "");
        // The map carries the user's net mode and a scene id to the SDK with this load request.
        HashMap<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringCodec.decodePair("", ""), netMode);
        localExtra.put(StringCodec.decodePair("", ""), adSceneId);
        rewardVideoAd.setLocalExtra(localExtra);

        rewardVideoAd.setAdListener(new ATRewardVideoListener() {

            @Override
            public void onRewardedVideoAdLoaded() {
                Log.i(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + RewardVideoManager.this.adUnitId);
                adReady = true;
                if (listener != null) {
                    listener.onLoaded();
                }
            }
            @Override
            public void onRewardedVideoAdFailed(AdError error) {
                // Any earlier readiness is dropped, and the listener receives the SDK's full error
                // info rather than only the code.
                Log.e(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + error.getCode() + StringCodec.decodePair("", "") + error.printStackTrace());
                adReady = false;
                if (listener != null) {
                    listener.onFailed(error.getFullErrorInfo());
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                Log.i(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                if (entity != null) {
                    Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + entity.getNetworkFirmId() + StringCodec.decodePair("", "") + entity.getPlacementId());
                }
                // Preload the next ad while this one plays
                if (rewardVideoAd != null) {
                    Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                    // Starts a load on the same ad object while the current ad is playing.
                    rewardVideoAd.load();
                }
            }
            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                Log.i(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
            }
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                Log.i(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                adReady = false;
                if (entity != null) {
                    try {
                        double value = entity.getEcpm();
                        // The cast truncates toward zero: an eCPM of 1.237 gives 123.7, which is
                        // stored as 123.
                        ecpmCents = (int) (value * 100);
                        Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + ecpmCents);
                    } catch (Exception e) {
                        Log.w(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + e.getMessage());
                    }
                }
                // Reports with the first argument false, passing the last stored value and whether
                // a reward fired, even if no callback exists.
                SyncController.INSTANCE.handleReport(false, title, message, ecpmCents, rewarded);
            }
            @Override
            public void onReward(ATAdInfo entity) {
                Log.i(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                rewarded = true;
                if (entity != null) {
                    try {
                        double value = entity.getEcpm();
                        ecpmCents = (int) (value * 100);
                        Log.i(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + ecpmCents);
                        Log.i(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + entity.getNetworkFirmId());
                    } catch (Exception e) {
                        Log.w(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + e.getMessage());
                    }
                }
            }
            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo entity) {
                Log.e(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + error.printStackTrace());
                // A playback failure is reported with the first argument true, a zero value and no
                // reward.
                SyncController.INSTANCE.handleReport(true, title, message, 0.0, false);
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                Log.i(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
            }
        });

        rewardVideoAd.load();
    }

    /**
     * 展示激励视频广告
     *
     * @param callback 回调
     */
    public void show(NativeCallCocosBridge.CallbackFunction callback) {
        // When not ready, only the callback hears about it, with a failed response carrying the
        // load timestamp and title; SyncController gets no report.
        if (!isReady()) {
            Log.e(TAG, StringCodec.decodePair("", ""));
            if (callback != null) {
                AdResponse adResponse = new AdResponse(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""), false, 0.0, 0.0, 2, 0, timestamp, title);
                callback.callback(adResponse);
            }
            return;
        }
        Log.i(TAG, StringCodec.decodePair("", ""));
        // Reset before playing so that a close without an onReward callback is reported as not
        // rewarded.
        rewarded = false;
        // Replaces the listener set in load, so from here on load and failure events on this
        // object do nothing and do not touch adReady.
        rewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onReward(ATAdInfo entity) {
                Log.i(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                rewarded = true;
                if (entity != null) {
                    try {
                        double value = entity.getEcpm();
                        ecpmCents = (int) (value * 100);
                        Log.i(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + ecpmCents + StringCodec.decodePair("", "") + entity.getNetworkFirmId());
                    } catch (Exception e) {
                        Log.w(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + e.getMessage());
                    }
                }
            }

            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                Log.i(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                Log.i(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo entity) {
                Log.e(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + error.printStackTrace());
                if (callback != null) {
                    AdResponse adResponse = new AdResponse(
                            StringCodec.decodePair("", ""),
                            StringCodec.decodePair("", ""),
                            false, 0.0, 0.0, 2, 0, timestamp, title
                    );
                    callback.callback(adResponse);
                }
                // The callback gets a failed response and SyncController gets a failure report
                // with zero value.
                SyncController.INSTANCE.handleReport(true, title, message, 0.0, false);
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                Log.i(StringCodec.decodePair("", ""),  StringCodec.decodePair("", ""));
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                Log.i(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + rewarded);
                // Falls back to title when entity is null or getPlacementId throws; if getEcpm
                // throws instead, the placement id is already updated.
                String placementId = title;
                if (entity != null) {
                    try {
                        placementId = entity.getPlacementId();
                        double value = entity.getEcpm();
                        ecpmCents = (int) (value * 100);
                        // count gets the same truncated value as ecpmCents.
                        count = ecpmCents;
                    } catch (Exception e) {
                        Log.w(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + e.getMessage());
                    }
                }
                // Built even when entity is null; its result goes into both response variants.
                AdInfoData adInfoData = AdInfoData.fromAdInfo(entity, StringCodec.decodePair("", ""));
                if (callback != null) {
                    AdResponse adResponse;
                    // The rewarded response carries ecpmCents as its fifth argument and an empty
                    // second string, while the other response passes zeros and false.
                    if (rewarded) {
                        adResponse = new AdResponse(StringCodec.decodePair("", ""), "", true, 0.0, ecpmCents, 2, 0, timestamp, placementId, adInfoData);
                    } else {
                        adResponse = new AdResponse(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""), false, 0.0, 0.0, 2, 0, timestamp, placementId, adInfoData);
                    }
                    callback.callback(adResponse);
                }
                // Reported after the callback, using the value just read or the last stored one
                // when the read failed.
                SyncController.INSTANCE.handleReport(false, title, message, ecpmCents, rewarded);
                // Cleared last, so isReady stays false until a fresh load call completes.
                adReady = false;
            }
        });
        // Plays on the component's activity; every outcome arrives through the listener set just
        // above.
        rewardVideoAd.show(activity);
    }

    /**
     * 广告加载监听器
     */
    public interface RewardListener {
        /**
         * Invoked only from the listener attached in load, where onFailed receives the SDK's full
         * error info string.
         */
        void onLoaded();
        void onFailed(String errorMsg);
    }
}
