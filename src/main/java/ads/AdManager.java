package ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.app.gold.helper.AdInfoData;
import com.app.gold.helper.AdResponse;
import com.app.gold.helper.ApiResult;

import crypto.Cryptor;

import org.cocos2dx.javascript.bridge.NativeCallCocosBridge;

public class AdManager {
    private static final String TAG = Cryptor.decrypt("", "");
    private static volatile AdManager instance;

    // 广告实例
    private SplashAdManager bannerAd;              // banner广告
    private NativeAdManager splashAd;              // 开屏广告
    private RewardVideoManager rewardAd;           // 激励视频
    private InterstitialAdManager interstitialAd;  // 插屏广告
    private BannerAdLoader nativeAd;               // 原生广告

    private static final String adUnitId = Cryptor.decrypt("", "");

    // ========== requestId定义 ==========
    private static final String idOne = Cryptor.decrypt("", "");
    private static final String idTwo = Cryptor.decrypt("", "");
    private static final String idThree = Cryptor.decrypt("", "");
    private static final String idFour = Cryptor.decrypt("", "");

    public interface AdCloseListener {
        void onClose();
        void onError(String error);
    }

    private AdManager() {
        Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
        Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
        Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
        Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
        Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
        Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
        Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
    }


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

    // ---------------------- banner广告 ----------------------
    public void showBannerAd(Activity activity, FrameLayout container, AdCloseListener callback) {
        Log.d(TAG, Cryptor.decrypt("", ""));
        Log.d(TAG, Cryptor.decrypt("", ""));
        Log.d(TAG, Cryptor.decrypt("", ""));
        try {
            (bannerAd = new SplashAdManager(activity)).loadSplash(container, adUnitId, new SplashAdManager.SplashListener() {
                @Override
                public void onClose() {
                    if (callback != null) callback.onClose();
                }

                @Override
                public void onError(String error) {
                    if (callback != null) callback.onError(error);
                }
            });
            Log.d(TAG, Cryptor.decrypt("", ""));
        } catch (Exception e) {
            Log.e(TAG, Cryptor.decrypt("", "") + e.getMessage(), e);
            if (callback != null) callback.onError(Cryptor.decrypt("", "") + e.getMessage());
        }
    }

    // ---------------------- 开屏广告 ----------------------
    public void showSplashAd(Activity activity, FrameLayout container) {
        if (splashAd != null && splashAd.isReady()) {
            Log.d(TAG, Cryptor.decrypt("", ""));
            return;
        }
        Log.d(TAG, Cryptor.decrypt("", ""));
        Log.d(TAG, Cryptor.decrypt("", ""));
        Log.d(TAG, Cryptor.decrypt("", ""));
        try {
            if (splashAd == null) {
                Log.d(TAG, Cryptor.decrypt("", ""));
                splashAd = new NativeAdManager(activity);
            }
            splashAd.loadAndShow(container, adUnitId, new NativeAdManager.SplashListener() {
                @Override
                public void onAdInfo(AdInfoData adInfoData) {
                    Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
                    sendResult(adInfoData, 4);
                }

                @Override
                public void onAdLoaded() {
                    Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
                }

                @Override
                public void onAdClosed() {
                    Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
                }

                @Override
                public void onAdClicked() {
                    Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
                }

                @Override
                public void onError(String error) {
                    Log.e(Cryptor.decrypt("", ""), Cryptor.decrypt("", "") + error);
                }
            });
            Log.d(TAG, Cryptor.decrypt("", ""));
        } catch (Exception e) {
            Log.e(TAG, Cryptor.decrypt("", "") + e.getMessage(), e);
        }
    }

