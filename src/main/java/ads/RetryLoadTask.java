/*
 * Runnable posted on the manager's handler after a failed load; when run, it logs the current
 * retry count and calls manager.loadAd to start a new attempt.
 */
package ads;

import android.util.Log;

import crypto.text.StringCodec;

/**
 * 重试加载任务
 * 延迟一段时间后重试加载广告
 */
class RetryLoadTask implements Runnable {
    private final NativeAdLoadListener parent;
    
    RetryLoadTask(NativeAdLoadListener parent) {
        this.parent = parent;
    }
    
    @Override
    public void run() {
        Log.i(StringCodec.decodePair("", ""), 
            StringCodec.decodePair("", "") 
            + parent.manager.retryCount + StringCodec.decodePair("", ""));
        parent.manager.loadAd();
    }
}
