// Stand-in for the SolarEngine analytics SDK (com.reyun.solar.engine.SolarEngineManager). Nothing is sent
// anywhere: initialize reports success once preInit has been called, the distinct id is generated once and
// kept in the app's preferences, the preset properties describe this device, and tracked events are kept
// in memory to be read back.
package com.reyun.solar.engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.reyun.solar.engine.infos.SECustomEventModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class SolarEngineManager {
    private static final SolarEngineManager INSTANCE = new SolarEngineManager();

    private Context context;
    private String appKey;
    private SolarEngineConfig config;
    private String distinctId;
    private final List<SECustomEventModel> trackedEvents = Collections.synchronizedList(new ArrayList<>());

    public static SolarEngineManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context, String appKey) {
        this.context = context.getApplicationContext();
        this.appKey = appKey;
    }

    public void initialize(Context context, String appKey, SolarEngineConfig config, OnInitializationCallback callback) {
        // Without preInit the SDK is not ready.
        int code = this.context == null ? 1 : 0;
        if (code == 0) {
            this.appKey = appKey;
            this.config = config;
        }
        if (callback != null) {
            callback.onInitializationCompleted(code);
        }
    }

    public synchronized String getDistinctId() {
        if (distinctId == null) {
            SharedPreferences prefs = context.getSharedPreferences("solar_engine", Context.MODE_PRIVATE);
            distinctId = prefs.getString("distinct_id", null);
            if (distinctId == null) {
                distinctId = UUID.randomUUID().toString();
                prefs.edit().putString("distinct_id", distinctId).apply();
            }
        }
        return distinctId;
    }

    public JSONObject getPresetProperties() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("_distinct_id", getDistinctId());
            properties.put("_appkey", appKey);
            properties.put("_package_name", context.getPackageName());
            properties.put("_device_model", Build.MODEL);
            properties.put("_manufacturer", Build.MANUFACTURER);
            properties.put("_os_version", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return properties;
    }

    public void track(SECustomEventModel event) {
        trackedEvents.add(event);
    }

    /** The events tracked so far, oldest first. */
    public List<SECustomEventModel> getTrackedEvents() {
        return new ArrayList<>(trackedEvents);
    }
}
