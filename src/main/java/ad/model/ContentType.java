/*
 * Lists where ad content appears, in video or live cells and headers, with NO_VALUE as the
 * undefined entry. lowerName gives, for example, video_cell.
 */
package ad.model;

public enum ContentType {

    /**
     * 未定义
     */
    NO_VALUE,
    /**
     * 视频cell
     */
    VIDEO_CELL,
    /**
     * 视频头部
     */
    VIDEO_HEAD,
    /**
     * 直播cell
     */
    LIVE_CELL,
    /**
     * 直播头部
     */
    LIVE_CARD;

    public String lowerName () {
        return this.name().toLowerCase();
    }
}
