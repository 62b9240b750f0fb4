/*
 * Loads one AnyThink native ad per request and renders it into a FrameLayout the caller supplies,
 * reporting impressions and clicks to a Listener. A requestId counter rises on loadAndShow, on
 * hide and on each scheduled reload. The event callbacks set up in createAdView compare the id
 * they captured with the current one and return early when it no longer matches. loadAd passes the
 * current id to a NativeAdLoadListener. All delayed work is posted on a main-thread handler, which
 * loadAndShow and resetState clear.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.NativeAd;
import com.app.gold.helper.AdInfoData;

/**
 * 原生广告管理类：把一条原生广告加载并渲染进给定容器。
 * 每次请求带 requestId，过期请求的回调由 NativeAdLoadListener / DislikeListener 丢弃；
 * 加载失败由 NativeAdLoadListener 每 2 秒重试，最多 3 次；关闭后开启自动刷新时重新加载。
 */
public class NativeAdManager {
    private static final String TAG = "NativeAdManager";

    public interface Listener {
        void onAdInfo(AdInfoData adInfoData);

        void onAdLoaded();

        void onAdClosed();

        void onAdClicked();

        void onError(String error);
    }

    enum LoadState {
        IDLE,
        LOADING,
        LOADED
    }

    final Context context;
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This value is only ever incremented. For example, an impression captured under request 3 is
     * ignored once hide raises the counter to 4.
     */
    int requestId;
    LoadState loadState = LoadState.IDLE;
    Listener listener;
    boolean autoRefresh = true;
    int retryCount;
    ATNative nativeAdLoader;
    FrameLayout container;
    private String placementId;
    private NativeAd nativeAd;

    public NativeAdManager(Activity activity) {
        this.context = activity;
    }

    public boolean isReady() {
        return loadState == LoadState.LOADED;
    }

    public void loadAndShow(FrameLayout container, String placementId, Listener listener) {
        this.listener = listener;
        // Pending reloads are cancelled and the id is raised before the old ad is released, so
        // callbacks holding the old id fail the stale check.
        handler.removeCallbacksAndMessages(null);
        requestId++;
        retryCount = 0;
        releaseAd();
        // The previous container is emptied before it is swapped out, and the new one is then
        // emptied as well, so neither keeps an old ad view.
        clearContainer();
        this.container = container;
        clearContainer();
        this.placementId = placementId;
        loadAd();
    }

    void loadAd() {
        Log.i(TAG, "load request " + requestId + " placement " + placementId);
        loadState = LoadState.LOADING;
        nativeAdLoader = new ATNative(context, placementId, new NativeAdLoadListener(this, requestId));
        nativeAdLoader.makeAdRequest();
    }

    /**
     * If rendering throws, that ad is destroyed and null is returned. The previous nativeAd is
     * destroyed only after the new one has rendered, so a failed render leaves the old ad alive.
     */
    View createAdView(NativeAd ad, int requestId) {
        try {
            ATNativeAdView adView = new ATNativeAdView(context);
            ad.setNativeEventListener(new ATNativeEventListener() {
                @Override
                public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                    if (requestId != NativeAdManager.this.requestId) {
                        return;
                    }
                    if (listener != null) {
                        listener.onAdInfo(AdInfoData.fromAdInfo(entity, "native"));
                    }
                }

                @Override
                public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                    if (requestId != NativeAdManager.this.requestId) {
                        return;
                    }
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }
            });
            ad.renderAdContainer(adView);
            releaseAd();
            nativeAd = ad;
            return adView;
        } catch (Exception e) {
            Log.e(TAG, "render failed: " + e.getMessage(), e);
            ad.destroy();
            return null;
        }
    }

    void onAdReady() {
        Log.i(TAG, "ad ready for request " + requestId);
        container.setVisibility(View.VISIBLE);
    }

    void releaseAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    void clearContainer() {
        if (container != null) {
            container.removeAllViews();
        }
    }

    void scheduleReload(long delayMillis) {
        // A reload starts a new request id and a fresh retry count, which turns callbacks from the
        // request it replaces stale.
        handler.postDelayed(() -> {
            requestId++;
            retryCount = 0;
            loadAd();
        }, delayMillis);
    }

    void resetState() {
        handler.removeCallbacksAndMessages(null);
        releaseAd();
        nativeAdLoader = null;
        loadState = LoadState.IDLE;
        retryCount = 0;
    }

    /** Takes the ad out of its container; a later loadAndShow loads a new one. */
    public void hide() {
        // The id is raised first so that callbacks still in flight for the current ad are ignored.
        requestId++;
        resetState();
        clearContainer();
    }

    public void destroy() {
        hide();
        listener = null;
        container = null;
    }
}
