/*
 * Enumerates ad actions, a click or a display, with lowercase names.
 */
package ad.model;

public enum  ActionType {

    /**
     * 点击
     */
    CLICK,
    /**
     * 广告的展示
     */
    DRAW;

    public String lowerName () {
        return this.name().toLowerCase();
    }
}
