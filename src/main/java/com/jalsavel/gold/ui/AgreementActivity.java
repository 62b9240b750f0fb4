/*
 * Shows a web page in a WebView under a top bar whose title comes from an intent extra. onCreate
 * first inflates and stores the binding, then reads the title and URL extras. It makes the back
 * button visible so that it finishes the activity, enables JavaScript with the default cache mode,
 * and installs AgreementWebViewClient. Only then does it load the URL.
 */
package com.jalsavel.gold.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;

import com.jalsavel.gold.databinding.ActivityAgreementBinding;

import crypto.text.StringCodec;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementActivity extends AppCompatActivity {

    public final ActivityAgreementBinding getBinding() {
        ActivityAgreementBinding activityAgreementBinding = this.binding;
        if (activityAgreementBinding != null) {
            return activityAgreementBinding;
        }
        // Throws if the binding is read before onCreate stores it; the return null after this call
        // is never reached.
        Intrinsics.throwUninitializedPropertyAccessException(StringCodec.decodePair("", ""));
        return null;
    }

    public final void setBinding(ActivityAgreementBinding activityAgreementBinding) {
        Intrinsics.checkNotNullParameter(activityAgreementBinding, StringCodec.decodePair("", ""));
        this.binding = activityAgreementBinding;
    }

    public ActivityAgreementBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAgreementBinding inflate = ActivityAgreementBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, StringCodec.decodePair("", ""));
        setBinding(inflate);
        setContentView(getBinding().getRoot());
        getBinding().includeTop.topTitle.setText(getIntent().getStringExtra(StringCodec.decodePair("", "")));
        // The value is null when the extra is absent; it is checked below before loading.
        final String urlPath = getIntent().getStringExtra(StringCodec.decodePair("", ""));
        getBinding().includeTop.topBack.setVisibility(View.VISIBLE);
        getBinding().includeTop.topBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings settings = getBinding().webView.getSettings();
        settings.setJavaScriptEnabled(true); // 启用JavaScript
        settings.setCacheMode(WebSettings.LOAD_DEFAULT); // 使用默认缓存
        // The client is set before loadUrl so that the first load already goes through it.
        getBinding().webView.setWebViewClient(new AgreementWebViewClient());
        // A null or empty URL is skipped, which leaves the WebView blank.
        if (!"".equals(urlPath) && urlPath != null) {
            getBinding().webView.loadUrl(urlPath);
        }
    }
}
