/*
 * Gson-mapped pair of a login state string and a wxId value of any type, compared, hashed and
 * printed by both fields.
 */
package com.app.gold.helper;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import crypto.text.StringCodec;

public final class LoginState {
    @SerializedName("state")
    private String state;

    @SerializedName("wxId")
    private Object wxId;

    public LoginState(String state, Object wxId) {
        Intrinsics.checkNotNull(state, StringCodec.decodePair("", ""));
        // wxId is typed Object but is still required to be non-null, since hashCode calls
        // wxId.hashCode() directly.
        Intrinsics.checkNotNull(wxId, StringCodec.decodePair("", ""));
        this.state = state;
        this.wxId = wxId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginState)) {
            return false;
        } else {
            LoginState loginState = (LoginState) o;
            if (!Intrinsics.areEqual(this.state, loginState.state)) {
                return false;
            } else
                return Intrinsics.areEqual(this.wxId, loginState.wxId);
        }
    }

    @Override
    public int hashCode() {
        // The state hash times 31, plus the wxId hash; equals compares the same two fields, so
        // equal objects hash alike.
        return this.state.hashCode() * 31 + this.wxId.hashCode();
    }

    @Override
    public String toString() {
        return StringCodec.decodePair("", "") + this.state + StringCodec.decodePair("", "") + this.wxId + ')';
    }
}
