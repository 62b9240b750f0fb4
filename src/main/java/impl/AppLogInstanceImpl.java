/*
 * start must run before onEvent. It fixes the device id, opens a new session and builds the
 * sender, and only then marks the instance started, so onEvent either drops an event or finds
 * everything in place. Each event becomes one JSON request that carries the ids, the session tag
 * and the custom params as they stand at send time.
 */
package impl;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.attribution.AttributionSender;
import app.logging.Logger;
import applog.AppLogInstance;
import applog.EventListener;
import applog.InitConfig;
import encryption.Encryptor;

/**
 * An AppLog instance: once started it has a device id (made once and kept in the store named by the
 * config), a session id, and sends each event, with the user id and custom params, through
 * AttributionSender. Events before start are dropped.
 */
public final class AppLogInstanceImpl implements AppLogInstance {
    /**
     * ConcurrentHashMap rejects null values, so setCustomParam removes the entry on null instead
     * of storing it.
     */
    private final Map<String, Object> customParams = new ConcurrentHashMap<>();
    /**
     * Volatile, so onEvent on another thread sees the true written at the end of start.
     */
    private volatile boolean started;
    private Context context;
    private InitConfig initConfig;
    private AttributionSender sender;
    private boolean debug;
    private EventListener eventListener;
    private Encryptor encryptor;
    private String userUniqueId;
    private String sessionTag;
    private String sessionId;
    private String did = "";

    @Override
    public void start(@NonNull Context context, @NonNull InitConfig initConfig, Activity activity) {
        // The application context, so holding it does not keep an activity alive.
        this.context = context.getApplicationContext();
        this.initConfig = initConfig;
        SharedPreferences store = this.context.getSharedPreferences(initConfig.getDbName(), Context.MODE_PRIVATE);
        String storedDid = store.getString("did", null);
        // The first start in a given store makes a random UUID and saves it with apply, which
        // writes asynchronously. Later starts reuse it, so did stays the same across launches
        // while sessionId changes on every start.
        if (storedDid == null) {
            storedDid = UUID.randomUUID().toString();
            store.edit().putString("did", storedDid).apply();
        }
        did = storedDid;
        sessionId = UUID.randomUUID().toString();
        sender = new AttributionSender(AttributionSender.EXECUTOR);
        // Set after sender, so a thread that reads started as true also sees a non-null sender.
        started = true;
        // Without an app id the instance still works but cannot be found through
        // InstanceRegistry.get.
        if (!AppLogUtils.isEmpty(initConfig.getAppId())) {
            InstanceRegistry.register(initConfig.getAppId(), this);
        }
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    @Override
    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    @Override
    public void setEncryptor(Encryptor encryptor) {
        this.encryptor = encryptor;
    }

    @Override
    public void setUserUniqueId(@NonNull String userUniqueId) {
        this.userUniqueId = userUniqueId;
    }

    @Override
    public void setSessionTag(@Nullable String sessionTag) {
        this.sessionTag = sessionTag;
    }

    @Override
    public void onEvent(@NonNull String name, @Nullable JSONObject params, int category) {
        if (!started) {
            Logger.getInstance().debug("AppLog not started, event dropped: " + name);
            return;
        }
        try {
            // Android's JSONObject.put with a null value leaves the key out, so an unset session
            // tag, user id or params object is simply absent from the request.
            JSONObject request = new JSONObject()
                    .put("app_id", getAppId())
                    .put("did", did)
                    .put("session_id", sessionId)
                    .put("session_tag", sessionTag)
                    .put("user_unique_id", userUniqueId)
                    .put("event", name)
                    .put("category", category)
                    .put("params", params)
                    .put("custom", new JSONObject(customParams))
                    .put("timestamp", System.currentTimeMillis());
            sender.send(new JSONObject().put("request", request));
        } catch (JSONException e) {
            // Reached when put rejects a value, such as a non-finite number; the event is logged
            // and lost.
            Logger.getInstance().error("AppLog event not sent: " + name, e);
        }
    }

    @Override
    public void setCustomParam(String name, Object value) {
        if (value == null) {
            customParams.remove(name);
        } else {
            customParams.put(name, value);
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    @NonNull
    @Override
    public String getDid() {
        return did;
    }

    @NonNull
    @Override
    public String getAppId() {
        // Empty before start, so the @NonNull promise holds.
        return initConfig == null ? "" : initConfig.getAppId();
    }

    @Override
    public boolean isDebug() {
        return debug;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }
}
