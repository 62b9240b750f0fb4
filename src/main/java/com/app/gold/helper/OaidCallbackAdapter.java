/*
 * Turns the OAID SDK's success and error callbacks into one DataCallback<String>, which gets the
 * value on success and an empty string on error.
 */
package com.app.gold.helper;

import app.callback.DataCallback;
import oaid.OaidCallback;

public final class OaidCallbackAdapter implements OaidCallback {
    final DataCallback<String> callback;

    OaidCallbackAdapter(DataCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onOAIDGetComplete(String value) {
        DataCallback<String> dataCallback = this.callback;
        if (dataCallback != null) {
            dataCallback.accept(value);
        }
    }

    @Override
    public void onOAIDGetError(Exception e) {
        // The exception is dropped, so callers see only the empty string.
        DataCallback<String> dataCallback = this.callback;
        if (dataCallback != null) {
            dataCallback.accept("");
        }
    }
}
