package app.activity.util;

import android.util.Log;

import com.app.gold.helper.AdSdkConfig;

import kotlin.jvm.functions.Function0;

import o00O0oO.o00oO0o;

import o00OO0.Oooo000_2;

import crypto.text.StringCodec;

final class ErrorReporter extends Oooo000_2 implements Function0 {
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
        return o00oO0o.OooO00o;
    }
}
