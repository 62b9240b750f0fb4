/*
 * Supplies device facts through one shared instance. Brand and model come from Build, and the
 * version values are fixed. A device id is read from secure settings and cached in MmkvStore, and
 * an OAID is delivered through a callback.
 */
package com.app.gold.helper;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.callback.DataCallback;
import oaid.OaidSdk;
import kotlin.jvm.internal.Intrinsics;
import crypto.text.StringCodec;

public final class DeviceIdHelper {

    public static final DeviceIdHelper instance = new DeviceIdHelper();

    private DeviceIdHelper() {
    }

    public final String getBrand() {
        String str = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(str, StringCodec.decodePair("", ""));
        return str;
    }

    public final String getDeviceId(Context context) {
        Intrinsics.checkNotNullParameter(context, StringCodec.decodePair("", ""));
        String string = MmkvStore.getString(StringCodec.decodePair("", ""), "");
        // An empty cached string counts as missing, so the secure-settings value is read and
        // stored again on each call until a non-empty one is cached.
        if (!string.equals("")) {
            Intrinsics.checkNotNullExpressionValue(string, StringCodec.decodePair("", ""));
            return string;
        }
        String string2 = Settings.Secure.getString(context.getContentResolver(), StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullExpressionValue(string2, StringCodec.decodePair("", ""));
        MmkvStore.putString(StringCodec.decodePair("", ""), string2);
        return string2;
    }

    public final int getVersionCode() {
        // Returns a constant rather than reading package info.
        return 102;
    }

    public final String getModel() {
        String str = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(str, StringCodec.decodePair("", ""));
        return str;
    }

    public final void getOaid(Context context, DataCallback<String> dataCallback) {
        String string = MmkvStore.getString(StringCodec.decodePair("", ""), "");
        // A cached non-empty value skips the SDK entirely; with a null callback the call has no
        // effect.
        if (!string.equals("")) {
            if (dataCallback != null) {
                dataCallback.accept(string);
                return;
            }
            return;
        }
        // When the SDK reports no support, the callback gets an empty string at once. Otherwise
        // the value arrives later through OaidCallbackAdapter.
        if (!OaidSdk.isSupported(context)) {
            if (dataCallback != null) {
                dataCallback.accept("");
            }
        } else {
            OaidSdk.getOaid(context, new OaidCallbackAdapter(dataCallback));
        }
    }

    public final String getVersionName() {
        return StringCodec.decodePair("", "");
    }
}
