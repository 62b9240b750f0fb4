/*
 * Handles the user closing a native ad shown by NativeAdLoadListener. It first checks that the
 * callback still belongs to the manager's current request, then releases the ad, empties the
 * container, detaches the ad view, returns the manager to IDLE and notifies the listener. With
 * auto refresh on, it asks the manager to load another ad after a delay.
 */
package ads;

import android.util.Log;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

import crypto.text.StringCodec;

/**
 * 关闭按钮回调监听器
 * 当用户点击广告关闭按钮时触发
 * 清理当前广告，开启自动刷新时延迟加载下一条
 */
class DislikeListener extends ATNativeDislikeListener {
    /**
     * The load listener that attached this callback; its requestId and manager are read on every
     * close.
     */
    private final NativeAdLoadListener parent;

    DislikeListener(NativeAdLoadListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
        // 验证请求 ID
        if (parent.requestId != parent.manager.requestId) {
            Log.w(StringCodec.decodePair("", ""), 
                StringCodec.decodePair("", "") 
                + parent.requestId + StringCodec.decodePair("", "") 
                + parent.manager.requestId + StringCodec.decodePair("", ""));
            return;
        }

        // 广告关闭
        Log.i(StringCodec.decodePair("", ""), 
            StringCodec.decodePair("", "") 
            + parent.requestId + StringCodec.decodePair("", "") 
            + String.valueOf(parent.manager.loadState));

        // 清理资源
        parent.manager.releaseAd();
        parent.manager.clearContainer();

        // 从父容器移除广告视图
        if (atNativeAdView != null && atNativeAdView.getParent() != null) {
            ((ViewGroup) atNativeAdView.getParent()).removeView(atNativeAdView);
        }

        // IDLE is set only after cleanup, so the state is already idle when onAdClosed runs and
        // when any reload is scheduled.
        parent.manager.loadState = NativeAdManager.LoadState.IDLE;
        if (parent.manager.listener != null) {
            parent.manager.listener.onAdClosed();
        }

        // 自动刷新时延迟加载下一条广告
        if (parent.manager.autoRefresh) {
            parent.manager.scheduleReload(2000L);
        }
    }
}
