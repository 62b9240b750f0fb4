/*
 * Holds a result string and a message string read from JSON by Gson, with value equality over
 * both. Result can be replaced through setResult, while message stays fixed after construction.
 */
package com.app.gold.helper;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import crypto.text.StringCodec;

public final class ApiResult {

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private String result;

    public ApiResult(String result, String message) {
        Intrinsics.checkNotNullParameter(result, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(message, StringCodec.decodePair("", ""));
        this.result = result;
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResult)) {
            return false;
        }
        ApiResult apiResult = (ApiResult) obj;
        if (!Intrinsics.areEqual(this.result, apiResult.result)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, apiResult.message);
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getResult() {
        return this.result;
    }

    public int hashCode() {
        // Multiplies by 31 over result, then message, the same order equals checks them. Both are
        // non-null when built through the constructor.
        return (this.result.hashCode() * 31) + this.message.hashCode();
    }

    public final void setResult(String result) {
        // A null argument throws NullPointerException, so result stays non-null for hashCode.
        Intrinsics.checkNotNullParameter(result, StringCodec.decodePair("", ""));
        this.result = result;
    }

    public String toString() {
        return StringCodec.decodePair("", "") + this.result + StringCodec.decodePair("", "") + this.message + ')';
    }
}
