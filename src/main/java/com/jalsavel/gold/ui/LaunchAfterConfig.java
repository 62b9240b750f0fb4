/*
 * Callback that starts MarketSplashActivity's launch flow, always passing false as the second
 * argument; invoke runs it and returns Unit, as Function0 requires.
 */
package com.jalsavel.gold.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class LaunchAfterConfig extends Lambda implements Function0 {
    final MarketSplashActivity this$0;

    LaunchAfterConfig(MarketSplashActivity marketSplashActivity) {
        super(0);
        this.this$0 = marketSplashActivity;
    }

    public final void invokeAction() {
        MarketSplashActivity.startLaunchFlow(this.this$0, false);
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
