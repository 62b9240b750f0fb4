/*
 * Receives the load result for one native ad request issued by NativeAdManager and stamped with
 * that request's ID. Any callback whose ID no longer equals manager.requestId is logged and
 * dropped. On failure it retries up to three times through RetryLoadTask, then reports the error
 * and resets the manager. On success it fetches the ad, attaches a DislikeListener, has the
 * manager build the view, sizes it against the container width and adds it to the container,
 * marking the manager LOADED. The listener, manager state and retry counter are shared with
 * DislikeListener and RetryLoadTask.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import crypto.text.StringCodec;

/**
 * 原生广告加载回调监听器
 * 处理广告加载成功/失败的各种场景
 * 
 * 请求 ID 必须匹配，防止过期的异步回调
 */
class NativeAdLoadListener implements ATNativeNetworkListener {
    /**
     * ID of the request this listener was created for, fixed at construction and compared with the
     * manager's current ID in every callback.
     */
    final int requestId;
    final NativeAdManager manager;
    
    NativeAdLoadListener(NativeAdManager manager, int requestId) {
        this.manager = manager;
        this.requestId = requestId;
    }
    
    @Override
    public void onNativeAdLoadFail(AdError error) {
        // 验证请求 ID
        if (requestId != manager.requestId) {
            Log.w(StringCodec.decodePair("", ""), 
                StringCodec.decodePair("", "") 
                + requestId + StringCodec.decodePair("", "") 
                + manager.requestId + StringCodec.decodePair("", ""));
            return;
        }
        
        Log.e(StringCodec.decodePair("", ""), 
            StringCodec.decodePair("", "") 
            + error.printStackTrace());
        
        // 重置状态
        manager.loadState = NativeAdManager.LoadState.IDLE;
        
        // 重试逻辑
        if (manager.retryCount < 3) {
            manager.retryCount++;
            Log.w(StringCodec.decodePair("", ""), 
                StringCodec.decodePair("", "") 
                + manager.retryCount + StringCodec.decodePair("", "") 
                + "3" + StringCodec.decodePair("", "") 
                + "2" + StringCodec.decodePair("", ""));
            // The task keeps this listener only to reach the manager; the reload itself goes
            // through manager.loadAd after 2000 ms.
            manager.handler.postDelayed(new RetryLoadTask(this), 2000L);
        } else {
            Log.e(StringCodec.decodePair("", ""), 
                StringCodec.decodePair("", ""));
            // Cleared before notifying, so the next load after giving up starts with a full set of
            // retries.
            manager.retryCount = 0;
            if (manager.listener != null) {
                manager.listener.onError(error.getFullErrorInfo());
            }
            manager.resetState();
        }
    }
    
    @Override
    public void onNativeAdLoaded() {
        // 验证请求 ID
        if (requestId != manager.requestId) {
            Log.w(StringCodec.decodePair("", ""), 
                StringCodec.decodePair("", "") 
                + requestId + StringCodec.decodePair("", "") 
                + manager.requestId + StringCodec.decodePair("", ""));
            return;
        }
        
        Log.i(StringCodec.decodePair("", ""), 
            StringCodec.decodePair("", "") 
            + requestId);
        
        // 获取广告素材
        NativeAd nativeAd = manager.nativeAdLoader.getNativeAd();
        // A success callback without an ad is treated like a failure but without retry: state
        // IDLE, error to the listener, manager reset.
        if (nativeAd == null) {
            Log.e(StringCodec.decodePair("", ""), 
                StringCodec.decodePair("", ""));
            manager.loadState = NativeAdManager.LoadState.IDLE;
            if (manager.listener != null) {
                manager.listener.onError(StringCodec.decodePair("", ""));
            }
            manager.resetState();
            return;
        }
        
        // 设置关闭按钮监听
        nativeAd.setDislikeCallbackListener(new DislikeListener(this));
        
        // 渲染广告视图
        View adView = manager.createAdView(nativeAd, requestId);
        if (adView == null) {
            Log.e(StringCodec.decodePair("", ""), 
                StringCodec.decodePair("", ""));
            manager.loadState = NativeAdManager.LoadState.IDLE;
            if (manager.listener != null) {
                manager.listener.onError(StringCodec.decodePair("", ""));
            }
            manager.resetState();
            return;
        }
        
        // 测量 adView 的高度
        // 优先使用容器宽度作为约束，容器尚无宽度时使用屏幕宽度
        int containerWidth = manager.container.getWidth();
        // Before the container has been laid out it reports width 0, so the screen width is used
        // instead.
        int targetWidth = containerWidth > 0 ? containerWidth : manager.context.getResources().getDisplayMetrics().widthPixels;
        
        int widthSpec = View.MeasureSpec.makeMeasureSpec(targetWidth, View.MeasureSpec.EXACTLY);
        // Width is fixed exactly and height is unconstrained, so the measured height is the view's
        // natural height at that width.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        adView.measure(widthSpec, heightSpec);
        
        int measuredHeight = adView.getMeasuredHeight();
        int layoutHeight;
        if (measuredHeight > 0) {
            // 检查宽高比是否合理
            float ratio = (float) targetWidth / measuredHeight;
            // Example: width 1080 and measured height 600 give ratio 1.8, so the height is capped
            // at 1080 / 2.56 = 421 px (the cast truncates); a measured height of 400 gives ratio
            // 2.7 and keeps WRAP_CONTENT.
            if (ratio < 2.12f) { // 高度超过 宽度 / 2.12 时，按宽高比 2.56 限制高度
                layoutHeight = (int) (targetWidth / 2.56f);
                Log.d(StringCodec.decodePair("", ""), 
                    StringCodec.decodePair("", "") 
                    + targetWidth + StringCodec.decodePair("", "") + measuredHeight 
                    + String.format(StringCodec.decodePair("", ""), ratio) 
                    + StringCodec.decodePair("", "") + layoutHeight 
                    + StringCodec.decodePair("", "") + 2.56f + StringCodec.decodePair("", ""));
            } else {
                layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                Log.d(StringCodec.decodePair("", ""), 
                    StringCodec.decodePair("", "") 
                    + String.format(StringCodec.decodePair("", ""), (float) targetWidth / measuredHeight));
            }
        } else {
            // 无法测量，使用 WRAP_CONTENT
            layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            Log.d(StringCodec.decodePair("", ""), 
                StringCodec.decodePair("", "") 
                + (measuredHeight > 0 ? String.format(StringCodec.decodePair("", ""), (float) targetWidth / measuredHeight) : StringCodec.decodePair("", "")));
        }
        
        manager.container.addView(adView, new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            layoutHeight
        ));
        
        // In this file retryCount returns to 0 here on success, and also when retries are
        // exhausted.
        manager.loadState = NativeAdManager.LoadState.LOADED;
        manager.retryCount = 0;
        
        Log.i(StringCodec.decodePair("", ""), 
            StringCodec.decodePair("", "") 
            + requestId + StringCodec.decodePair("", "") 
            + String.valueOf(manager.loadState));
        
        // 通知广告已准备好
        manager.onAdReady();
        
        if (manager.listener != null) {
            manager.listener.onAdLoaded();
        }
    }
}
