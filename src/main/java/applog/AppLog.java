/*
 * Offers a static facade over one shared AppLogInstance, created when the class loads, and
 * forwards each call to it. start holds the class lock while it refuses a second start of this
 * default instance, and it fills in a database name when none is set before starting. The other
 * methods forward without checking initialized, so they reach the instance whether or not start
 * has run.
 */
package applog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import impl.AppLogInstanceImpl;
import impl.AppLogUtils;

import encryption.Encryptor;

import org.json.JSONObject;

public final class AppLog {

    public final static AppLogInstance instance = createInstance();

    /**
     * Written inside start's synchronized block. volatile makes that write visible to threads that
     * read the flag without taking the lock.
     */
    public static volatile boolean initialized = false;

    public static void setDebug(boolean isDebug) {
        instance.setDebug(isDebug);
    }

    public static void setEventListener(EventListener listener) {
        instance.setEventListener(listener);
    }

    @NonNull
    public static String getDid() {
        return instance.getDid();
    }

    public static AppLogInstance getInstance() {
        return instance;
    }

    public static void start(
            @NonNull Context context,
            @NonNull InitConfig initConfig,
            Activity activity
    ) {
        synchronized (AppLog.class) {
            // checkAndWarn receives the current flag and a message that points callers to a
            // separate instance. Its boolean result decides the early return, so a second call
            // leaves the already-started instance untouched.
            boolean hasInitialized = AppLogUtils.checkAndWarn(
                initialized,
                "Default AppLog is initialized, please create another instance by `new AppLogInstance()`"
            );
            if (hasInitialized) {
                return;
            }
            // Set before the instance starts, so if instance.start throws, later calls still
            // return early.
            initialized = true;
            // A null or empty database name becomes applog_stats. The caller's config object is
            // changed in place.
            if (TextUtils.isEmpty(initConfig.getDbName())) {
                initConfig.setDbName("applog_stats");
            }
            instance.start(context, initConfig, activity);
        }
    }

    public static void setUserUniqueId(@NonNull String userId) {
        instance.setUserUniqueId(userId);
    }

    /**
     * Returns a new AppLogInstanceImpl on each call. The static instance field uses it once, at
     * class load.
     */
    public static AppLogInstance createInstance() {
        return new AppLogInstanceImpl();
    }

    public static void onEvent(@NonNull String event, @Nullable JSONObject params, int category) {
        instance.onEvent(event, params, category);
    }

    public static void setEncryptor(Encryptor encryptor) {
        instance.setEncryptor(encryptor);
    }

    public static void setCustomParam(String name, Object value) {
        instance.setCustomParam(name, value);
    }

    public static void setSessionTag(@Nullable String sessionTag) {
        instance.setSessionTag(sessionTag);
    }

    public static Context getContext() {
        return instance.getContext();
    }


}
