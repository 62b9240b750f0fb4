package attribution;

import android.content.Context;

import applog.AppLog;
import applog.InitConfig;

/**
 * The game's attribution events and user id, through AppLog's shared instance (started by init with
 * the app's package name as its app id).
 */
public final class AttributionTracker {
    public static final AttributionTracker instance = new AttributionTracker();

    private AttributionTracker() {
    }

    public static void init(Context context) {
        AppLog.start(context, new InitConfig(context.getPackageName()), null);
    }

    public void track(String event) {
        AppLog.onEvent(event, null, 0);
    }

    public void setUserId(String userId) {
        AppLog.setUserUniqueId(userId);
    }
}
