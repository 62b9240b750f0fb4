/*
 * Lists ad formats, with NO_VALUE for an undefined type. lowerName gives the constant name in
 * lowercase, for example ad_union_feed.
 */
package ad.model;

public enum  AdUnionType {

    /**
     * 未定义
     */
    NO_VALUE,
    /**
     * 广告激励
     */
    AD_UNION_EXCITATION,
    /**
     * 插屏广告
     */
    AD_UNION_INSERT,
    /**
     * 信息流
     */
    AD_UNION_FEED,
    /**
     * 视频
     */
    AD_UNION_DRAW;

    public String lowerName () {
        return this.name().toLowerCase();
    }
}
