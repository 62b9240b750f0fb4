/*
 * A Kotlin Function0 singleton that logs AdSdkConfig's bid configuration at error level, under a
 * tag from StringCodec.decodePair, and then calls refreshAll on SyncController.INSTANCE. invoke
 * runs both steps and returns Unit.
 */
package app.activity.util;

import android.util.Log;

import com.app.gold.helper.AdSdkConfig;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import crypto.text.StringCodec;

final class WaterfallLoadedCallback extends Lambda implements Function0 {
    public static final WaterfallLoadedCallback INSTANCE = new WaterfallLoadedCallback();

    WaterfallLoadedCallback() {
        super(0);
    }

    public final void logConfigAndRefresh() {
        Log.e(StringCodec.decodePair("", ""), AdSdkConfig.INSTANCE.getBidConfig().toString());
        SyncController.INSTANCE.refreshAll();
    }

    @Override
    public Object invoke() {
        logConfigAndRefresh();
        return Unit.INSTANCE;
    }
}
