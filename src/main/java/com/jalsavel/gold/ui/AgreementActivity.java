package com.jalsavel.gold.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;

import com.jalsavel.gold.databinding.ActivityAgreementBinding;

import crypto.text.StringCodec;

import runtime.Intrinsics;

public final class AgreementActivity extends AppCompatActivity {

    public final ActivityAgreementBinding getBinding() {
        ActivityAgreementBinding activityAgreementBinding = this.binding;
        if (activityAgreementBinding != null) {
            return activityAgreementBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringCodec.decode("", ""));
        return null;
    }

    public final void setBinding(ActivityAgreementBinding activityAgreementBinding) {
        Intrinsics.checkNotNullParameter(activityAgreementBinding, StringCodec.decode("", ""));
        this.binding = activityAgreementBinding;
    }

    public ActivityAgreementBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAgreementBinding inflate = ActivityAgreementBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, StringCodec.decode("", ""));
        setBinding(inflate);
        setContentView(getBinding().getRoot());
        getBinding().includeTop.titleView.setText(getIntent().getStringExtra(StringCodec.decode("", "")));
        final String urlPath = getIntent().getStringExtra(StringCodec.decode("", ""));
        getBinding().includeTop.backButton.setVisibility(View.VISIBLE);
        getBinding().includeTop.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings settings = getBinding().webView.getSettings();
        settings.setJavaScriptEnabled(true); // 启用JavaScript
        settings.setCacheMode(WebSettings.LOAD_DEFAULT); // 使用默认缓存
        getBinding().webView.setWebViewClient(new AgreementWebViewClient());
        if (!"".equals(urlPath) && urlPath != null) {
            getBinding().webView.loadUrl(urlPath);
        }
    }
}
