/*
 * Initializes the aggregated ad SDK and then starts it, with static flags carrying progress
 * between calls. init must succeed before start does anything. init applies a custom map, runs the
 * SDK integration check and initializes with decoded app credentials, then logs a short prefix of
 * a device id read from MmkvStore. start runs at most once, and only when the current process name
 * equals the package name or that cannot be determined. setCustomMap hands a caller's map straight
 * to the SDK.
 */
package ads;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.util.Log;

import com.anythink.core.api.ATSDK;
import com.app.gold.helper.MmkvStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import crypto.text.StringCodec;

/**
 * AdSdkManager — 聚合广告 SDK 初始化和统一Custom参数map
 */
public class AdSdkManager {
    private static final String logTag =
            StringCodec.decodePair("", "");
    /**
     * Set only once ATSDK.init returns without throwing, so a failure before that leaves it false
     * and a later init call repeats the whole sequence.
     */
    private static boolean initialized = false;
    /**
     * Set only after ATSDK.start returns, so a start that throws can be retried.
     */
    private static boolean started = false;

    /**
     * No initialization check here, so this can be called before or after init.
     */
    public static void setCustomMap(Map<String,Object> customMaps) {
        ATSDK.initCustomMap(customMaps);
    }

    public static void init(Context appContext) {
        if (initialized) {
            Log.w(logTag, StringCodec.decodePair("", ""));
            return;
        }
        Log.i(logTag, StringCodec.decodePair("", ""));

        try {
            ATSDK.setNetworkLogDebug(false);
            Map<String,Object> sdkCustomMap = new HashMap<>();
            sdkCustomMap.put(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
            // The custom map reaches the SDK before ATSDK.init below, so it is in place from the
            // SDK's first setup.
            ATSDK.initCustomMap(sdkCustomMap);
            Log.i(logTag, StringCodec.decodePair("", ""));

            ATSDK.integrationChecking(appContext);
            String appId = StringCodec.decodePair("", "");
            String appKey = StringCodec.decodePair("", "");
            ATSDK.init(appContext, appId, appKey);
            // Set before the device id logging, so an exception there is caught but initialized
            // stays true.
            initialized = true;
            Log.i(logTag, StringCodec.decodePair("", ""));

            Log.i(logTag, StringCodec.decodePair("", ""));
            String deviceId = MmkvStore.getString(StringCodec.decodePair("", ""), "");
            if (deviceId == null || deviceId.isEmpty()){
                Log.w(logTag, StringCodec.decodePair("", ""));
            }else{
                // Logs at most 8 characters: a 36-character id shows its first 8, and a
                // 5-character id shows all 5.
                String deviceIdPrefix = deviceId.substring(0, Math.min(8, deviceId.length()));
                Log.i(logTag,StringCodec.decodePair("", "") + deviceIdPrefix + StringCodec.decodePair("", ""));
            }
            Log.i(logTag, StringCodec.decodePair("", ""));
        } catch (Exception e){
            Log.e(logTag, StringCodec.decodePair("", "") + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Looks for the running-process entry whose pid matches this process and compares its name
     * with the package name. A null service, a null or empty list, an exception or no matching pid
     * all return true, so start goes ahead by default.
     */
    private static boolean isMainProcess(Context context){
        try{
            ActivityManager manager = (ActivityManager) context.getSystemService(StringCodec.decodePair("", ""));
            if (manager == null) return true;
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes == null || processes.isEmpty()) return true;
            int myPid = Process.myPid();
            String pkg = context.getPackageName();
            for(ActivityManager.RunningAppProcessInfo processInfo : processes){
                if(processInfo.pid == myPid){
                    boolean mainProc = pkg.equals(processInfo.processName);
                    Log.d(logTag, StringCodec.decodePair("", "") + processInfo.processName + StringCodec.decodePair("", "") + mainProc);
                    return mainProc;
                }
            }
        }catch(Exception e){
            Log.e(logTag, StringCodec.decodePair("", "") + e.getMessage());
        }
        return true;
    }

    public static void start(Context appContext){
        if(!initialized){
            Log.w(logTag, StringCodec.decodePair("", ""));
            return;
        }
        if (started) {
            Log.w(logTag, StringCodec.decodePair("", ""));
            return;
        }
        // A secondary process returns without setting started.
        if(!isMainProcess(appContext)){
            Log.w(logTag, StringCodec.decodePair("", ""));
            return;
        }
        try{
            ATSDK.start();
            started = true;
            Log.i(logTag, StringCodec.decodePair("", ""));
        }catch(Exception e){
            Log.e(logTag, StringCodec.decodePair("", "") + e.getMessage());
            e.printStackTrace();
        }
    }
}
