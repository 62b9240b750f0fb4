/*
 * Gson-mapped message frame carrying seq and ack integers, two long values named time and resp, a
 * command string and an ApiResponse body. Only the body is readable from outside, through getBody.
 * Every field takes part in equals, hashCode and toString.
 */
package com.app.gold.helper;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import crypto.text.StringCodec;

public final class Packet {
    @SerializedName("ack")
    private int ack;

    @SerializedName("body")
    private ApiResponse body;

    @SerializedName("cmd")
    private String cmd;

    @SerializedName("resp")
    private long resp;

    @SerializedName("seq")
    private int seq;

    @SerializedName("time")
    private long time;

    public Packet() {
        // Mask 63 is 1+2+4+8+16+32, so all six fields take their defaults: zeros, an empty cmd and
        // a null body.
        this(0, 0, 0L, 0L, null, null, 63, null);
    }

    /**
     * Arguments map by position: i to seq, i2 to ack, j to time, j2 to resp, str to cmd.
     */
    public Packet(int i, int i2, long j, long j2, String str, ApiResponse apiResponse) {
        // cmd must be non-null because hashCode calls cmd.hashCode() unguarded; body may be null.
        Intrinsics.checkNotNull(str, StringCodec.decodePair("", ""));
        this.seq = i;
        this.ack = i2;
        this.time = j;
        this.resp = j2;
        this.cmd = str;
        this.body = apiResponse;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Packet(int seq, int ack, long time, long resp,
                  String cmd, ApiResponse body, int mask, DefaultConstructorMarker marker) {
        // For example, mask 48 (16+32) keeps seq, ack, time and resp but sets cmd to an empty
        // string and body to null.
        this((mask & 1) != 0 ? 0 : seq,
                (mask & 2) != 0 ? 0 : ack,
                (mask & 4) != 0 ? 0L : time,
                (mask & 8) != 0 ? 0L : resp,
                (mask & 16) != 0 ? "" : cmd,
                (mask & 32) != 0 ? null : body);
    }

    public final ApiResponse getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Packet)) {
            return false;
        } else {
            Packet packet = (Packet) o;
            if (this.seq != packet.seq) {
                return false;
            } else if (this.ack != packet.ack) {
                return false;
            } else if (this.time != packet.time) {
                return false;
            } else if (this.resp != packet.resp) {
                return false;
            } else if (!Intrinsics.areEqual(this.cmd, packet.cmd)) {
                return false;
            } else
                return Intrinsics.areEqual(this.body, packet.body);
        }
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.seq);
        result = result * 31 + Integer.hashCode(this.ack);
        // Long.hashCode XORs the upper and lower 32 bits, so both halves of each long affect the
        // result.
        result = result * 31 + Long.hashCode(this.time);
        result = result * 31 + Long.hashCode(this.resp);
        result = result * 31 + this.cmd.hashCode();
        result *= 31;
        // A null body adds 0; a non-null body adds its own ApiResponse hash, which stays
        // consistent with the equals check on body.
        return result + (this.body == null ? 0 : this.body.hashCode());
    }

    @Override
    public String toString() {
        // Fields appear in constructor order, each after a label from StringCodec.decodePair; the
        // body prints through ApiResponse.toString.
        return StringCodec.decodePair("", "") + this.seq +
                StringCodec.decodePair("", "") + this.ack +
                StringCodec.decodePair("", "") + this.time +
                StringCodec.decodePair("", "") + this.resp +
                StringCodec.decodePair("", "") + this.cmd +
                StringCodec.decodePair("", "") + this.body + ')';
    }
}
