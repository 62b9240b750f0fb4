package app.activity.util;

import android.util.Log;

import com.app.gold.helper.AdSdkConfig;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import crypto.text.StringCodec;

final class ErrorReporter extends Lambda implements Function0 {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    ErrorReporter() {
        super(0);
    }

    public final void reportAndRefresh() {
        Log.e(StringCodec.decodePair("", ""), AdSdkConfig.INSTANCE.getBidConfig().toString());
        SyncController.INSTANCE.refreshAll();
    }

    @Override
    public Object invoke() {
        reportAndRefresh();
        return Unit.INSTANCE;
    }
}
