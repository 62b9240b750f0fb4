/*
 * Deferred next step for MarketSplashActivity: when invoked, it either shows an ad and then
 * routes, or routes straight away, as showAdFirst decided at construction.
 */
package com.jalsavel.gold.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class ContinueAction extends Lambda implements Function0 {
    /**
     * Read only in invokeAction; true sends the flow through showAdThenRoute.
     */
    final boolean showAdFirst;
    final MarketSplashActivity this$0;

    ContinueAction(boolean showAdFirst, MarketSplashActivity marketSplashActivity) {
        super(0);
        this.showAdFirst = showAdFirst;
        this.this$0 = marketSplashActivity;
    }

    public final void invokeAction() {
        if (this.showAdFirst) {
            MarketSplashActivity.showAdThenRoute(this.this$0);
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
