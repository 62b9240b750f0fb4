/*
 * Collects ad event values through chained setters, each returning this same builder, and build
 * turns the current values into an AdEvent. Fields start at zero, empty strings, NO_VALUE for both
 * types and CLICK for the action. An event built with no setter called is therefore a click at
 * timestamp 0 with no type information.
 */
package ad.model;

public class AdEventBuilder {

    public long timestamp = 0;

    public String tag = "";
    public String label = "";
    public AdUnionType adType = AdUnionType.NO_VALUE;
    public ContentType contentType = ContentType.NO_VALUE;
    public ActionType actionType = ActionType.CLICK;
    public long duration = 0;

    public AdEventBuilder() {

    }

    public AdEventBuilder setActionType(ActionType actionType) {
        this.actionType = actionType;
        return this;
    }

    public AdEventBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Reads the fields at call time. Calling build again after more setters gives a new event with
     * the updated values, and events built earlier keep their own values, because setters replace
     * fields rather than changing the objects in them.
     */
    public AdEvent build() {
        return new AdEvent(
                timestamp,
                tag,
                label,
                adType,
                contentType,
                actionType,
                duration
        );
    }

    public AdEventBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public AdEventBuilder setContentType(ContentType contentType) {
        this.contentType = contentType;
        return this;
    }

    public AdEventBuilder setAdType(AdUnionType type) {
        this.adType = type;
        return this;
    }

    public AdEventBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public AdEventBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

}
