/*
 * Holds app-level settings (a name, an A/B flag and three strings) bound to JSON keys by
 * @SerializedName. The no-arg constructor passes an all-bits mask so every string becomes empty
 * and the flag false. Every path into the full constructor rejects null strings, and because no
 * setters exist, the strings stay non-null. That lets hashCode call hashCode on each string
 * directly.
 */
package com.app.gold.helper;

import crypto.text.StringCodec;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {

    @SerializedName("aBFlag")
    private boolean aBFlag;

    @SerializedName("adConfig")
    private String adConfig;

    @SerializedName("hotUpdateUrl")
    private String hotUpdateUrl;

    @SerializedName("name")
    private String name;

    @SerializedName("reviewState")
    private String reviewState;

    public AppConfig() {
        // Mask 31 is 0x1F, which sets all five bits, so name, hotUpdateUrl, reviewState and
        // adConfig become "" and aBFlag becomes false.
        this(null, false, null, null, null, 31, null);
    }

    /**
     * The boolean sits second in the parameter list, between name and hotUpdateUrl.
     */
    public AppConfig(String name, boolean aBFlag, String hotUpdateUrl, String reviewState,
                     String adConfig) {
        super();
        Intrinsics.checkNotNullParameter(name, StringCodec.decodePair("",""));
        Intrinsics.checkNotNullParameter(hotUpdateUrl, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(reviewState, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(adConfig, StringCodec.decodePair("", ""));

        this.name = name;
        this.aBFlag = aBFlag;
        this.hotUpdateUrl = hotUpdateUrl;
        this.reviewState = reviewState;
        this.adConfig = adConfig;
    }

    // Each set bit of mask replaces the matching argument with its default.
    public AppConfig(String name, boolean aBFlag, String hotUpdateUrl, String reviewState,
                     String adConfig, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x02 keeps every string as passed and forces aBFlag to false.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? false : aBFlag,
                (mask & 4) != 0 ? "" : hotUpdateUrl, (mask & 8) != 0 ? "" : reviewState,
                (mask & 0x10) != 0 ? "" : adConfig);
    }

    public final boolean getABFlag() {
        return this.aBFlag;
    }

    public final String getAdConfig() {
        return this.adConfig;
    }

    public final String getHotUpdateUrl() {
        return this.hotUpdateUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getReviewState() {
        return this.reviewState;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj)
            return true;
        if (!(obj instanceof AppConfig))
            return false;
        
        
        final AppConfig other = (AppConfig) obj;

        // Strings are compared with null-safe areEqual; the boolean is compared directly.
        if (!Intrinsics.areEqual(this.name, other.name))
            return false;

        
        if (this.aBFlag != other.aBFlag)
            return false;

        
        if (!Intrinsics.areEqual(this.hotUpdateUrl, other.hotUpdateUrl))
            return false;

        
        if (!Intrinsics.areEqual(this.reviewState, other.reviewState))
            return false;
        if (!Intrinsics.areEqual(this.adConfig, other.adConfig))
            return false;
        return true;

    }

    @Override
    public int hashCode() {
        // The flag contributes 1 or 0. With every string empty (hash 0) and aBFlag true, the steps
        // give 0, 1, 31, 961, 29791.
        int result = this.name.hashCode();
        result = result * 31 + (this.aBFlag ? 1 : 0);
        result = result * 31 + this.hotUpdateUrl.hashCode();
        result = result * 31 + this.reviewState.hashCode();
        result = result * 31 + this.adConfig.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Labels and values alternate, and a closing parenthesis ends the text.
        return StringCodec.decodePair("",

                "")

                + this.name +

                StringCodec.decodePair("", "")

                + this.aBFlag +

                StringCodec.decodePair("", "")

                + this.hotUpdateUrl +

                StringCodec.decodePair("", "")

                + this.reviewState +

                StringCodec.decodePair("", "")

                + this.adConfig +

                ")";

    }


}
