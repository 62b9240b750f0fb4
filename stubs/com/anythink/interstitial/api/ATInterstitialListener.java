// Stand-in for the AnyThink ad SDK's interstitial listener (com.anythink.interstitial.api.ATInterstitialListener).
package com.anythink.interstitial.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/**
 * ATInterstitial's load, show, click and close callbacks.
 */
public interface ATInterstitialListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFail(AdError adError);

    void onInterstitialAdShow(ATAdInfo entity);

    void onInterstitialAdClicked(ATAdInfo entity);

    void onInterstitialAdClose(ATAdInfo entity);
}
