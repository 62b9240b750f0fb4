package app.activity.util;

import android.app.Activity;

/**
 * Base class for components that are bound to an activity.
 */
public abstract class ActivityComponent {

    /**
     * Reference to original activity context
     */
    public final Activity activity;

    /**
     * Another component linked to this one, or null
     */
    protected ActivityComponent linkedComponent;

    protected boolean rewarded;
    protected int state;
    protected boolean finished;
    protected String title;
    protected String message;
    protected int count;

    protected long timestamp;

    /**
     * Initialize class
     *
     * @param activity      reference to the original activity
     */
    protected ActivityComponent(Activity activity){
        // The field is final, so this component stays bound to this one activity.
        this.activity = activity;
        this.linkedComponent = null;
        this.rewarded = false;
        this.state = 0;
        this.finished = false;
        // Title and message start as empty strings, not null, so subclasses can read them before
        // setting them.
        this.title = "";
        this.message = "";
        this.count = 0;
        this.timestamp = 0;
    }

}
