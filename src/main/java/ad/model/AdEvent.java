/*
 * Holds one ad event's timestamp, tag, label, ad type, content type, action and duration, set by
 * the constructor and read through getters. The fields are also public, so any caller can change
 * them directly after construction.
 */
package ad.model;

public class AdEvent {
    public long timestamp;

    public String tag;
    public String label;
    public AdUnionType adType;
    public ContentType contentType;
    public ActionType actionType;
    public long duration;

    /**
     * Stores each argument unchanged, with no null or range checks. Values left unset on
     * AdEventBuilder arrive here as its defaults.
     */
    public AdEvent(long timestamp, String tag, String label, AdUnionType adType, ContentType contentType, ActionType actionType,
            long duration) {
        this.timestamp = timestamp;
        this.tag = tag;
        this.label = label;
        this.adType = adType;
        this.contentType = contentType;
        this.actionType = actionType;
        this.duration = duration;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public String getTag() {
        return tag;
    }

    public long getDuration() {
        return duration;
    }

    public AdUnionType getAdType() {
        return adType;
    }

    public String getLabel() {
        return label;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
