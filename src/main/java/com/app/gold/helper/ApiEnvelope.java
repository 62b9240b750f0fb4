/*
 * Wraps a server reply as a code, a message and a LoginConfig payload, mapped from JSON by Gson.
 * Every constructor path ends in the three-argument constructor, which rejects a null msg or data,
 * so hashCode can call their hashCode directly.
 */
package com.app.gold.helper;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import crypto.text.StringCodec;

public final class ApiEnvelope {

    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private LoginConfig data;

    @SerializedName("msg")
    private String msg;

    public ApiEnvelope() {
        // Mask 7 sets all three default bits, which gives code -1, an empty msg and a new
        // LoginConfig built through its own mask constructor.
        this(0, null, null, 7, null);
    }

    public ApiEnvelope(int code, String msg, LoginConfig data) {
        Intrinsics.checkNotNullParameter(msg, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(data, StringCodec.decodePair("", ""));
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiEnvelope)) {
            return false;
        }
        ApiEnvelope apiEnvelope = (ApiEnvelope) obj;
        if (this.code != apiEnvelope.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msg, apiEnvelope.msg)) {
            return false;
        }
        // Compares data with LoginConfig's own equals, so envelope equality depends on how that
        // class defines it.
        return Intrinsics.areEqual(this.data, apiEnvelope.data);
    }

    public final int getCode() {
        return this.code;
    }

    public final LoginConfig getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public int hashCode() {
        return (Integer.hashCode(this.code) * 31 + this.msg.hashCode()) * 31 + this.data.hashCode();
    }

    public String toString() {
        return StringCodec.decodePair("", "") + this.code + StringCodec.decodePair("", "") + this.msg + StringCodec.decodePair("", "") + this.data + ')';
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ApiEnvelope(int code, String msg, LoginConfig data, int mask, DefaultConstructorMarker marker) {
        // The code default is -1 rather than 0. With mask 4, only data is replaced by a new
        // LoginConfig, and the given code and msg are kept.
        this((mask & 1) != 0 ? -1 : code, (mask & 2) != 0 ? "" : msg, (mask & 4) != 0 ? new LoginConfig(false, null, 3, null) : data);
    }
}
