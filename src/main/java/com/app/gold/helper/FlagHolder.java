/*
 * Holds one nullable Boolean bound to a JSON key. Unlike the other holders, it accepts null and
 * does no null checks.
 */
package com.app.gold.helper;

import crypto.text.StringCodec;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FlagHolder {

    @SerializedName("isA")
    private Boolean isA;

    public FlagHolder() {
        // Mask 1 sets the only bit, so isA starts as null rather than false.
        this(null, 1, null);
    }

    public FlagHolder(Boolean isA) {
        super();
        this.isA = isA;
    }

    // Bit 1 of mask replaces isA with its default.
    public FlagHolder(Boolean isA, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : isA);
    }

    public final Boolean getIsA() {
        return this.isA;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object)
            return true;
        if (!(object instanceof FlagHolder))
            return false;

        final FlagHolder o = (FlagHolder) object;

        // areEqual treats two nulls as equal, so two default instances compare equal.
        if (!Intrinsics.areEqual(isA, o.isA))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null isA hashes to 0; true and false use Boolean.hashCode.
        return (this.isA == null) ? 0 : this.isA.hashCode();
    }

    @Override
    public String toString() {
        return StringCodec.decodePair("",

                "")

                + isA +

                ")";


    }

}
