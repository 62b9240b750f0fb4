/*
 * Loads and shows one splash ad for an activity into a FrameLayout supplied by the caller.
 * loadSplash stores the listener, picks the placement ID and builds an ATSplashAd with an
 * anonymous callback and a 5000 timeout argument. It starts loading only when a placeholder is
 * given. The callback shows the ad once it has loaded without timing out, and it forwards
 * failures, timeouts, clicks and dismissal to the SplashListener held in a field. Because of that
 * field, each new loadSplash call replaces the listener for any earlier ad still pending.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;

import crypto.text.StringCodec;

/**
 * 开屏广告管理类
 * 提供开屏广告加载和管理功能
 */
public class SplashAdManager {
    private static final String logTag = StringCodec.decodePair("", "");
    
    private Activity activity;
    private ATSplashAd splashAd;
    private String placementId;
    /**
     * Read by the ad callback at each event rather than captured, and set to null after a click.
     */
    private SplashListener listener;
    
    /**
     * 开屏广告监听接口
     */
    public interface SplashListener {
        /**
         * 关闭回调
         */
        void onClose();
        
        /**
         * 错误回调
         * @param message 错误信息
         */
        void onError(String message);
    }
    
    /**
     * 构造函数
     * @param activity 上下文 Activity
     */
    public SplashAdManager(Activity activity) {
        this.activity = activity;
    }
    
    /**
     * 加载开屏广告
     * @param placementId 广告位 ID，如果为空则使用默认值
     * @param listener 广告监听器
     */
    public void loadSplash(FrameLayout placeHolder, String placementId, SplashListener listener) {
        this.listener = listener;
        
        // 使用默认或自定义广告位 ID
        String placement = (placementId == null || placementId.isEmpty()) ? 
                StringCodec.decodePair("", "") : placementId;
        this.placementId = placement;
        
        Log.i(logTag, StringCodec.decodePair("", "") + placement);
        
        // 创建开屏广告实例，传入回调监听和超时时间
        splashAd = new ATSplashAd(activity, placement, new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                Log.i(logTag, StringCodec.decodePair("", "") + isTimeout);
                // If the load completed only after the timeout, the ad is not shown here.
                if (false == isTimeout && null != placeHolder) {
                    splashAd.show(SplashAdManager.this.activity, placeHolder);
                }
            }

            @Override
            public void onNoAdError(AdError error) {
                Log.e(logTag, StringCodec.decodePair("", "") + error.printStackTrace());
                if (SplashAdManager.this.listener != null) {
                    SplashAdManager.this.listener.onError(StringCodec.decodePair("", "") + error.getFullErrorInfo());
                }
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                Log.i(logTag, StringCodec.decodePair("", ""));
                if (null != entity) {
                    // Only the network firm and placement ID of the shown ad are logged; the
                    // caller is not told about the show.
                    Log.d(logTag, StringCodec.decodePair("", "") + entity.getNetworkFirmId() + StringCodec.decodePair("", "") + entity.getPlacementId());
                }
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                Log.i(logTag, StringCodec.decodePair("", ""));
                if (SplashAdManager.this.listener != null) {
                    // A click ends the splash for the caller: onClose runs and the listener is
                    // cleared, so a later onAdDismiss does not call onClose a second time.
                    SplashAdManager.this.listener.onClose();
                    SplashAdManager.this.listener = null;
                }
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                Log.i(logTag, StringCodec.decodePair("", ""));
                if (SplashAdManager.this.listener != null) {
                    SplashAdManager.this.listener.onClose();
                }
            }

            @Override
            public void onAdLoadTimeout() {
                Log.w(logTag, StringCodec.decodePair("", ""));
                if (SplashAdManager.this.listener != null) {
                    SplashAdManager.this.listener.onError(StringCodec.decodePair("", ""));
                }
            }
        }, 5000);
        
        // 检查 placeHolder 是否有效
        if (null != placeHolder) {
            // Views left from earlier use are removed before loading starts.
            placeHolder.removeAllViews();
            splashAd.loadAd();
            Log.d(logTag, StringCodec.decodePair("", ""));
        } else {
            // Without a placeholder the ad object is created but never loaded, and the error goes
            // straight to the listener.
            Log.e(logTag, StringCodec.decodePair("", ""));
            if (null != this.listener) {
                this.listener.onError(StringCodec.decodePair("", ""));
            }
        }
    }
}
