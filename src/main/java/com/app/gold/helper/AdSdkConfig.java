/*
 * Holds process-wide ad settings as static state behind a single instance: one AdConfig, one
 * UserInfo and one AdWaterfallConfig, all created at class load, plus an enabled flag that starts
 * true. init copies the app name, A/B flag and hot-update URL into the AdConfig, then parses two
 * JSON strings into it: a review-state map and the CSJ slot id lists. loadBidConfig fills the
 * AdWaterfallConfig with numeric bounds and three JSON maps, which getBidMap and isWaterfallOpen
 * later read by slot id. The getters return the shared mutable objects, so callers see every later
 * update.
 */
package com.app.gold.helper;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import crypto.text.StringCodec;
import kotlin.collections.MapsKt;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * # 「广告SDK」设置
 * 控制广告集成、初始化、运行流程
 */
public final class AdSdkConfig {
    public static final AdSdkConfig INSTANCE;

    private static final AdConfig adConfig;
    private static final UserInfo userInfo;
    private static final AdWaterfallConfig bidConfig;
    private static boolean enabled;

    /**
     * Gson target for one network's ids, with each field filled from the JSON key in its
     * annotation. The interstitial key starts with a capital I, and Gson matches keys by exact
     * case.
     */
    final class AdIds {
        @SerializedName("appId")
        private String appId;

        @SerializedName("rewardedVideoAdIds")
        private List<String> rewardedVideoAdIds;

        @SerializedName("splashAdIds")
        private List<String> splashAdIds;

        @SerializedName("InterstitialAdIds")
        private List<String> interstitialAdIds;

        public final List<String> getInterstitialAdIds() {
            return interstitialAdIds;
        }

        public final List<String> getRewardedVideoAdIds() {
            return rewardedVideoAdIds;
        }

        public final List<String> getSplashAdIds() {
            return splashAdIds;
        }

        /**
         * Two instances are equal only when all four fields match, each compared null-safely.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdIds)) {
                return false;
            }
            AdIds other = (AdIds) obj;
            if (!Intrinsics.areEqual(appId, other.appId)) {
                return false;
            }
            if (!Intrinsics.areEqual(rewardedVideoAdIds, other.rewardedVideoAdIds)) {
                return false;
            }
            if (!Intrinsics.areEqual(splashAdIds, other.splashAdIds)) {
                return false;
            }
            if (!Intrinsics.areEqual(interstitialAdIds, other.interstitialAdIds)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return ((appId.hashCode() * 31 + rewardedVideoAdIds.hashCode()) * 31 + splashAdIds.hashCode()) * 31
                    + interstitialAdIds.hashCode();
        }

        @Override
        public String toString() {
            return StringCodec.decodePair("", "") + appId
                    + StringCodec.decodePair("", "") + rewardedVideoAdIds
                    + StringCodec.decodePair("", "") + splashAdIds
                    + StringCodec.decodePair("", "") + interstitialAdIds + ")";
        }
    }

    /**
     * Outer wrapper for the adIds JSON. Only the object under the CSJ key is read, and Gson
     * ignores any other top-level keys.
     */
    final class CsjAdIds {
        @SerializedName("CSJ")
        private AdIds csj;

        public final AdIds getCsj() {
            return csj;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CsjAdIds)) {
                return false;
            }
            CsjAdIds other = (CsjAdIds) obj;
            if (!Intrinsics.areEqual(csj, other.csj)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return csj.hashCode();
        }

        @Override
        public String toString() {
            return StringCodec.decodePair("", "") + csj + ")";
        }
    }

    static {
        // Each shared object is created once here. init and loadBidConfig only mutate these
        // instances and never replace them.
        INSTANCE = new AdSdkConfig();
        adConfig = new AdConfig(null, false, null, null, null, null, null, 127, null);
        userInfo = new UserInfo(null, null, 3, null);
        bidConfig = new AdWaterfallConfig(0, 0, 0, 0, null, null, null, 127, null);
        enabled = true;
    }

    private AdSdkConfig() {
    }

