package com.jalsavel.gold.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the agreement pages inside the WebView: a followed link loads in the same view.
 */
public final class AgreementWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
