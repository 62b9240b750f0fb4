/*
 * Brings up the SolarEngine SDK and, when its asynchronous callback reports code 0, saves the
 * distinct ID and some preset properties to MmkvStore. initialize runs preInit, builds a config
 * with OAID and Android ID enabled and an attribution listener that only logs, then calls
 * initialize with a completion callback. The static initialized flag is written only inside that
 * callback. isInitialized, which SolarEventTracker checks before tracking, therefore stays false
 * until the SDK reports success.
 */
package analytics.solar;

import android.content.Context;
import android.util.Log;

import com.reyun.solar.engine.OnAttributionListener;
import com.reyun.solar.engine.OnInitializationCallback;
import com.reyun.solar.engine.SolarEngineConfig;
import com.reyun.solar.engine.SolarEngineManager;
import com.app.gold.helper.MmkvStore;

import crypto.text.StringCodec;

import org.json.JSONObject;

public class SolarEngineInitializer {
    private static final String tag = StringCodec.decodePair("", "");

    /**
     * The flag is not set by initialize itself, so calls made before the callback arrives run
     * preInit and initialize again.
     */
    private static boolean initialized = false;

    public static void initialize(Context context) {
        if (initialized) {
            Log.i(tag, StringCodec.decodePair("", ""));
            return;
        }

        // Exceptions thrown synchronously by preInit, by building the config or by initialize are
        // caught below and only logged, and the flag is left unchanged.
        try {
            Log.i(tag, StringCodec.decodePair("", ""));

            // 预初始化 - Pre-initialization
            SolarEngineManager.getInstance().preInit(context, StringCodec.decodePair("", ""));

            // 创建配置 - Create configuration
            SolarEngineConfig config = new SolarEngineConfig.Builder()
                    .isOAIDEnabled(true)
                    .isAndroidIDEnabled(true)
                    .build();

            // 设置归因监听 - Set attribution listener
            config.setOnAttributionListener(new OnAttributionListener() {
                @Override
                public void onAttributionSuccess(JSONObject attributionData) {
                    Log.e(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                }

                @Override
                public void onAttributionFail(int errorCode) {
                    Log.e(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                }
            });

            // 初始化 SDK - Initialize SDK
            SolarEngineManager.getInstance().initialize(
                    context,
                    StringCodec.decodePair("", ""),
                    config,
                    new OnInitializationCallback() {
                        @Override
                        public void onInitializationCompleted(int code) {
                            // This value stays "" unless a non-empty IMEI value is found, and
                            // whatever it holds is what gets stored.
                            String imei_encoded = "";
                            if (code == 0) {
                                initialized = true;
                                Log.i(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));

                                // ✅ 初始化成功后获取并保存设备 ID 和广告数据
                                // After successful initialization, get and save device ID and ad data
                                try {
                                    // The distinct ID and the preset properties are read only
                                    // inside the code 0 branch, after the SDK has reported it is
                                    // ready.
                                    String distinctId = SolarEngineManager.getInstance().getDistinctId();

                                    // 直接保存到本地
                                    MmkvStore.putString(StringCodec.decodePair("", ""), distinctId);

                                    // 获取预置属性
                                    JSONObject presetProperties = SolarEngineManager.getInstance().getPresetProperties();
                                    // The object is filled only when presetProperties is non-null.
                                    // Otherwise it is stored below as {}.
                                    JSONObject adData = new JSONObject();

                                    if (presetProperties != null) {

                                        String imei = presetProperties.optString(StringCodec.decodePair("", ""), "");
                                        String mac = presetProperties.optString(StringCodec.decodePair("", ""), "");

                                        if (!imei.isEmpty()) {
                                            try {

                                                // The IMEI bytes in the named charset become Base64
                                                // with no line breaks. For example, bytes 31 32 33
                                                // ("123") become "MTIz".
                                                imei_encoded = android.util.Base64.encodeToString(
                                                        imei.getBytes(StringCodec.decodePair("", "")),
                                                        android.util.Base64.NO_WRAP
                                                );

                                                Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + imei);
                                                Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + imei_encoded);

                                            } catch (Exception e) {
                                                // If getBytes throws, for example on an unknown
                                                // charset name, the raw IMEI is stored instead of
                                                // its Base64 form.
                                                Log.e(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + e.getMessage());
                                                // 编码失败时使用原值
                                                imei_encoded = imei;
                                            }
                                        }

                                        // Both keys are written even when their values are empty,
                                        // and the MAC is stored as read, without encoding.
                                        adData.put(StringCodec.decodePair("", ""), imei_encoded);
                                        adData.put(StringCodec.decodePair("", ""), mac);

                                        Log.d(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + mac);
                                    }

                                    String adDataJson = adData.toString();
                                    MmkvStore.putString(StringCodec.decodePair("", ""), adDataJson);
                                    Log.i(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + adDataJson);

                                } catch (Exception e) {
                                    // A failure while reading the IDs or writing the store is only
                                    // logged. The flag stays true because it was set before this
                                    // block.
                                    Log.e(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + e.getMessage(), e);
                                }
                            } else {
                                // A nonzero code clears the flag, so SolarEventTracker stops
                                // sending even after an earlier callback succeeded.
                                initialized = false;
                                Log.e(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + code);
                            }
                        }
                    }
            );

        } catch (Exception e) {
            Log.e(tag, StringCodec.decodePair("", "") + e.getMessage(), e);
        }
    }

    /**
     * SolarEventTracker checks this before each track call.
     */
    public static boolean isInitialized() {
        return initialized;
    }
}