    /**
     * 广告集成
     */
    public final void init(String name, boolean aBFlag, String hotUpdateUrl, String reviewState, String adIds) {
        // The null checks run before any state changes, so a null argument leaves the shared
        // AdConfig untouched.
        Intrinsics.checkNotNullParameter(name, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(hotUpdateUrl, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(reviewState, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(adIds, StringCodec.decodePair("", ""));

        // These plain fields are written before any JSON parsing. If Gson throws on malformed JSON
        // below, these values stay updated while the lists keep their old values.
        final AdConfig ggConfig = adConfig;
        ggConfig.setName(name);
        ggConfig.setABFlag(aBFlag);
        ggConfig.setHotUpdateUrl(hotUpdateUrl);

        final Gson gson = new Gson();
        // Blank or whitespace-only text skips parsing and keeps the previous review state. Other
        // text is trimmed and parsed into a raw Map, where Gson turns JSON numbers into Double. A
        // JSON null also leaves the state unchanged.
        if (!StringsKt.isBlank(reviewState)) {
            final Map map = gson.fromJson(StringsKt.trim(reviewState).toString(), Map.class);
            if (map != null) {
                ggConfig.setReviewState(map);
            }
        }

        if (!StringsKt.isBlank(adIds)) {
            // Expects an object such as {"CSJ":{"splashAdIds":[...]}}. Each of the three lists is
            // copied as parsed, so a key absent from the CSJ object sets that list to null.
            final CsjAdIds csjAdIds = gson.fromJson(StringsKt.trim(adIds).toString(), CsjAdIds.class);
            Intrinsics.checkExpressionValueIsNotNull(csjAdIds, StringCodec.decodePair("", ""));
            ggConfig.setSplashAdIds(csjAdIds.getCsj().getSplashAdIds());
            ggConfig.setInterstitialAdIds(csjAdIds.getCsj().getInterstitialAdIds());
            ggConfig.setRewardedVideoAdIds(csjAdIds.getCsj().getRewardedVideoAdIds());
        }
    }

    /**
     * 广告能否请求？
     */
    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * 按广告位取瀑布流配置，无则返回空表
     */
    public final Map<String, Integer> getBidMap(String id) {
        // Returns the inner map that loadBidConfig parsed for this slot id. For example,
        // {"slotA":{"n1":2}} gives {n1=2} for slotA and an immutable empty map for any other id.
        Intrinsics.checkNotNullParameter(id, StringCodec.decodePair("", ""));
        Map<String, Integer> bidMap = MapsKt.emptyMap();
        AdWaterfallConfig waterfall = bidConfig;
        if (waterfall.getWaterFall().containsKey(id)) {
            bidMap = waterfall.getWaterFall().get(id);
            Intrinsics.checkNotNull(bidMap);
        }
        return bidMap;
    }

    public final AdWaterfallConfig getBidConfig() {
        return bidConfig;
    }

    public final AdConfig getAdConfig() {
        return adConfig;
    }

    /**
     * 判断某广告位是否开启瀑布流
     */
    public final boolean isWaterfallOpen(String id) {
        Intrinsics.checkNotNullParameter(id, StringCodec.decodePair("", ""));
        AdWaterfallConfig waterfall = bidConfig;
        Map<String, Integer> waterfallIsOpen = waterfall.getWaterFallIsOpen();
        // A missing or empty open-map answers false before any lookup.
        if (waterfallIsOpen == null || waterfallIsOpen.isEmpty()) {
            return false;
        }

        if (bidConfig.getWaterFallIsOpen().containsKey(id)) {
            Object num = waterfall.getWaterFallIsOpen().get(id);
            Intrinsics.checkNotNull(num);
            // Gson parsed this map as a raw Map, so its values arrive as Double. intValue
            // truncates, so 1.0 and 1.7 both count as open, while 0.0 and 2.0 do not.
            return ((Number) num).intValue() == 1;
        } else {
            return false;
        }
    }

    public final UserInfo getUserInfo() {
        return userInfo;
    }

    public final void setEnabled(boolean enabled) {
        AdSdkConfig.enabled = enabled;
    }

    /**
     * 初始化bidding配置信息
     */
    public final void loadBidConfig(int csjEcpmBoundMin, int csjEcpmBoundMax, int wfConcurrency, int timeEcpmRefreshRate, String csjBiddingId, String waterFall, String waterFallIsOpen) {
        Intrinsics.checkNotNullParameter(csjBiddingId, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(waterFall, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(waterFallIsOpen, StringCodec.decodePair("", ""));

        AdWaterfallConfig adBid = bidConfig;

        // The four numbers are always written, even when the JSON strings below are blank.
        // timeEcpmRefreshRate is stored as the CSJ period.
        adBid.setEcpmBoundMin(csjEcpmBoundMin);
        adBid.setEcpmBoundMax(csjEcpmBoundMax);
        adBid.setWfConcurrency(wfConcurrency);
        adBid.setCsjPeriod(timeEcpmRefreshRate);

        Gson gson = new Gson();
        if (!StringsKt.isBlank(csjBiddingId)) {
            // Parsed into a raw Map whose numeric values Gson makes Double. Blank text keeps the
            // previous bidding ids.
            Map csjBiddingMap = gson.fromJson(StringsKt.trim(csjBiddingId).toString(), Map.class);
            Intrinsics.checkNotNullExpressionValue(csjBiddingMap, StringCodec.decodePair("", ""));

            adBid.setBiddingId(csjBiddingMap);
        }

        if (!StringsKt.isBlank(waterFall)) {
            // MapTypeToken gives Gson the nested shape, so inner values come out as Integer rather
            // than Double, matching getBidMap's return type.
            Object adsWaterMap = gson.fromJson(StringsKt.trim(waterFall).toString(), new MapTypeToken().getType());
            Intrinsics.checkExpressionValueIsNotNull(adsWaterMap, StringCodec.decodePair("", ""));
            adBid.setWaterFall((Map<String, Map<String, Integer>>) adsWaterMap);
        }

        if (!StringsKt.isBlank(waterFallIsOpen)) {
            // Unlike the two maps above, a JSON null here is skipped and the old open-map is kept.
            // isWaterfallOpen reads these values later.
            final Map waterFallIsOpenMap = gson.fromJson(StringsKt.trim(waterFallIsOpen).toString(), Map.class);
            if (waterFallIsOpenMap != null)
                adBid.setWaterFallIsOpen(waterFallIsOpenMap);
        }
    }
}
