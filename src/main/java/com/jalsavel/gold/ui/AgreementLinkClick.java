/*
 * Click handler for a StyledClickSpan: invoke casts its argument to View and calls handleClick,
 * which asks MarketSplashActivity to open its agreement screen with a label and EndpointConfig's
 * full URL; Unit is returned because Function1 must return a value.
 */
package com.jalsavel.gold.ui;

import android.view.View;

import com.app.gold.helper.EndpointConfig;

import crypto.text.StringCodec;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AgreementLinkClick extends Lambda implements Function1 {
    final MarketSplashActivity this$0;

    AgreementLinkClick(MarketSplashActivity marketSplashActivity) {
        super(1);
        this.this$0 = marketSplashActivity;
    }

    public final void handleClick(View $this$StyledClickSpan) {
        Intrinsics.checkNotNullParameter($this$StyledClickSpan, StringCodec.decodePair("", ""));
        MarketSplashActivity.openAgreementActivity(this.this$0, StringCodec.decodePair("", ""),
                EndpointConfig.INSTANCE.getFullUrl());
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a View fails this cast with ClassCastException.
        handleClick((View) o);
        return Unit.INSTANCE;
    }
}
