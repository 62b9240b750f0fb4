/*
 * Holds an ad configuration mapped by Gson keys: a name, a boolean flag, a hot-update URL, a
 * String-to-Integer reviewState map and three String lists. The no-argument constructor goes
 * through the mask constructor, which fills every field with an empty string, false, an empty map
 * or empty lists, so a new instance holds no nulls. The constructors and setters reject null with
 * Intrinsics.checkNotNull, and equals, hashCode and toString cover all seven fields.
 */
package com.app.gold.helper;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import crypto.text.StringCodec;

public final class AdConfig {
    @SerializedName("aBFlag")
    private boolean aBFlag;

    /**
     * Unlike the other keys, this JSON key starts with a capital I, and Gson matches key case
     * exactly.
     */
    @SerializedName("InterstitialAdIds")
    private List<String> interstitialAdIds;

    @SerializedName("name")
    private String name;

    @SerializedName("rewardedVideoAdIds")
    private List<String> rewardedVideoAdIds;

    @SerializedName("hotUpdateUrl")
    private String hotUpdateUrl;

    @SerializedName("reviewState")
    private Map<String, Integer> reviewState;

    @SerializedName("splashAdIds")
    private List<String> splashAdIds;

    public AdConfig() {
        // Mask 127 is 1+2+4+8+16+32+64, so all seven arguments are replaced by defaults and the
        // nulls passed here never reach the null checks.
        this(null, false, null, null, null, null, null, 127, null);
    }

    public AdConfig(String str, boolean flag, String str2, Map<String, Integer> map,
                    List<String> list, List<String> list2, List<String> list3) {
        // Every object parameter is checked before any field is assigned, so a null throws
        // NullPointerException; the boolean needs no check.
        Intrinsics.checkNotNull(str, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNull(str2, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNull(map, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNull(list, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNull(list2, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNull(list3, StringCodec.decodePair("", ""));
        this.name = str;
        this.aBFlag = flag;
        this.hotUpdateUrl = str2;
        this.reviewState = map;
        this.splashAdIds = list;
        this.interstitialAdIds = list2;
        this.rewardedVideoAdIds = list3;
    }

    // Each set bit in i replaces the matching argument with its default value.
    public AdConfig(String str, boolean z, String str2, Map map, List list, List list2,
                    List list3, int i, DefaultConstructorMarker args) {
        // For example, i = 12 (bits 4 and 8) keeps str, z and the lists but sets the URL to an
        // empty string and the map to an empty map.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? false : z, (i & 4) != 0 ? "" : str2,
                (i & 8) != 0 ? MapsKt.emptyMap() : map, (i & 16) != 0 ? CollectionsKt.emptyList() : list,
                (i & 32) != 0 ? CollectionsKt.emptyList() : list2,
                (i & 64) != 0 ? CollectionsKt.emptyList() : list3);
    }

    public final String getHotUpdateUrl() {
        return this.hotUpdateUrl;
    }

    public final void setABFlag(boolean z) {
        this.aBFlag = z;
    }

    public final void setHotUpdateUrl(String str) {
        Intrinsics.checkNotNull(str, StringCodec.decodePair("", ""));
        this.hotUpdateUrl = str;
    }

    /**
     * Setters store the reference they are given, so later changes to a passed list or map show up
     * in this config.
     */
    public final void setInterstitialAdIds(List<String> list) {
        Intrinsics.checkNotNull(list, StringCodec.decodePair("", ""));
        this.interstitialAdIds = list;
    }

    public final void setReviewState(Map<String, Integer> map) {
        Intrinsics.checkNotNull(map, StringCodec.decodePair("", ""));
        this.reviewState = map;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNull(str, StringCodec.decodePair("", ""));
        this.name = str;
    }

    public final void setRewardedVideoAdIds(List<String> list) {
        Intrinsics.checkNotNull(list, StringCodec.decodePair("", ""));
        this.rewardedVideoAdIds = list;
    }

    public final void setSplashAdIds(List<String> list) {
        Intrinsics.checkNotNull(list, StringCodec.decodePair("", ""));
        this.splashAdIds = list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdConfig)) {
            return false;
        } else {
            AdConfig other = (AdConfig) o;
            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else {
                if (this.aBFlag != other.aBFlag) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.hotUpdateUrl, other.hotUpdateUrl)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.reviewState, other.reviewState)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.splashAdIds, other.splashAdIds)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.interstitialAdIds, other.interstitialAdIds)) {
                        return false;
                    } else
                        return Intrinsics.areEqual(this.rewardedVideoAdIds, other.rewardedVideoAdIds);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        int flagHash = this.aBFlag ? 1 : 0;

        // Fields are folded in the order equals checks them, multiplying by 31 at each step with
        // the flag counted as 1 or 0. For example, name hash h with the flag true gives
        // (h*31+1)*31 plus the URL's hash.
        result = (result * 31 + flagHash) * 31 + this.hotUpdateUrl.hashCode();
        result = result * 31 + this.reviewState.hashCode();
        result = result * 31 + this.splashAdIds.hashCode();
        result = result * 31 + this.interstitialAdIds.hashCode();
        return result * 31 + this.rewardedVideoAdIds.hashCode();
    }

    @Override
    public String toString() {
        // A StringCodec.decodePair label goes before each of the seven field values, and the text
        // closes with ')'.
        return StringCodec.decodePair("", "") +
                this.name +
                StringCodec.decodePair("", "") +
                this.aBFlag +
                StringCodec.decodePair("", "") +
                this.hotUpdateUrl +
                StringCodec.decodePair("", "") +
                this.reviewState +
                StringCodec.decodePair("", "") +
                this.splashAdIds +
                StringCodec.decodePair("", "") +
                this.interstitialAdIds +
                StringCodec.decodePair("", "") +
                this.rewardedVideoAdIds +
                ')';
    }
}
