/*
 * Describes one ad slot's bidding settings as Gson reads them from JSON: eCPM bounds, waterfall
 * concurrency, slot id, an internal name, a CSJ period, and three string fields named like the
 * text parameters of AdSdkConfig.loadBidConfig. The no-argument constructor and the mask
 * constructor fill any omitted argument with 0 or an empty string. Equality and hashing cover all
 * nine fields.
 */
package com.app.gold.helper;

import crypto.text.StringCodec;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BiddingAdConfig {
    /**
     * csjPeriod is read from a camelCase key, while the multiword keys below use snake_case. Gson
     * matches each key exactly.
     */
    @SerializedName("csjPeriod")
    private int csjPeriod;
    @SerializedName("ecpm_bound_max")
    private int ecpmBoundMax;
    @SerializedName("ecpm_bound_min")
    private int ecpmBoundMin;
    @SerializedName("water_fall_isopen")
    private String waterFallIsOpen;
    @SerializedName("bidding_id")
    private String biddingId;
    @SerializedName("internal_name")
    private String internalName;
    @SerializedName("water_fall")
    private String waterFall;
    @SerializedName("wf_concurrency")
    private int wfConcurrency;
    @SerializedName("id")
    private int slotId;

    /**
     * Mask 511 sets all nine low bits, so every field takes its default: 0 for numbers and an
     * empty string for text. This keeps the null checks in the main constructor from failing.
     */
    public BiddingAdConfig() {
        this(0, 0, 0, 0, null, null, null, null, 0, 511, null);
    }

    public BiddingAdConfig(int ecpmBoundMin, int ecpmBoundMax, int wfConcurrency, int slotId, String internalName, String csjBiddingId, String waterFall, String waterFallIsOpen, int csjPeriod) {
        // The four text arguments must be non-null; a null throws before any field is set.
        Intrinsics.checkNotNullParameter(internalName, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(csjBiddingId, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(waterFall, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(waterFallIsOpen, StringCodec.decodePair("", ""));
        this.ecpmBoundMin = ecpmBoundMin;
        this.ecpmBoundMax = ecpmBoundMax;
        this.wfConcurrency = wfConcurrency;
        this.slotId = slotId;
        this.internalName = internalName;
        this.biddingId = csjBiddingId;
        this.waterFall = waterFall;
        this.waterFallIsOpen = waterFallIsOpen;
        this.csjPeriod = csjPeriod;
    }

    public BiddingAdConfig(int ecpmBoundMin, int ecpmBoundMax, int wfConcurrency, int slotId, String internalName, String csjBiddingId, String waterFall, String waterFallIsOpen, int csjPeriod, int mask, DefaultConstructorMarker defaultArgsMarker) {
        // Each mask bit picks the default for one parameter, in order: 1 ecpmBoundMin, 2
        // ecpmBoundMax, 4 wfConcurrency, 8 slotId, 16 through 128 the four strings, and 256
        // csjPeriod. For mask 288 (256+32), csjPeriod becomes 0 and csjBiddingId becomes an empty
        // string, while the other arguments pass through.
        this((mask & 1) != 0 ? 0 : ecpmBoundMin, (mask & 2) != 0 ? 0 : ecpmBoundMax, (mask & 4) != 0 ? 0 : wfConcurrency, (mask & 8) != 0 ? 0 : slotId, (mask & 16) != 0 ? "" : internalName, (mask & 32) != 0 ? "" : csjBiddingId, (mask & 64) != 0 ? "" : waterFall, (mask & 128) == 0 ? waterFallIsOpen : "", (mask & 256) == 0 ? csjPeriod : 0);
    }

    public final String getBiddingId() {
        return this.biddingId;
    }

    public final int getCsjPeriod() {
        return this.csjPeriod;
    }

    public final int getEcpmBoundMax() {
        return this.ecpmBoundMax;
    }

    public final int getEcpmBoundMin() {
        return this.ecpmBoundMin;
    }

    public final String getWaterFallIsOpen() {
        return this.waterFallIsOpen;
    }

    public final String getWaterFall() {
        return this.waterFall;
    }

    public final int getWfConcurrency() {
        return this.wfConcurrency;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiddingAdConfig)) {
            return false;
        }
        // Compares the five ints by value and the four strings null-safely.
        BiddingAdConfig biddingAdConfigVar = (BiddingAdConfig) obj;
        if (this.ecpmBoundMin != biddingAdConfigVar.ecpmBoundMin) {
            return false;
        }
        if (this.ecpmBoundMax != biddingAdConfigVar.ecpmBoundMax) {
            return false;
        }
        if (this.wfConcurrency != biddingAdConfigVar.wfConcurrency) {
            return false;
        }
        if (this.slotId != biddingAdConfigVar.slotId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.internalName, biddingAdConfigVar.internalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.biddingId, biddingAdConfigVar.biddingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.waterFall, biddingAdConfigVar.waterFall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.waterFallIsOpen, biddingAdConfigVar.waterFallIsOpen)) {
            return false;
        }
        if (this.csjPeriod != biddingAdConfigVar.csjPeriod) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the nine fields with multiplier 31 in the same order as equals, so equal objects
        // hash alike.
        return (((((((Integer.hashCode(this.ecpmBoundMin) * 31 + Integer.hashCode(this.ecpmBoundMax)) * 31 + Integer.hashCode(this.wfConcurrency)) * 31
                + Integer.hashCode(this.slotId)) * 31 + this.internalName.hashCode()) * 31 + this.biddingId.hashCode()) * 31
                + this.waterFall.hashCode()) * 31 + this.waterFallIsOpen.hashCode()) * 31 + Integer.hashCode(this.csjPeriod);
    }

    @Override
    public String toString() {
        // Each field is preceded by a label from StringCodec, and the text ends with a closing
        // parenthesis.
        return StringCodec.decodePair("", "") + this.ecpmBoundMin
                + StringCodec.decodePair("", "") + this.ecpmBoundMax
                + StringCodec.decodePair("", "") + this.wfConcurrency
                + StringCodec.decodePair("", "") + this.slotId
                + StringCodec.decodePair("", "") + this.internalName
                + StringCodec.decodePair("", "") + this.biddingId
                + StringCodec.decodePair("", "") + this.waterFall
                + StringCodec.decodePair("", "") + this.waterFallIsOpen
                + StringCodec.decodePair("", "") + this.csjPeriod + ")";
    }
}
