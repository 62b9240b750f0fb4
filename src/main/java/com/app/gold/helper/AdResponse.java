/*
 * Holds one ad-related server reply as a Gson-mapped value object whose equals, hashCode and
 * toString cover all ten fields. Every constructor path ends in the ten-argument constructor,
 * which rejects a null result, message or ad. The shorter constructor and the mask constructor
 * fill in defaults before they delegate to it. After construction only result can change, through
 * setResult.
 */
package com.app.gold.helper;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import crypto.text.StringCodec;

public final class AdResponse {

    @SerializedName("ad")
    private String ad;

    @SerializedName("adType")
    private int adType;

    @SerializedName("ecpm")
    private double ecpm;

    /**
     * The only field the constructors accept as null; equals compares it null-safely and hashCode
     * counts a null as 0.
     */
    @SerializedName("extraAdInfo")
    private AdInfoData extraAdInfo;

    @SerializedName("message")
    private String message;

    @SerializedName("redBag")
    private int redBag;

    @SerializedName("isRewardValid")
    private boolean rewardValid;

    @SerializedName("rewardPropose")
    private double rewardPropose;

    @SerializedName("result")
    private String result;

    @SerializedName("timestamp")
    private long timestamp;

    public AdResponse(String result, String message, boolean rewardValid, double rewardPropose, double ecpm, int adType, int redBag, long timestamp, String ad) {
        // Mask 512 sets only the adInfoData bit, so every given value is kept and extraAdInfo
        // becomes null; the trailing null fills the marker slot.
        this(result, message, rewardValid, rewardPropose, ecpm, adType, redBag, timestamp, ad, null, 512, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdResponse)) {
            return false;
        }
        AdResponse adResponse = (AdResponse) obj;
        if (!Intrinsics.areEqual(this.result, adResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, adResponse.message)) {
            return false;
        }
        if (this.rewardValid != adResponse.rewardValid) {
            return false;
        }
        // Double.compare, unlike ==, treats two NaN values as equal and tells 0.0 from -0.0, which
        // matches Double.hashCode.
        if (Double.compare(this.rewardPropose, adResponse.rewardPropose) != 0) {
            return false;
        }
        if (Double.compare(this.ecpm, adResponse.ecpm) != 0) {
            return false;
        }
        if (this.adType != adResponse.adType) {
            return false;
        }
        if (this.redBag != adResponse.redBag) {
            return false;
        }
        if (this.timestamp != adResponse.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ad, adResponse.ad)) {
            return false;
        }
        return Intrinsics.areEqual(this.extraAdInfo, adResponse.extraAdInfo);
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals checks them. It calls
        // hashCode on result, message and ad directly, counting on the constructor's non-null
        // checks.
        int hashCode = ((this.result.hashCode() * 31) + this.message.hashCode()) * 31;
        // A true flag adds 1 and false adds 0. Seven further multiplications by 31 follow, so
        // flipping only the flag shifts the final hash by 31 to the seventh power, wrapped by int
        // overflow.
        int validHash = this.rewardValid ? 1 : 0;
        int fieldsHash = (((((((hashCode + validHash) * 31 + Double.hashCode(this.rewardPropose)) * 31 + Double.hashCode(this.ecpm)) * 31
                + Integer.hashCode(this.adType)) * 31 + Integer.hashCode(this.redBag)) * 31 + Long.hashCode(this.timestamp)) * 31
                + this.ad.hashCode()) * 31;
        AdInfoData adInfoData = this.extraAdInfo;
        return fieldsHash + (adInfoData == null ? 0 : adInfoData.hashCode());
    }

    public final void setResult(String result) {
        // A null argument throws NullPointerException before the field changes, so result stays
        // non-null for hashCode.
        Intrinsics.checkNotNullParameter(result, StringCodec.decodePair("", ""));
        this.result = result;
    }

    public String toString() {
        return StringCodec.decodePair("", "") + this.result + StringCodec.decodePair("", "") + this.message + StringCodec.decodePair("", "") + this.rewardValid + StringCodec.decodePair("", "") + this.rewardPropose + StringCodec.decodePair("", "") + this.ecpm + StringCodec.decodePair("", "") + this.adType + StringCodec.decodePair("", "") + this.redBag + StringCodec.decodePair("", "") + this.timestamp + StringCodec.decodePair("", "") + this.ad + StringCodec.decodePair("", "") + this.extraAdInfo + ')';
    }

    public AdResponse(String result, String message, boolean rewardValid, double rewardPropose, double ecpm, int adType, int redBag, long timestamp, String ad, AdInfoData adInfoData) {
        // Each check throws NullPointerException on a null argument, so objects built here have
        // non-null result, message and ad.
        Intrinsics.checkNotNullParameter(result, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(message, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(ad, StringCodec.decodePair("", ""));
        this.result = result;
        this.message = message;
        this.rewardValid = rewardValid;
        this.rewardPropose = rewardPropose;
        this.ecpm = ecpm;
        this.adType = adType;
        this.redBag = redBag;
        this.timestamp = timestamp;
        this.ad = ad;
        this.extraAdInfo = adInfoData;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public AdResponse(String result, String message, boolean rewardValid, double rewardPropose, double ecpm, int adType, int redBag, long timestamp, String ad, AdInfoData adInfoData, int mask, DefaultConstructorMarker marker) {
        // Bits 2, 8, 16, 64, 128, 256 and 512 reset message, rewardPropose, ecpm, redBag,
        // timestamp, ad and adInfoData. Bits 1, 4 and 32 are ignored, so result, rewardValid and
        // adType always pass through. With mask 258, message and ad become empty strings and the
        // other values are kept.
        this(result, (mask & 2) != 0 ? "" : message, rewardValid, (mask & 8) != 0 ? 0.0 : rewardPropose, (mask & 16) != 0 ? 0.0 : ecpm, adType, (mask & 64) != 0 ? 0 : redBag, (mask & 128) != 0 ? 0L : timestamp, (mask & 256) != 0 ? "" : ad, (mask & 512) != 0 ? null : adInfoData);
    }
}
