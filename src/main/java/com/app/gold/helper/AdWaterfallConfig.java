/*
 * Holds ad waterfall settings (four int values and three maps), each field bound to a JSON key by
 * @SerializedName. The no-arg constructor passes an all-bits mask to the mask constructor, which
 * swaps each argument for 0 or an empty map. That constructor then calls the full constructor,
 * which rejects null maps. The map setters reject null too, so the maps stay non-null after
 * construction or setting, and equals and hashCode rely on that. equals, hashCode and toString all
 * cover the same seven fields.
 */
package com.app.gold.helper;

import java.util.Map;

import crypto.text.StringCodec;
import com.google.gson.annotations.SerializedName;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdWaterfallConfig {


    @SerializedName("csjPeriod")
    private int csjPeriod;

    @SerializedName("ecpmBoundMax")
    private int ecpmBoundMax;

    @SerializedName("ecpmBoundMin")
    private int ecpmBoundMin;

    @SerializedName("wfConcurrency")
    private int wfConcurrency;

    @SerializedName("biddingId")
    private Map<String, String> biddingId;

    @SerializedName("waterFall")
    private Map<String, ? extends Map<String, Integer>> waterFall;

    @SerializedName("waterFallIsOpen")
    private Map<String, Integer> waterFallIsOpen;


    public AdWaterfallConfig() {

        // Mask 127 is 0x7F, which sets all seven low bits, so every argument is replaced by its
        // default: each int becomes 0 and each map becomes an empty map. The trailing null fills
        // the DefaultConstructorMarker slot.
        this(0, 0, 0, 0, null, null, null, 127, null);
    }


    /**
     * Parameters run ecpmBoundMin, ecpmBoundMax, wfConcurrency, csjPeriod, which differs from the
     * field declaration order, so positional callers must follow this signature.
     */
    public AdWaterfallConfig(
            int ecpmBoundMin,
            int ecpmBoundMax,
            int wfConcurrency,
            int csjPeriod,
            Map<String, String> biddingId,
            Map<String, ? extends Map<String, Integer>> waterFall,
            Map<String, Integer> waterFallIsOpen
    ) {
        super();
        // Each map check throws on null, with the decoded string as the parameter name in the
        // error.
        Intrinsics.checkNotNullParameter(biddingId,StringCodec.decodePair("",""));
        Intrinsics.checkNotNullParameter(waterFall,StringCodec.decodePair("",""));
        Intrinsics.checkNotNullParameter(waterFallIsOpen,StringCodec.decodePair("",""));

        this.ecpmBoundMin = ecpmBoundMin;
        this.ecpmBoundMax = ecpmBoundMax;
        this.wfConcurrency = wfConcurrency;
        this.csjPeriod = csjPeriod;
        this.biddingId = biddingId;
        this.waterFall = waterFall;
        this.waterFallIsOpen = waterFallIsOpen;
    }

    // Each set bit of mask replaces the matching argument with its default.
    public AdWaterfallConfig(int ecpmBoundMin, int ecpmBoundMax, int wfConcurrency, int csjPeriod,
            Map biddingId, Map waterFall, Map waterFallIsOpen, int mask,
            DefaultConstructorMarker marker) {
        // Example: mask 0x10 keeps the four ints, waterFall and waterFallIsOpen as passed but
        // replaces biddingId with an empty map. The csjPeriod test is written as == 0 with its
        // branches swapped, which gives the same effect as the others.
        this((mask & 1) != 0 ? 0 : ecpmBoundMin, (mask & 2) != 0 ? 0 : ecpmBoundMax,
                (mask & 4) != 0 ? 0 : wfConcurrency, (mask & 8) == 0 ? csjPeriod : 0,
                (mask & 0x10) != 0 ? MapsKt.emptyMap() : biddingId,
                (mask & 0x20) != 0 ? MapsKt.emptyMap() : waterFall,
                (mask & 0x40) != 0 ? MapsKt.emptyMap() : waterFallIsOpen);
    }

    public final void setWaterFall(Map<String, ? extends Map<String, Integer>> waterFall) {
        Intrinsics.checkNotNullParameter(waterFall, StringCodec.decodePair("","") );
        this.waterFall = waterFall;
    }

    public final int getEcpmBoundMax() {
        return ecpmBoundMax;
    }

    public final int getEcpmBoundMin() {
        return ecpmBoundMin;
    }

    public final Map<String, Map<String, Integer>> getWaterFall() {
        // The double cast through the raw Map drops the wildcard type without copying, so callers
        // get the same map instance the field holds.
        return (Map<String, Map<String, Integer>>) (Map) waterFall;
    }

    public final Map<String, Integer> getWaterFallIsOpen() {
        return waterFallIsOpen;
    }

    public final void setCsjPeriod(int csjPeriod) {
        this.csjPeriod = csjPeriod;
    }

    public final void setBiddingId(Map<String, String> bd) {
        Intrinsics.checkNotNullParameter(bd, StringCodec.decodePair("",""));
        biddingId = bd;

    }

    public final void setEcpmBoundMax(int n) {
        ecpmBoundMax = n;

    }

    public final void setEcpmBoundMin(int n) {
        ecpmBoundMin = n;

    }

    public final void setWaterFallIsOpen(Map<String, Integer> map) {
        Intrinsics.checkNotNullParameter(map, StringCodec.decodePair("",""));
        waterFallIsOpen = map;

    }

    public final void setWfConcurrency(int n) {
        wfConcurrency = n;

    }

    @Override
    public boolean equals(final Object n) {
        if (this == n)
            return true;
        if (!(n instanceof AdWaterfallConfig))
            return false;

        final AdWaterfallConfig adWaterfallConfig = (AdWaterfallConfig) n;

        // The ints are compared first as a cheap early exit; the maps are then compared by content
        // through the null-safe areEqual.
        if (ecpmBoundMin != adWaterfallConfig.ecpmBoundMin)
            return false;
        if (ecpmBoundMax != adWaterfallConfig.ecpmBoundMax)
            return false;
        if (wfConcurrency != adWaterfallConfig.wfConcurrency)
            return false;

        if (csjPeriod != adWaterfallConfig.csjPeriod)
            return false;
        if (!Intrinsics.areEqual(biddingId, adWaterfallConfig.biddingId))
            return false;
        if (!Intrinsics.areEqual(waterFall, adWaterfallConfig.waterFall))
            return false;

        if (!Intrinsics.areEqual(waterFallIsOpen, adWaterfallConfig.waterFallIsOpen))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Integer.valueOf(x).hashCode() equals x, so a default instance (ints 0, empty maps
        // hashing to 0) yields 0. Setting only ecpmBoundMin to 1 yields 31^6 = 887503681.
        int n = Integer.valueOf(ecpmBoundMin).hashCode();
        n = n * 31 + Integer.valueOf(ecpmBoundMax).hashCode();
        n = n * 31 + Integer.valueOf(wfConcurrency).hashCode();
        n = n * 31 + Integer.valueOf(csjPeriod).hashCode();
        n = n * 31 + biddingId.hashCode();
        n = n * 31 + waterFall.hashCode();
        n = n * 31 + waterFallIsOpen.hashCode();


        return n;
    }

    @Override
    public String toString() {
        // Each decoded label precedes its field value, and a closing parenthesis ends the text.
        return StringCodec.decodePair("",

                "") +

                ecpmBoundMin +

                StringCodec.decodePair("",

                        "")

                + ecpmBoundMax +

                StringCodec.decodePair("",

                        "")

                + wfConcurrency +

                StringCodec.decodePair("",

                        "")

                + csjPeriod +

                StringCodec.decodePair("",

                        "")

                + biddingId +

                StringCodec.decodePair("",

                        "")

                + waterFall +

                StringCodec.decodePair("",

                        "")

                + waterFallIsOpen +

                ")";


    }


}
