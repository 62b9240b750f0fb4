package impl;

import android.util.Log;

public final class AppLogUtils {

    private AppLogUtils() {
    }

    /** Warns with the message when the condition holds, and returns the condition. */
    public static boolean checkAndWarn(boolean condition, String message) {
        if (condition) {
            Log.w("AppLog", message);
        }
        return condition;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
