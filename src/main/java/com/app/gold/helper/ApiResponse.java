/*
 * Gson-mapped response envelope holding an integer code, a message and an optional FlagHolder
 * result, with equality, hashing and text form built from all three fields. Only the result can be
 * read or replaced after construction, through its getter and setter; code and message are fixed
 * once the constructor runs.
 */
package com.app.gold.helper;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import crypto.text.StringCodec;

public final class ApiResponse {
    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private FlagHolder result;

    public ApiResponse() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments are defaulted: code 0, an empty
        // message and a null result.
        this(0, null, null, 7, null);
    }

    public ApiResponse(int code, String message, FlagHolder result) {
        // The message must be non-null, because hashCode calls message.hashCode() without a null
        // check.
        Intrinsics.checkNotNull(message, StringCodec.decodePair("", ""));
        this.code = code;
        this.message = message;
        this.result = result;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ApiResponse(int code, String message, FlagHolder result, int mask, DefaultConstructorMarker args) {
        // For example, mask 2 keeps the given code and result but replaces the message with an
        // empty string.
        this((mask & 1) != 0 ? 0 : code, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? null : result);
    }

    public final FlagHolder getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiResponse)) {
            return false;
        } else {
            ApiResponse apiResponse = (ApiResponse) o;
            if (this.code != apiResponse.code) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, apiResponse.message)) {
                return false;
            } else
                return Intrinsics.areEqual(this.result, apiResponse.result);
        }
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.code);
        result = result * 31 + this.message.hashCode();
        result *= 31;
        FlagHolder flagItem = this.result;
        // A null result adds 0, so responses with equal code and message and null results hash
        // alike, matching equals.
        return result + (flagItem == null ? 0 : flagItem.hashCode());
    }

    public final void setResult(FlagHolder flagHolder) {
        this.result = flagHolder;
    }

    @Override
    public String toString() {
        // Each field follows a label from StringCodec.decodePair, and the text closes with ')'.
        return StringCodec.decodePair("", "") + this.code +
                StringCodec.decodePair("", "") + this.message +
                StringCodec.decodePair("", "") + this.result + ')';
    }
}
