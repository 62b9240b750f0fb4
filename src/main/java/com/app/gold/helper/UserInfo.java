/*
 * Holds a user's roleId and wxUserCode bound to JSON keys, plus a netMode string. Every
 * constructor and setter path rejects null for the two codes. netMode is set only by its
 * initializer and can only be read. It takes no part in equals, hashCode or toString, so instances
 * differing only in netMode count as equal.
 */
package com.app.gold.helper;

import crypto.text.StringCodec;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfo {

    @SerializedName("roleId")
    private String roleId;

    @SerializedName("wxUserCode")
    private String wxUserCode;

    /**
     * The initializer runs before each constructor body, so netMode is "" after any constructor.
     */
    @SerializedName("netMode")
    private String netMode = "";

    public UserInfo() {
        // Mask 3 sets both bits, so roleId and wxUserCode both become "".
        this(null, null, 3, null);
    }

    public UserInfo(String roleId, String wxUserCode) {
        // Each check throws on null, with the decoded string as the parameter name, so hashCode
        // can rely on both fields being non-null.
        Intrinsics.checkNotNullParameter(roleId, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(wxUserCode, StringCodec.decodePair("", ""));
        this.roleId = roleId;
        this.wxUserCode = wxUserCode;
    }

    // Each set bit of mask replaces the matching argument with its default.
    public UserInfo(String roleId, String wxUserCode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : roleId, (mask & 2) != 0 ? "" : wxUserCode);
    }

    public final String getNetMode() {
        return this.netMode;
    }

    public final String getRoleId() {
        return this.roleId;
    }

    public final void setRoleId(String roleId) {
        Intrinsics.checkNotNullParameter(roleId, StringCodec.decodePair("", ""));
        this.roleId = roleId;
    }

    public final void setWxUserCode(String wxUserCode) {
        Intrinsics.checkNotNullParameter(wxUserCode, StringCodec.decodePair("", ""));
        this.wxUserCode = wxUserCode;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof UserInfo))
            return false;

        final UserInfo o = (UserInfo) obj;

        if (!Intrinsics.areEqual(roleId, o.roleId))
            return false;
        if (!Intrinsics.areEqual(wxUserCode, o.wxUserCode))
            return false;
        return true;

    }

    @Override
    public int hashCode() {
        // Example: a default instance gives ""+"" hashes of 0, so n is 0. With roleId "a" (hash
        // 97) and wxUserCode "", n = 97*31 = 3007.
        int n = roleId.hashCode();
        n = n * 31 + wxUserCode.hashCode();
        return n;
    }

    @Override
    public String toString() {
        // Only roleId and wxUserCode appear, each after its decoded label, followed by a closing
        // parenthesis.
        return StringCodec.decodePair("",

                "")

                + roleId

                + StringCodec.decodePair("",

                "")

                + wxUserCode +

                ")";

    }

}
