package com.jalsavel.gold.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class MarketSplashActivity$ContinueAction extends Lambda implements Function0 {
    final boolean $showHome;
    final MarketSplashActivity this$0;

    MarketSplashActivity$ContinueAction(boolean z, MarketSplashActivity marketSplashActivity) {
        super(0);
        this.$showHome = z;
        this.this$0 = marketSplashActivity;
    }

    public final void invokeAction() {
        if (this.$showHome) {
            MarketSplashActivity.openHomeAfterLogin(this.this$0);
        } else {
            MarketSplashActivity.routeToNext(this.this$0);
        }
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
