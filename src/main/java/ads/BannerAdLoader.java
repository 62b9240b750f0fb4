/*
 * Manages one banner view for an activity. loadBanner clears the given container, builds a new
 * banner view for the placement, routes SDK events to the caller's BannerCallback, adds the view
 * and requests an ad. The view, callback and placement are kept in fields and replaced on each
 * loadBanner call. removeBanner and isBannerAttached therefore act on the most recently created
 * view. Show and auto-refresh events both hand the caller an AdInfoData, while auto-refresh
 * failures are only logged.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.app.gold.helper.AdInfoData;

import crypto.text.StringCodec;

/**
 * 横幅广告加载器封装（聚合 SDK）
 */
public class BannerAdLoader {

    private static final String logTag =
            StringCodec.decodePair("", "");

    /**
     * Used as the context for every banner view created by loadBanner.
     */
    private Activity activity;
    /**
     * Null until loadBanner first gets past the container check; an early return there keeps the
     * previous view.
     */
    private ATBannerView bannerView;
    private BannerCallback listener;

    /**
     * banner 广告位 ID
     */
    private String placementId;

    /**
     * Each callback is invoked from the SDK listener only when the listener field is non-null.
     */
    public interface BannerCallback {
        void onAdLoaded();

        void onFailed(String errorMessage);

        void onAdClicked();

        void onAdClosed();

        /**
         * banner 展示或自动刷新后回传广告信息
         */
        void onAdInfo(AdInfoData info);
    }

    public BannerAdLoader(Activity activity) {
        this.activity = activity;
    }

    /**
     * 移除 banner
     */
    public void removeBanner() {
        // Only detaches the view from its parent; the field still holds it, so isBannerAttached
        // afterwards reports false.
        if (bannerView != null && bannerView.getParent() != null) {
            Log.d(logTag,
                    StringCodec.decodePair("", ""));
            ((android.view.ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
    }

    /**
     * 判断 bannerView 是否仍挂在父布局上
     */
    public boolean isBannerAttached() {
        boolean attached = bannerView != null && bannerView.getParent() != null;
        Log.d(logTag,
                StringCodec.decodePair("", "")
                        + (attached ? StringCodec.decodePair("", "") : StringCodec.decodePair("", "")));
        return attached;
    }

    /**
     * The callback and placement fields are replaced before the container check, so even a failed
     * call overwrites the earlier ones.
     */
    public void loadBanner(FrameLayout adContainer, String placementId, BannerCallback listener) {
        this.listener = listener;
        // A null or empty id falls back to a decoded default placement.
        this.placementId = (placementId == null || placementId.isEmpty()) ? StringCodec.decodePair("", "") : placementId;
        Log.i(logTag, StringCodec.decodePair("", "")
                + this.placementId);

        // 容器为空检查
        if (adContainer == null) {
            Log.e(logTag,
                    StringCodec.decodePair("", ""));
            if (this.listener != null) {
                this.listener.onFailed(StringCodec.decodePair("", ""));
            }
            return;
        }

        // Clearing the container first leaves only the new banner inside it.
        adContainer.removeAllViews();

        bannerView = new ATBannerView(activity);
        bannerView.setPlacementId(this.placementId);
        // Every handler reads BannerAdLoader.this.listener when the event fires, so events from a
        // view made by an earlier loadBanner go to whatever callback was set last.
        bannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                Log.i(StringCodec.decodePair("", ""),
                        StringCodec.decodePair("", ""));
                if (BannerAdLoader.this.listener != null) {
                    BannerAdLoader.this.listener.onAdLoaded();
                }
            }

            @Override
            public void onBannerFailed(AdError adError) {
                Log.e(StringCodec.decodePair("", ""),
                        StringCodec.decodePair("", "") + adError.printStackTrace());
                if (BannerAdLoader.this.listener != null) {
                    // The caller receives the full error info string, while the log line uses the
                    // printStackTrace text.
                    BannerAdLoader.this.listener.onFailed(adError.getFullErrorInfo());
                }
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                Log.i(StringCodec.decodePair("", ""),
                        StringCodec.decodePair("", ""));
                if (BannerAdLoader.this.listener != null) {
                    BannerAdLoader.this.listener.onAdClicked();
                }
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                Log.i(StringCodec.decodePair("", ""),
                        StringCodec.decodePair("", ""));
                if (entity != null) {
                    Log.d(StringCodec.decodePair("", ""),
                            StringCodec.decodePair("", "") + entity.getNetworkFirmId() + StringCodec.decodePair("", "") + entity.getPlacementId());
                }
                if (BannerAdLoader.this.listener != null) {
                    // Built only when a callback exists; entity is passed as is even when null.
                    AdInfoData adInfo = AdInfoData.fromAdInfo(entity, StringCodec.decodePair("", ""));
                    BannerAdLoader.this.listener.onAdInfo(adInfo);
                }
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                Log.i(StringCodec.decodePair("", ""),
                        StringCodec.decodePair("", ""));
                if (BannerAdLoader.this.listener != null) {
                    BannerAdLoader.this.listener.onAdClosed();
                }
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                Log.i(StringCodec.decodePair("", ""),
                        StringCodec.decodePair("", ""));
                if (BannerAdLoader.this.listener != null) {
                    // An auto-refresh is reported through the same onAdInfo callback as a first
                    // show.
                    BannerAdLoader.this.listener.onAdInfo(AdInfoData.fromAdInfo(entity, StringCodec.decodePair("", "")));
                }
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                // Only logged; the callback is not told about refresh failures.
                Log.w(StringCodec.decodePair("", ""),
                        StringCodec.decodePair("", "") + adError.printStackTrace());
            }
        });

        // Width fills the container and height follows the banner's own content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        adContainer.addView(bannerView, layoutParams);
        // The ad is requested only after the view is in the container.
        bannerView.loadAd();
        Log.d(logTag,
                StringCodec.decodePair("", ""));
    }
}
