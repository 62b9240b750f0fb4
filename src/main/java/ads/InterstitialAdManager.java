/*
 * Loads and shows one AnyThink interstitial for an Activity. load builds a new ATInterstitial and
 * attaches an SDK listener that forwards load results, impressions and closes to the single
 * InterstitialListener, then starts the request. show plays the ad only when isReady confirms it
 * has loaded, and otherwise reports onFailed. The listener is read each time a callback fires, so
 * setListener may be called before or after load.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.app.gold.helper.AdInfoData;

/**
 * 插屏广告管理类：load 加载，isReady 查询，show 展示；结果经 InterstitialListener 回传。
 */
public class InterstitialAdManager {
    private static final String TAG = "InterstitialAdManager";

    final Activity activity;
    private ATInterstitial interstitialAd;
    private InterstitialListener listener;

    /**
     * onError carries SDK load failures, while onFailed comes only from show when nothing is
     * ready; clicks are logged and not forwarded.
     */
    public interface InterstitialListener {
        void onAdLoaded();

        void onAdInfo(AdInfoData info);

        void onError(String error);

        void onAdClosed();

        void onFailed(String error);
    }

    public InterstitialAdManager(Activity activity) {
        this.activity = activity;
    }

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        // This is false before the first load and while the current request is still loading.
        return interstitialAd != null && interstitialAd.isAdReady();
    }

    public void load(String placementId) {
        Log.i(TAG, "load placement " + placementId);
        // Each call replaces the previous ATInterstitial, so isReady and show refer only to the
        // most recent placement.
        interstitialAd = new ATInterstitial(activity, placementId);
        interstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.e(TAG, "load failed: " + adError.printStackTrace());
                if (listener != null) {
                    listener.onError(adError.getFullErrorInfo());
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                if (listener != null) {
                    // Impression data is tagged with the format "interstitial" when AdInfoData is
                    // built.
                    listener.onAdInfo(AdInfoData.fromAdInfo(entity, "interstitial"));
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                Log.i(TAG, "clicked");
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
        interstitialAd.load();
    }

    public void show() {
        if (!isReady()) {
            Log.e(TAG, "no interstitial ready to show");
            if (listener != null) {
                listener.onFailed("no interstitial ready to show");
            }
            return;
        }
        interstitialAd.show(activity);
    }
}
