package com.app.gold.helper;

import serialization.JsonField;
import runtime.RuntimeChecks;
import crypto.text.StringCodec;

public final class LoginState {
    @JsonField("state")
    private String state;

    @JsonField("wxId")
    private Object wxId;

    public LoginState(String str, Object obj) {
        RuntimeChecks.checkNotNull(str, StringCodec.decodePair("", ""));
        RuntimeChecks.checkNotNull(obj, StringCodec.decodePair("", ""));
        this.state = str;
        this.wxId = obj;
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
            if (!RuntimeChecks.areEqual(this.state, loginState.state)) {
                return false;
            } else
                return RuntimeChecks.areEqual(this.wxId, loginState.wxId);
        }
    }

    @Override
    public int hashCode() {
        return this.state.hashCode() * 31 + this.wxId.hashCode();
    }

    @Override
    public String toString() {
        return StringCodec.decodePair("", "") + this.state + StringCodec.decodePair("", "") + this.wxId + ')';
    }
}