    public void showSplashAdWithListener(Activity activity, FrameLayout container, NativeAdManager.SplashListener listener) {
        if (splashAd != null && splashAd.isReady()) {
            Log.d(TAG, Cryptor.decrypt("", ""));
            if (listener != null) listener.onAdLoaded();
            return;
        }
        Log.d(TAG, Cryptor.decrypt("", ""));
        Log.d(TAG, Cryptor.decrypt("", ""));
        Log.d(TAG, Cryptor.decrypt("", ""));
        try {
            if (splashAd == null) {
                Log.d(TAG, Cryptor.decrypt("", ""));
                splashAd = new NativeAdManager(activity);
            }
            splashAd.loadAndShow(container, adUnitId, new NativeAdManager.SplashListener() {
                @Override
                public void onAdInfo(AdInfoData adInfoData) {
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
            Log.d(TAG, Cryptor.decrypt("", ""));
        } catch (Exception e) {
            Log.e(TAG, Cryptor.decrypt("", "") + e.getMessage(), e);
            if (listener != null) listener.onError(Cryptor.decrypt("", "") + e.getMessage());
        }
    }

    public void destroySplashAd() {
        if (splashAd != null) {
            Log.d(TAG, Cryptor.decrypt("", ""));
            splashAd.destroy();
            splashAd = null;
        }
    }

    public void hideSplashAd() {
        if (splashAd != null) {
            Log.d(TAG, Cryptor.decrypt("", ""));
            splashAd.hide();
        }
    }

    // ---------------------- 原生广告 ----------------------
    public void showNativeAd(Activity activity, FrameLayout container) {
        if (nativeAd != null && nativeAd.isBannerAttached()) {
            Log.d(TAG, Cryptor.decrypt("", ""));
            return;
        }
        Log.d(TAG, Cryptor.decrypt("", ""));
        Log.d(TAG, Cryptor.decrypt("", ""));
        Log.d(TAG, Cryptor.decrypt("", ""));
        try {
            if (nativeAd == null) {
                Log.d(TAG, Cryptor.decrypt("", ""));
                nativeAd = new BannerAdLoader(activity);
            }
            nativeAd.loadBanner(container, adUnitId, new BannerAdLoader.BannerCallback() {
                @Override
                public void onAdInfo(AdInfoData adInfoData) {
                    Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
                    sendResult(adInfoData, 3);
                }

                @Override
                public void onAdLoaded() {
                    Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
                }

                @Override
                public void onAdClosed() {
                    Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
                }

                @Override
                public void onAdClicked() {
                    Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
                }

                @Override
                public void onFailed(String error) {
                    Log.e(Cryptor.decrypt("", ""), Cryptor.decrypt("", "") + error);
                }
            });
            Log.d(TAG, Cryptor.decrypt("", ""));
        } catch (Exception e) {
            Log.e(TAG, Cryptor.decrypt("", "") + e.getMessage(), e);
        }
    }

    public void destroyNativeAd() {
        if (nativeAd != null) {
            Log.d(TAG, Cryptor.decrypt("", ""));
            nativeAd.removeBanner();
        }
    }

    // ---------------------- 插屏广告 ----------------------
    public void showInterstitial(Activity activity, NativeCallCocosBridge.CallbackFunction callback) {
        Log.d(TAG, Cryptor.decrypt("", ""));
        Log.d(TAG, Cryptor.decrypt("", ""));
        Log.d(TAG, Cryptor.decrypt("", ""));
        if (!isInterstitialReady()) {
            Log.w(TAG, Cryptor.decrypt("", ""));
            loadInterstitialAd(activity, new NativeCallCocosBridge.CallbackFunction() {
                @Override
                public void callback(Object data) {
                    com.app.gold.helper.ApiResult apiResult = (com.app.gold.helper.ApiResult) data;
                    if (apiResult.getResult().equals(Cryptor.decrypt("", ""))) {
                        Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
                        showInterstitialNow(callback);
                    } else {
                        Log.e(Cryptor.decrypt("", ""), Cryptor.decrypt("", "") + apiResult.getMessage());
                        if (callback != null) {
                            callback.callback(new AdResponse(Cryptor.decrypt("", ""), Cryptor.decrypt("", "") + apiResult.getMessage(), false, 0, 0, 2, 0, 0L, ""));
                        }
                    }
                }
            });
            return;
        }
        showInterstitialNow(callback);
    }

    private void showInterstitialNow(NativeCallCocosBridge.CallbackFunction callback) {
        try {
            Log.d(TAG, Cryptor.decrypt("", ""));
            if (interstitialAd != null) {
                interstitialAd.setListener(new InterstitialAdManager.InterstitialListener() {
                    @Override
                    public void onAdLoaded() {
                        Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
                    }

                    @Override
                    public void onAdInfo(AdInfoData info) {
                        Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
                        sendResult(info, 1);
                    }

                    @Override
                    public void onError(String error) {
                        Log.w(Cryptor.decrypt("", ""), Cryptor.decrypt("", "") + error);
                    }

                    @Override
                    public void onAdClosed() {
                        Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
                        if (callback != null) {
                            callback.callback(new AdResponse(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""), true, 0, 0, 1, 0, System.currentTimeMillis(), ""));
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        Log.e(Cryptor.decrypt("", ""), Cryptor.decrypt("", "") + error);
                        if (callback != null) {
                            callback.callback(new AdResponse(Cryptor.decrypt("", ""), Cryptor.decrypt("", "") + error, false, 0, 0, 2, 0, 0L, ""));
                        }
                    }
                });
            }
            interstitialAd.show();
        } catch (Exception e) {
            Log.e(TAG, Cryptor.decrypt("", "") + e.getMessage(), e);
            if (callback != null) {
                callback.callback(new AdResponse(Cryptor.decrypt("", ""), Cryptor.decrypt("", "") + e.getMessage(), false, 0, 0, 2, 0, 0L, ""));
            }
        }
    }

    public boolean isInterstitialReady() {
        boolean ready = interstitialAd != null && interstitialAd.isReady();
        Log.d(TAG, Cryptor.decrypt("", "") + (ready ? Cryptor.decrypt("", "") : Cryptor.decrypt("", "")));
        return ready;
    }

    public void loadInterstitialAd(Activity activity, NativeCallCocosBridge.CallbackFunction callback) {
        Log.d(TAG, Cryptor.decrypt("", ""));
        Log.d(TAG, Cryptor.decrypt("", ""));
        Log.d(TAG, Cryptor.decrypt("", ""));
        try {
            if (interstitialAd == null) {
                Log.d(TAG, Cryptor.decrypt("", ""));
                interstitialAd = new InterstitialAdManager(activity);
            }
            interstitialAd.setListener(new InterstitialAdManager.InterstitialListener() {
                @Override
                public void onAdLoaded() {
                    Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
                    if (callback != null) callback.callback(new ApiResult(Cryptor.decrypt("", ""), Cryptor.decrypt("", "")));
                }

                @Override
                public void onAdInfo(AdInfoData info) {
                    Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
                }

                @Override
                public void onError(String error) {
                    Log.e(Cryptor.decrypt("", ""), Cryptor.decrypt("", "") + error);
                    if (callback != null) callback.callback(new com.app.gold.helper.ApiResult(Cryptor.decrypt("", ""), Cryptor.decrypt("", "") + error));
                }

                @Override
                public void onAdClosed() {
                    Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
                }

                @Override
                public void onFailed(String error) {
                    Log.e(Cryptor.decrypt("", ""), Cryptor.decrypt("", "") + error);
                }
            });
            interstitialAd.load(adUnitId);
            Log.d(TAG, Cryptor.decrypt("", ""));
        } catch (Exception e) {
            Log.e(TAG, Cryptor.decrypt("", "") + e.getMessage(), e);
            if (callback != null)
                callback.callback(new com.app.gold.helper.ApiResult(Cryptor.decrypt("", ""), Cryptor.decrypt("", "") + e.getMessage()));
        }
    }

    // ---------------------- 激励视频 ----------------------
    public void showReward(Activity activity, NativeCallCocosBridge.CallbackFunction callback) {
        Log.d(TAG, Cryptor.decrypt("", ""));
        Log.d(TAG, Cryptor.decrypt("", ""));
        Log.d(TAG, Cryptor.decrypt("", ""));
        if (!isRewardAdReady()) {
            Log.w(TAG, Cryptor.decrypt("", ""));
            loadRewardAd(activity, new NativeCallCocosBridge.CallbackFunction() {
                @Override
                public void callback(Object data) {
                    com.app.gold.helper.ApiResult apiResult = (com.app.gold.helper.ApiResult) data;
                    if (apiResult.getResult().equals(Cryptor.decrypt("", ""))) {
                        Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
                        showRewardNow(callback);
                    } else {
                        Log.e(Cryptor.decrypt("", ""), Cryptor.decrypt("", "") + apiResult.getMessage());
                        if (callback != null) {
                            callback.callback(new AdResponse(Cryptor.decrypt("", ""), Cryptor.decrypt("", "") + apiResult.getMessage(), false, 0, 0, 2, 0, 0L, ""));
                        }
                    }
                }
            });
            return;
        }
        showRewardNow(callback);
    }

    private void showRewardNow(NativeCallCocosBridge.CallbackFunction callback) {
        try {
            Log.d(TAG, Cryptor.decrypt("", ""));
            rewardAd.show(callback);
        } catch (Exception e) {
            Log.e(TAG, Cryptor.decrypt("", "") + e.getMessage(), e);
            if (callback != null) {
                callback.callback(new AdResponse(Cryptor.decrypt("", ""), Cryptor.decrypt("", "") + e.getMessage(), false, 0, 0, 2, 0, 0L, ""));
            }
        }
    }

    public boolean isRewardAdReady() {
        boolean ready = rewardAd != null && rewardAd.isReady();
        Log.d(TAG, Cryptor.decrypt("", "") + (ready ? Cryptor.decrypt("", "") : Cryptor.decrypt("", "")));
        return ready;
    }

    public void loadRewardAd(Activity activity, NativeCallCocosBridge.CallbackFunction callback) {
        Log.d(TAG, Cryptor.decrypt("", ""));
        Log.d(TAG, Cryptor.decrypt("", ""));
        Log.d(TAG, Cryptor.decrypt("", ""));
        try {
            if (rewardAd == null) {
                Log.d(TAG, Cryptor.decrypt("", ""));
                rewardAd = new RewardVideoManager(activity);
            }
            rewardAd.setListener(new RewardVideoManager.RewardListener() {
                @Override
                public void onLoaded() {
                    Log.d(Cryptor.decrypt("", ""), Cryptor.decrypt("", ""));
                    if (callback != null) callback.callback(new com.app.gold.helper.ApiResult(Cryptor.decrypt("", ""), Cryptor.decrypt("", "")));
                }

                @Override
                public void onFailed(String error) {
                    Log.e(Cryptor.decrypt("", ""), Cryptor.decrypt("", "") + error);
                    if (callback != null) callback.callback(new ApiResult(Cryptor.decrypt("", ""), Cryptor.decrypt("", "") + error));
                }
            });
            rewardAd.load(adUnitId, false);
            Log.d(TAG, Cryptor.decrypt("", ""));
        } catch (Exception e) {
            Log.e(TAG, Cryptor.decrypt("", "") + e.getMessage(), e);
            if (callback != null) {
                callback.callback(new ApiResult(Cryptor.decrypt("", ""), Cryptor.decrypt("", "") + e.getMessage()));
            }
        }
    }

    // ---------------------- AdResponse 构造回调及发送消息到COCOS ----------------------
    private void sendResult(AdInfoData adInfoData, int adType) {
        double price = adInfoData != null ? adInfoData.getAdPrice() : 0.0;
        AdResponse adResponse = new AdResponse(Cryptor.decrypt("", ""), "", true, 0, price, adType, 0, System.currentTimeMillis(), "", adInfoData);
        new NativeCallCocosBridge.CallbackFunction(Cryptor.decrypt("", "")).callback(adResponse);
    }

}
