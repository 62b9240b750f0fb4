package analytics.solar;

import android.util.Log;

import com.reyun.solar.engine.SolarEngineManager;
import com.reyun.solar.engine.infos.SECustomEventModel;

import crypto.text.StringCodec;

import org.json.JSONObject;

public class SolarEventTracker {
    private static final String tag = StringCodec.decodePair("", "");

    /**
     * 上报事件 - 简单版本（无属性）
     *
     * @param eventName 事件名称 - Report event - simple version (no properties)
     */
    public static void trackEvent(String eventName) {
        trackEventWithProperties(eventName, null, null);
    }

    /**
     * 上报事件 - 带事件属性和超级属性
     *
     * @param eventName       事件名称（仅用于日志） - Event name (only logged)
     * @param eventProperties 事件属性 - Event properties
     * @param superProperties 超级属性 - Super properties
     */
    public static void trackEventWithProperties(String eventName,
                                                JSONObject eventProperties,
                                                JSONObject superProperties) {
        if (!SolarEngineInitializer.isInitialized()) {
            Log.w(tag, StringCodec.decodePair("", ""));
            return;
        }

        try {
            // 创建自定义事件模型 - Create custom event model
            SECustomEventModel eventModel = new SECustomEventModel(
                    StringCodec.decodePair("", ""), // 固定事件名称 - Fixed event name
                    eventProperties,    // 事件属性 - Event properties
                    superProperties     // 超级属性 - Super properties
            );

            // 调用 track 方法 - Call track method
            SolarEngineManager.getInstance().track(eventModel);

            Log.d(tag, StringCodec.decodePair("", "") + eventName +
                    (eventProperties != null ? StringCodec.decodePair("", "") + eventProperties.toString() : "") +
                    (superProperties != null ? StringCodec.decodePair("", "") + superProperties.toString() : ""));
        } catch (Exception e) {
            Log.e(tag, StringCodec.decodePair("", "") + e.getMessage(), e);
        }
    }
}
