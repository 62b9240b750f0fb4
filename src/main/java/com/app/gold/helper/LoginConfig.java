/*
 * Holds a flag for whether a login option exists and a list of package names, which Gson reads
 * from the exist and loginPackNames keys. Only the flag has a getter.
 */
package com.app.gold.helper;

import java.util.List;

import crypto.text.StringCodec;
import kotlin.collections.CollectionsKt;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginConfig {
    @SerializedName("exist")
    private boolean exist;
    @SerializedName("loginPackNames")
    private List<String> loginPackNames;

    public LoginConfig() {
        // Mask 3 sets both bits, which gives false and an empty list.
        this(false, null, 3, null);
    }

    public LoginConfig(boolean exist, List<String> loginPackNames) {
        Intrinsics.checkNotNullParameter(loginPackNames, StringCodec.decodePair("", ""));
        this.exist = exist;
        this.loginPackNames = loginPackNames;
    }

    public LoginConfig(boolean exist, List loginPackNames, int mask, DefaultConstructorMarker defaultArgsMarker) {
        // Bit 1 defaults exist to false, and bit 2 defaults the list to an empty list, which
        // satisfies the non-null check.
        this((mask & 1) != 0 ? false : exist, (mask & 2) != 0 ? CollectionsKt.emptyList() : loginPackNames);
    }

    public final boolean getExist() {
        return exist;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginConfig)) {
            return false;
        }
        LoginConfig loginConfigVar = (LoginConfig) obj;
        if (this.exist != loginConfigVar.exist) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loginPackNames, loginConfigVar.loginPackNames)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int existHash = this.exist ? 1 : 0;
        // The ternary maps any nonzero flag hash to 1. So true hashes as 31 plus the list hash,
        // and false as the list hash alone.
        return (existHash != 0 ? 1 : existHash) * 31 + this.loginPackNames.hashCode();
    }

    @Override
    public String toString() {
        return StringCodec.decodePair("", "") + this.exist
                + StringCodec.decodePair("", "") + this.loginPackNames + ")";
    }
}
