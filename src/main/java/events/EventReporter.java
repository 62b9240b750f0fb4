package events;

import android.util.Log;

/**
 * Reports an app event. There is no analytics back end here: the event is written to the log, one
 * line with all its fields.
 */
public final class EventReporter {

    private static final String TAG = "EventReporter";

    private EventReporter() {
    }

    public static void report(String event, String category, String label, int value, String extra1,
            String extra2, boolean flag, int count) {
        Log.i(TAG, event + "|" + category + "|" + label + "|" + value + "|" + extra1 + "|" + extra2
                + "|" + flag + "|" + count);
    }
}
