/*
 * Carries one ad event's price and identifiers as nine Gson-named fields, built from an ATAdInfo
 * by Companion.fromAdInfo or the static fromAdInfo shortcut. The mask constructor fills each
 * skipped argument with 0.0 or the empty string, and fromAdInfo relies on it for its fallback
 * objects. Equality and hashing cover all nine fields in the same order, so equal objects produce
 * the same hash code.
 */
package com.app.gold.helper;

import com.anythink.core.api.ATAdInfo;
import crypto.text.StringCodec;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AdInfoData {
    public static final Companion Companion = new Companion(null);
    /**
     * The eCPM read from ATAdInfo.getEcpm by fromAdInfo, or 0.0 when no info is given or reading
     * it throws.
     */
    @SerializedName("adPrice")
    private double adPrice;
    @SerializedName("adType")
    private String adType;
    @SerializedName("eventType")
    private String eventType;
    @SerializedName("adNetwork")
    private String adNetwork;
    @SerializedName("placementId")
    private String placementId;
    @SerializedName("networkPlacementId")
    private String networkPlacementId;
    @SerializedName("networkFirmId")
    private String networkFirmId;
    @SerializedName("adSourceId")
    private String adSourceId;
    /**
     * Stores the ATAdInfo's own toString() text, so the full source object is carried along as a
     * single string.
     */
    @SerializedName("adInfoRaw")
    private String adInfoRaw;

    public AdInfoData() {
        // Mask 511 is binary 111111111, which sets all nine bits, so every field takes its
        // default: 0.0 for adPrice and the empty string for each String.
        this(0.0, null, null, null, null, null, null, null, null, 511, null);
    }

    public AdInfoData(double adPrice, String adType, String eventType,
                      String adNetwork, String placementId,
                      String networkPlacementId, String networkFirmId,
                      String adSourceId, String adInfoRaw) {
        super();
        this.adPrice = adPrice;
        this.adType = adType;
        this.eventType = eventType;
        this.adNetwork = adNetwork;
        this.placementId = placementId;
        this.networkPlacementId = networkPlacementId;
        this.networkFirmId = networkFirmId;
        this.adSourceId = adSourceId;
        this.adInfoRaw = adInfoRaw;
    }

    /* each set bit of the mask replaces the matching argument by its default */
    public AdInfoData(double adPrice, String adType, String eventType, String adNetwork,
                      String placementId, String networkPlacementId, String networkFirmId,
                      String adSourceId, String adInfoRaw, int i, DefaultConstructorMarker defaultArgsMarker) {
        this(
            (i & 1) != 0 ? 0.0 : adPrice,
            (i & 2) != 0 ? "" : adType,
            (i & 4) != 0 ? "" : eventType,
            (i & 8) != 0 ? "" : adNetwork,
            (i & 16) != 0 ? "" : placementId,
            (i & 32) != 0 ? "" : networkPlacementId,
            (i & 64) != 0 ? "" : networkFirmId,
            (i & 128) != 0 ? "" : adSourceId,
            (i & 256) != 0 ? "" : adInfoRaw);
    }

    /**
     * Static entry point that forwards to the Companion, letting Java callers skip the Companion
     * reference.
     */
    public static final AdInfoData fromAdInfo(ATAdInfo adInfo, String adType) {
        return Companion.fromAdInfo(adInfo, adType);
    }

    public final double getAdPrice() {
        return adPrice;
    }

    @Override
    public String toString() {
        return StringCodec.decodePair("", "") + adPrice
                + StringCodec.decodePair("", "") + adType
                + StringCodec.decodePair("", "") + eventType
                + StringCodec.decodePair("", "") + adNetwork
                + StringCodec.decodePair("", "") + placementId
                + StringCodec.decodePair("", "") + networkPlacementId
                + StringCodec.decodePair("", "") + networkFirmId
                + StringCodec.decodePair("", "") + adSourceId
                + StringCodec.decodePair("", "") + adInfoRaw + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying by 31 at each step,
        // using Double.hashCode to stay consistent with the Double.compare test in equals.
        int _hashCode = Double.hashCode(adPrice);
        _hashCode = _hashCode * 31 + adType.hashCode();
        _hashCode = _hashCode * 31 + eventType.hashCode();
        _hashCode = _hashCode * 31 + adNetwork.hashCode();
        _hashCode = _hashCode * 31 + placementId.hashCode();
        _hashCode = _hashCode * 31 + networkPlacementId.hashCode();
        _hashCode = _hashCode * 31 + networkFirmId.hashCode();
        _hashCode = _hashCode * 31 + adSourceId.hashCode();
        _hashCode = _hashCode * 31 + adInfoRaw.hashCode();
        return _hashCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdInfoData)) {
            return false;
        }
        AdInfoData that = (AdInfoData) other;
        // Double.compare rather than == makes NaN equal to itself and tells 0.0 from -0.0, which
        // matches Double.hashCode.
        if (Double.compare(adPrice, that.adPrice) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(adType, that.adType)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventType, that.eventType)) {
            return false;
        }
        if (!Intrinsics.areEqual(adNetwork, that.adNetwork)) {
            return false;
        }
        if (!Intrinsics.areEqual(placementId, that.placementId)) {
            return false;
        }
        if (!Intrinsics.areEqual(networkPlacementId, that.networkPlacementId)) {
            return false;
        }
        if (!Intrinsics.areEqual(networkFirmId, that.networkFirmId)) {
            return false;
        }
        if (!Intrinsics.areEqual(adSourceId, that.adSourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(adInfoRaw, that.adInfoRaw)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        /**
         * Never throws for a failing ATAdInfo getter; any exception in the outer try yields the
         * same fallback as a null adInfo.
         */
        public final AdInfoData fromAdInfo(ATAdInfo adInfo, String adType) {
            if (adInfo == null) {
                // Mask 509 is 511 minus 2, so every bit except the adType bit is set: the result
                // has price 0.0, the caller's adType, and empty strings elsewhere.
                return new AdInfoData(0.0, adType, null, null, null, null, null, null, null, 509, null);
            }
            try {
                double ecpm = adInfo.getEcpm();
                String format = adInfo.getFormat();
                // A null format becomes the empty string, so eventType is never null on this path.
                String eventType = format == null ? "" : format;
                String adNetwork = "";
                // a failing network name lookup leaves it empty
                try {
                    String networkName = adInfo.getNetworkName();
                    adNetwork = networkName == null ? "" : networkName;
                } catch (Exception ignored) {
                }
                String placementId = adInfo.getPlacementId();
                String networkPlacementId = adInfo.getNetworkPlacementId();
                String adSourceId = adInfo.getAdsourceId();
                // Null ids are replaced by empty strings and the network firm id is turned into
                // text, so the string fields built here are non-null except adType, which is
                // passed through as given.
                return new AdInfoData(
                        ecpm,
                        adType,
                        eventType,
                        adNetwork,
                        placementId == null ? "" : placementId,
                        networkPlacementId == null ? "" : networkPlacementId,
                        String.valueOf(adInfo.getNetworkFirmId()),
                        adSourceId == null ? "" : adSourceId,
                        adInfo.toString());
            } catch (Exception e) {
                // Reached when any getter or toString on adInfo throws; the partial values read so
                // far are dropped.
                return new AdInfoData(0.0, adType, null, null, null, null, null, null, null, 509, null);
            }
        }
    }
}
