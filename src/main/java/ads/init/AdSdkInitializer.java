/*
 * Starts the TTAdSdk ad SDK: it returns early when the SDK already reports ready, otherwise builds
 * a TTAdConfig and then calls init followed by start. The config turns mediation on and
 * notifications, debug and multi-process support off. It also sets a custom controller that
 * answers the SDK's device-data questions. That controller reads a stored OAID from MmkvStore and
 * an ID from DeviceIdHelper, so both must be usable when the SDK asks. The log tag, app ID, app
 * name and storage key all come from StringCodec.decodePair.
 */
package ads.init;

import static crypto.text.StringCodec.decodePair;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.jalsavel.gold.App;
import com.app.gold.helper.DeviceIdHelper;
import com.app.gold.helper.MmkvStore;

import crypto.text.StringCodec;

/**
 * 广告 SDK 初始化器.
 */
public class AdSdkInitializer {

    private static final String TAG = StringCodec.decodePair("", "");

    /**
     * 初始化广告 SDK.
     */
    public static void initAdSdk(Context context) {
        // Repeated calls stop here once the SDK is ready, so the config below is only built while
        // it is not.
        if (TTAdSdk.isSdkReady()) {
            return;
        }

        Log.i(TAG, decodePair("", ""));
        // 穿山甲初始化.
        TTAdConfig config = new TTAdConfig.Builder().appId(decodePair("", "")).appName(decodePair("", "")).useMediation(true).titleBarTheme(1).allowShowNotify(false).debug(false).supportMultiProcess(false).customController(new TTCustomController() {
            @Override
            public boolean isCanUseWifiState() {
                return true;
            }

            @Override
            public String getDevOaid() {
                String oaid = MmkvStore.getString(decodePair("", ""), "");
                // A stored non-empty OAID wins; a missing key yields the "" default, which falls
                // through to the SDK's own value.
                if (!"".equals(oaid)) {
                    return oaid;
                }
                return super.getDevOaid();
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return true;
            }

            @Override
            public String getMacAddress() {
                return super.getMacAddress();
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return true;
            }

            @Override
            public String getAndroidId() {
                // The ID is looked up with App.instance.getActivity(), not with the context passed
                // to initAdSdk.
                return DeviceIdHelper.instance.getDeviceId(App.instance.getActivity());
            }

        }).build();
        TTAdSdk.init(context, config);
        // Both callbacks are empty, so a start success, or a failure code and message, is ignored.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {

            }

            @Override
            public void fail(int code, String msg) {

            }
        });
    }

}
