/*
 * Defines the operations of one logging instance. It is started with a context, a config and an
 * activity, and configured with debug mode, a listener, an encryptor, a user id, a session tag and
 * custom params. It records events with an int category. It also exposes getDid, the app id and
 * the session id, and declares getDid and getAppId non-null.
 */
package applog;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import encryption.Encryptor;

import org.json.JSONObject;

public interface AppLogInstance {

    void start(
            @NonNull Context context,
            @NonNull InitConfig initConfig,
            Activity activity
    );

    boolean isStarted();

    void setDebug(boolean isDebug);

    void setEventListener(EventListener listener);

    void setEncryptor(Encryptor encryptor);

    void setUserUniqueId(@NonNull String userUniqueId);

    void setSessionTag(@Nullable String sessionTag);

    /**
     * AppLog.onEvent passes its category argument through.
     */
    void onEvent(@NonNull String name, @Nullable JSONObject params, int category);

    void setCustomParam(String name, Object value);

    Context getContext();

    @NonNull
    String getDid();

    @NonNull
    String getAppId();

    boolean isDebug();

    String getSessionId();

}
