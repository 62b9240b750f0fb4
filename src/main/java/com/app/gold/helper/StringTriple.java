/*
 * Immutable value of three non-null strings with field-by-field equality, a hash built with
 * multiplier 31 and a printable form.
 */
package com.app.gold.helper;

import kotlin.jvm.internal.Intrinsics;
import crypto.text.StringCodec;

public final class StringTriple {

    private final String first;

    private final String second;

    private final String third;

    /**
     * Any null argument throws NullPointerException, which keeps hashCode free of null checks.
     */
    public StringTriple(String first, String second, String third) {
        Intrinsics.checkNotNullParameter(first, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(second, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(third, StringCodec.decodePair("", ""));
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof StringTriple)) {
            return false;
        }
        StringTriple stringTriple = (StringTriple) obj;
        if (!Intrinsics.areEqual(this.first, stringTriple.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, stringTriple.second)) {
            return false;
        }
        return Intrinsics.areEqual(this.third, stringTriple.third);
    }

    public int hashCode() {
        // For "a", "b" and "c", (97*31+98)*31+99 gives 96354. Field order matters, so swapping two
        // fields generally changes the hash.
        return (((this.first.hashCode() * 31) + this.second.hashCode()) * 31) + this.third.hashCode();
    }

    public String toString() {
        return StringCodec.decodePair("", "") + this.first + StringCodec.decodePair("", "") + this.second + StringCodec.decodePair("", "") + this.third + ')';
    }
}
