package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.javascript.bridge.EventHandler;
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge;
import org.cocos2dx.lib.Cocos2dxActivity;

import ads.AdManager;

/**
 * The game screen. The engine's frame holds the game; over it sit two containers, the banner at the
 * bottom and the native ad at the top, which the script fills once loading is complete.
 */
public class AppActivity extends Cocos2dxActivity {
    private static final String TAG = "AppActivity";

    /** The game screen the script's calls go to; set while it exists. */
    private static AppActivity instance;

    private FrameLayout bannerContainer;
    private FrameLayout nativeContainer;

    public static AppActivity getInstance() {
        return instance;
    }

    public static void appendLog(String message) {
        Log.d(TAG, message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        bannerContainer = new FrameLayout(this);
        mFrameLayout.addView(bannerContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        nativeContainer = new FrameLayout(this);
        mFrameLayout.addView(nativeContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public void autoShowBannerAndNativeAds() {
        AdManager.getInstance().showBannerAd(this, bannerContainer);
        AdManager.getInstance().showNativeAd(this, nativeContainer);
    }

    public void showRewardAd(NativeCallCocosBridge.CallbackFunction callback) {
        AdManager.getInstance().showReward(this, callback);
    }

    public void loadRewardAd(NativeCallCocosBridge.CallbackFunction callback) {
        AdManager.getInstance().loadRewardAd(this, callback);
    }

    public void showInterstitialAd() {
        AdManager.getInstance().showInterstitial(this, new NativeCallCocosBridge.CallbackFunction(EventHandler.AD_CALLBACK));
    }
}
