/*
 * Holds a single shared facade that drives five ad managers (splash, native, banner, interstitial
 * and rewarded video) for an Activity and reports their results through listener and bridge
 * callbacks. Each public method creates or reuses the manager for one format, passes it the shared
 * ad unit id, and wraps the caller's listener so that events and caught exceptions reach the
 * caller. The interstitial and reward show methods first check readiness and, when not ready, load
 * and then show from inside the load callback, so showing always waits on a finished load. Ad info
 * from native, banner and interstitial ads goes through sendResult, which builds an AdResponse
 * tagged with a numeric type code and posts it to a new bridge callback.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.app.gold.helper.AdInfoData;
import com.app.gold.helper.AdResponse;
import com.app.gold.helper.ApiResult;

import crypto.text.StringCodec;

import org.cocos2dx.javascript.bridge.NativeCallCocosBridge;

public class AdManager {
    /**
     * Log tag for the facade's own messages; the anonymous listeners decode a separate tag at each
     * log call instead of using this one.
     */
    private static final String TAG = StringCodec.decodePair("", "");
    /**
     * Volatile is needed for the double-checked locking in getInstance, so a thread that skips the
     * lock never sees a partly built instance.
     */
    private static volatile AdManager instance;

    // 广告实例
    private SplashAdManager splashAd;              // 开屏广告
    /**
     * Kept across calls so that an ad that is already ready is not loaded again; only
     * destroyNativeAd clears it.
     */
    private NativeAdManager nativeAd;              // 原生广告
    /**
     * The load methods replace this manager when they are called with a different Activity from
     * the one it was built with.
     */
    private RewardVideoManager rewardAd;           // 激励视频
    /**
     * Replaced under the same Activity rule as the reward manager, and its listener is swapped
     * between the load phase and the show phase.
     */
    private InterstitialAdManager interstitialAd;  // 插屏广告
    /**
     * Never set back to null, so after destroyBannerAd the next showBannerAd reuses this loader
     * and the Activity it was created with.
     */
    private BannerAdLoader bannerAd;               // banner广告

    /**
     * Every load in this class, for all five formats, passes this same unit id to its manager.
     */
    private static final String adUnitId = StringCodec.decodePair("", "");

    // ========== requestId定义 ==========
    private static final String idOne = StringCodec.decodePair("", "");
    private static final String idTwo = StringCodec.decodePair("", "");
    private static final String idThree = StringCodec.decodePair("", "");
    private static final String idFour = StringCodec.decodePair("", "");

    /**
     * Used only by showSplashAd: onClose forwards the splash manager's close, and onError carries
     * either the manager's error text or a caught exception message.
     */
    public interface AdCloseListener {
        void onClose();
        void onError(String error);
    }

    /**
     * Only writes log lines; no ad manager exists until a show or load method first creates one.
     */
    private AdManager() {
        Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
        Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
        Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
        Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
        Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
        Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
        Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
    }


    /**
     * The outer null check avoids taking the lock once the instance exists, and the inner check
     * stops two threads that both passed the outer check from each building one.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    // ---------------------- 开屏广告 ----------------------
    public void showSplashAd(Activity activity, FrameLayout container, AdCloseListener callback) {
        // A null callback is allowed; each forward below checks it before calling.
        Log.d(TAG, StringCodec.decodePair("", ""));
        Log.d(TAG, StringCodec.decodePair("", ""));
        Log.d(TAG, StringCodec.decodePair("", ""));
        try {
            (splashAd = new SplashAdManager(activity)).loadSplash(container, adUnitId, new SplashAdManager.SplashListener() {
                @Override
                public void onClose() {
                    if (callback != null) callback.onClose();
                }

                @Override
                public void onError(String error) {
                    if (callback != null) callback.onError(error);
                }
            });
            Log.d(TAG, StringCodec.decodePair("", ""));
        } catch (Exception e) {
            // Exceptions from building or loading the splash are passed to onError as well as
            // logged, so a caller waiting for onClose still hears back.
            Log.e(TAG, StringCodec.decodePair("", "") + e.getMessage(), e);
            if (callback != null) callback.onError(StringCodec.decodePair("", "") + e.getMessage());
        }
    }

    // ---------------------- 原生广告 ----------------------
    public void showNativeAd(Activity activity, FrameLayout container) {
        // If a native ad is already ready, the method returns without loading, and the container
        // passed in this time is not used.
        if (nativeAd != null && nativeAd.isReady()) {
            Log.d(TAG, StringCodec.decodePair("", ""));
            return;
        }
        Log.d(TAG, StringCodec.decodePair("", ""));
        Log.d(TAG, StringCodec.decodePair("", ""));
        Log.d(TAG, StringCodec.decodePair("", ""));
        try {
            // The activity argument only takes effect when no manager exists, that is on the first
            // call or after destroyNativeAd.
            if (nativeAd == null) {
                Log.d(TAG, StringCodec.decodePair("", ""));
                nativeAd = new NativeAdManager(activity);
            }
            nativeAd.loadAndShow(container, adUnitId, new NativeAdManager.Listener() {
                @Override
                public void onAdInfo(AdInfoData adInfoData) {
                    Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                    // Type code 4 marks native ad info in the response posted to the game side.
                    sendResult(adInfoData, 4);
                }

                @Override
                public void onAdLoaded() {
                    Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                }

                @Override
                public void onAdClosed() {
                    Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                }

                @Override
                public void onAdClicked() {
                    Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                }

                @Override
                public void onError(String error) {
                    Log.e(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + error);
                }
            });
            Log.d(TAG, StringCodec.decodePair("", ""));
        } catch (Exception e) {
            // This variant has no listener, so a failure here is only logged and the caller gets
            // no signal.
            Log.e(TAG, StringCodec.decodePair("", "") + e.getMessage(), e);
        }
    }

    /**
     * Same flow as showNativeAd, but every manager event is forwarded to the given listener, which
     * may be null; the ready shortcut reports onAdLoaded at once so the caller still gets a loaded
     * signal.
     */
    public void showNativeAdWithListener(Activity activity, FrameLayout container, NativeAdManager.Listener listener) {
        if (nativeAd != null && nativeAd.isReady()) {
            Log.d(TAG, StringCodec.decodePair("", ""));
            if (listener != null) listener.onAdLoaded();
            return;
        }
        Log.d(TAG, StringCodec.decodePair("", ""));
        Log.d(TAG, StringCodec.decodePair("", ""));
        Log.d(TAG, StringCodec.decodePair("", ""));
        try {
            if (nativeAd == null) {
                Log.d(TAG, StringCodec.decodePair("", ""));
                nativeAd = new NativeAdManager(activity);
            }
            nativeAd.loadAndShow(container, adUnitId, new NativeAdManager.Listener() {
                @Override
                public void onAdInfo(AdInfoData adInfoData) {
                    // The listener sees the info first, and then the same data is posted to the
                    // bridge with type 4 whether or not a listener was given.
                    if (listener != null) listener.onAdInfo(adInfoData);
                    sendResult(adInfoData, 4);
                }

                @Override
                public void onAdLoaded() {
                    if (listener != null) listener.onAdLoaded();
                }

                @Override
                public void onAdClosed() {
                    if (listener != null) listener.onAdClosed();
                }

                @Override
                public void onAdClicked() {
                    if (listener != null) listener.onAdClicked();
                }

                @Override
                public void onError(String error) {
                    if (listener != null) listener.onError(error);
                }
            });
            Log.d(TAG, StringCodec.decodePair("", ""));
        } catch (Exception e) {
            Log.e(TAG, StringCodec.decodePair("", "") + e.getMessage(), e);
            // Exceptions are turned into an onError call so the listener is told about failures
            // that happen before the manager reports anything.
            if (listener != null) listener.onError(StringCodec.decodePair("", "") + e.getMessage());
        }
    }

    /**
     * Clearing the field after destroy makes the next native show build a new manager bound to the
     * Activity passed at that time.
     */
    public void destroyNativeAd() {
        if (nativeAd != null) {
            Log.d(TAG, StringCodec.decodePair("", ""));
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    /**
     * Unlike destroyNativeAd, the manager stays in place, so a later native show goes through the
     * same isReady check against it.
     */
    public void hideNativeAd() {
        if (nativeAd != null) {
            Log.d(TAG, StringCodec.decodePair("", ""));
            nativeAd.hide();
        }
    }

    // ---------------------- banner广告 ----------------------
    public void showBannerAd(Activity activity, FrameLayout container) {
        // Reuse is decided by whether the banner is currently attached rather than by a ready
        // flag, so a banner already showing is left as is.
        if (bannerAd != null && bannerAd.isBannerAttached()) {
            Log.d(TAG, StringCodec.decodePair("", ""));
            return;
        }
        Log.d(TAG, StringCodec.decodePair("", ""));
        Log.d(TAG, StringCodec.decodePair("", ""));
        Log.d(TAG, StringCodec.decodePair("", ""));
        try {
            // The loader is created once; after that, a later call with a different Activity still
            // goes through the first loader.
            if (bannerAd == null) {
                Log.d(TAG, StringCodec.decodePair("", ""));
                bannerAd = new BannerAdLoader(activity);
            }
            bannerAd.loadBanner(container, adUnitId, new BannerAdLoader.BannerCallback() {
                @Override
                public void onAdInfo(AdInfoData adInfoData) {
                    Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                    // Type code 3 marks banner ad info.
                    sendResult(adInfoData, 3);
                }

                @Override
                public void onAdLoaded() {
                    Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                }

                @Override
                public void onAdClosed() {
                    Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                }

                @Override
                public void onAdClicked() {
                    Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                }

                @Override
                public void onFailed(String error) {
                    Log.e(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + error);
                }
            });
            Log.d(TAG, StringCodec.decodePair("", ""));
        } catch (Exception e) {
            Log.e(TAG, StringCodec.decodePair("", "") + e.getMessage(), e);
        }
    }

    /**
     * Only removes the banner from view; the loader field is kept, as noted on bannerAd.
     */
    public void destroyBannerAd() {
        if (bannerAd != null) {
            Log.d(TAG, StringCodec.decodePair("", ""));
            bannerAd.removeBanner();
        }
    }

    // ---------------------- 插屏广告 ----------------------
    public void showInterstitial(Activity activity, NativeCallCocosBridge.CallbackFunction callback) {
        Log.d(TAG, StringCodec.decodePair("", ""));
        Log.d(TAG, StringCodec.decodePair("", ""));
        Log.d(TAG, StringCodec.decodePair("", ""));
        // When no ready ad exists, the show is deferred: loadInterstitialAd runs with an inner
        // callback, which on success calls showInterstitialNow with the caller's callback and on
        // failure answers the caller directly.
        if (!isInterstitialReady()) {
            Log.w(TAG, StringCodec.decodePair("", ""));
            loadInterstitialAd(activity, new NativeCallCocosBridge.CallbackFunction() {
                @Override
                public void callback(Object data) {
                    // loadInterstitialAd only ever passes ApiResult objects to its callback, which
                    // makes this cast hold for the inner callback.
                    com.app.gold.helper.ApiResult apiResult = (com.app.gold.helper.ApiResult) data;
                    if (apiResult.getResult().equals(StringCodec.decodePair("", ""))) {
                        Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                        showInterstitialNow(callback);
                    } else {
                        Log.e(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + apiResult.getMessage());
                        if (callback != null) {
                            // Load failure reaches the caller as an AdResponse built with false
                            // and type code 2, the same shape used by every failure path in the
                            // interstitial and reward flows.
                            callback.callback(new AdResponse(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + apiResult.getMessage(), false, 0, 0, 2, 0, 0L, ""));
                        }
                    }
                }
            });
            return;
        }
        showInterstitialNow(callback);
    }

    /**
     * Replaces the load-time listener with one tied to this show, so the close and failure events
     * that follow are delivered to the show callback.
     */
    private void showInterstitialNow(NativeCallCocosBridge.CallbackFunction callback) {
        try {
            Log.d(TAG, StringCodec.decodePair("", ""));
            if (interstitialAd != null) {
                interstitialAd.setListener(new InterstitialAdManager.InterstitialListener() {
                    @Override
                    public void onAdLoaded() {
                        Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                    }

                    @Override
                    public void onAdInfo(AdInfoData info) {
                        Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                        // Type code 1 marks interstitial ad info.
                        sendResult(info, 1);
                    }

                    @Override
                    public void onError(String error) {
                        Log.w(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + error);
                    }

                    @Override
                    public void onAdClosed() {
                        Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                        if (callback != null) {
                            // Closing is the success outcome for an interstitial: the response
                            // carries true, type code 1 and the close time in milliseconds.
                            callback.callback(new AdResponse(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""), true, 0, 0, 1, 0, System.currentTimeMillis(), ""));
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        Log.e(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + error);
                        if (callback != null) {
                            // A failure during show carries the error text after a decoded prefix,
                            // with false and type code 2.
                            callback.callback(new AdResponse(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + error, false, 0, 0, 2, 0, 0L, ""));
                        }
                    }
                });
            }
            interstitialAd.show();
        } catch (Exception e) {
            Log.e(TAG, StringCodec.decodePair("", "") + e.getMessage(), e);
            if (callback != null) {
                callback.callback(new AdResponse(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + e.getMessage(), false, 0, 0, 2, 0, 0L, ""));
            }
        }
    }

    /**
     * A missing manager counts as not ready, which sends the show methods into their load-first
     * path.
     */
    public boolean isInterstitialReady() {
        boolean ready = interstitialAd != null && interstitialAd.isReady();
        Log.d(TAG, StringCodec.decodePair("", "") + (ready ? StringCodec.decodePair("", "") : StringCodec.decodePair("", "")));
        return ready;
    }

    public void loadInterstitialAd(Activity activity, NativeCallCocosBridge.CallbackFunction callback) {
        Log.d(TAG, StringCodec.decodePair("", ""));
        Log.d(TAG, StringCodec.decodePair("", ""));
        Log.d(TAG, StringCodec.decodePair("", ""));
        try {
            // Activities are compared by reference, so a recreated Activity instance gets a fresh
            // manager, while the same instance keeps the existing one and its loaded state.
            if (interstitialAd == null || interstitialAd.activity != activity) {
                Log.d(TAG, StringCodec.decodePair("", ""));
                interstitialAd = new InterstitialAdManager(activity);
            }
            // The listener is installed before load so that whatever load reports goes to this
            // call's callback.
            interstitialAd.setListener(new InterstitialAdManager.InterstitialListener() {
                @Override
                public void onAdLoaded() {
                    Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                    // Only onAdLoaded and onError answer the callback; onFailed and onAdClosed
                    // just log during this phase.
                    if (callback != null) callback.callback(new ApiResult(StringCodec.decodePair("", ""), StringCodec.decodePair("", "")));
                }

                @Override
                public void onAdInfo(AdInfoData info) {
                    Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                }

                @Override
                public void onError(String error) {
                    Log.e(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + error);
                    if (callback != null) callback.callback(new ApiResult(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + error));
                }

                @Override
                public void onAdClosed() {
                    Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                }

                @Override
                public void onFailed(String error) {
                    Log.e(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + error);
                }
            });
            // The callback is answered later through the listener, not by this call returning.
            interstitialAd.load(adUnitId);
            Log.d(TAG, StringCodec.decodePair("", ""));
        } catch (Exception e) {
            Log.e(TAG, StringCodec.decodePair("", "") + e.getMessage(), e);
            if (callback != null)
                callback.callback(new ApiResult(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + e.getMessage()));
        }
    }

    // ---------------------- 激励视频 ----------------------
    public void showReward(Activity activity, NativeCallCocosBridge.CallbackFunction callback) {
        Log.d(TAG, StringCodec.decodePair("", ""));
        Log.d(TAG, StringCodec.decodePair("", ""));
        Log.d(TAG, StringCodec.decodePair("", ""));
        // Same deferred pattern as showInterstitial: when no ad is ready, it loads and shows from
        // the load callback, and a load failure is answered with false and type code 2.
        if (!isRewardAdReady()) {
            Log.w(TAG, StringCodec.decodePair("", ""));
            loadRewardAd(activity, new NativeCallCocosBridge.CallbackFunction() {
                @Override
                public void callback(Object data) {
                    // loadRewardAd only passes ApiResult objects to its callback, so this cast
                    // matches what it sends.
                    com.app.gold.helper.ApiResult apiResult = (com.app.gold.helper.ApiResult) data;
                    if (apiResult.getResult().equals(StringCodec.decodePair("", ""))) {
                        Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                        showRewardNow(callback);
                    } else {
                        Log.e(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + apiResult.getMessage());
                        if (callback != null) {
                            callback.callback(new AdResponse(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + apiResult.getMessage(), false, 0, 0, 2, 0, 0L, ""));
                        }
                    }
                }
            });
            return;
        }
        showRewardNow(callback);
    }

    /**
     * The caller's callback goes straight to RewardVideoManager.show, so the responses for a shown
     * reward are built there; this method only reports exceptions thrown while starting the show.
     */
    private void showRewardNow(NativeCallCocosBridge.CallbackFunction callback) {
        try {
            Log.d(TAG, StringCodec.decodePair("", ""));
            rewardAd.show(callback);
        } catch (Exception e) {
            Log.e(TAG, StringCodec.decodePair("", "") + e.getMessage(), e);
            if (callback != null) {
                callback.callback(new AdResponse(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + e.getMessage(), false, 0, 0, 2, 0, 0L, ""));
            }
        }
    }

    /**
     * A missing manager counts as not ready, which makes showReward load first.
     */
    public boolean isRewardAdReady() {
        boolean ready = rewardAd != null && rewardAd.isReady();
        Log.d(TAG, StringCodec.decodePair("", "") + (ready ? StringCodec.decodePair("", "") : StringCodec.decodePair("", "")));
        return ready;
    }

    public void loadRewardAd(Activity activity, NativeCallCocosBridge.CallbackFunction callback) {
        Log.d(TAG, StringCodec.decodePair("", ""));
        Log.d(TAG, StringCodec.decodePair("", ""));
        Log.d(TAG, StringCodec.decodePair("", ""));
        try {
            // The Activity reference check works as in loadInterstitialAd: a different Activity
            // instance gets a new manager.
            if (rewardAd == null || rewardAd.activity != activity) {
                Log.d(TAG, StringCodec.decodePair("", ""));
                rewardAd = new RewardVideoManager(activity);
            }
            // The reward listener has only loaded and failed events, and each one answers the
            // callback with an ApiResult.
            rewardAd.setListener(new RewardVideoManager.RewardListener() {
                @Override
                public void onLoaded() {
                    Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                    if (callback != null) callback.callback(new ApiResult(StringCodec.decodePair("", ""), StringCodec.decodePair("", "")));
                }

                @Override
                public void onFailed(String error) {
                    Log.e(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + error);
                    if (callback != null) callback.callback(new ApiResult(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + error));
                }
            });
            // Both outcomes arrive later through the listener installed above.
            rewardAd.load(adUnitId, false);
            Log.d(TAG, StringCodec.decodePair("", ""));
        } catch (Exception e) {
            Log.e(TAG, StringCodec.decodePair("", "") + e.getMessage(), e);
            if (callback != null) {
                callback.callback(new ApiResult(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + e.getMessage()));
            }
        }
    }

    // ---------------------- AdResponse 构造回调及发送消息到COCOS ----------------------
    private void sendResult(AdInfoData adInfoData, int adType) {
        // A null info still produces a response, with the price set to 0.0 instead of failing.
        double price = adInfoData != null ? adInfoData.getAdPrice() : 0.0;
        // The response is marked true, carries the caller's type code (1 interstitial, 3 banner, 4
        // native) and the current time, and has the original info object attached.
        AdResponse adResponse = new AdResponse(StringCodec.decodePair("", ""), "", true, 0, price, adType, 0, System.currentTimeMillis(), "", adInfoData);
        // A new bridge callback is built for each result and fires right away; nothing is kept
        // between calls.
        new NativeCallCocosBridge.CallbackFunction(StringCodec.decodePair("", "")).callback(adResponse);
    }

}
