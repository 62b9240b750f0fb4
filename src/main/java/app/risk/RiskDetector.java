package app.risk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.turingfd.sdk.tianyu.ITuringDeviceInfoProvider;
import com.tencent.turingfd.sdk.tianyu.ITuringPkgProvider;
import com.tencent.turingfd.sdk.tianyu.ITuringPrivacyPolicy;
import com.tencent.turingfd.sdk.tianyu.RiskDetectResp;
import com.tencent.turingfd.sdk.tianyu.TuringRiskService;
import com.tencent.turingfd.sdk.tianyu.TuringSDK;
import com.app.gold.helper.DeviceIdHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import crypto.text.StringCodec;

/**
 * RiskDetector: initialize and use SDK provided risk detection (Risk).
 *
 * <p>It also provides an interface to get the device token.
 */
public class RiskDetector {
    private static final String TAG = StringCodec.decodePair("", "");
    private static boolean initialized = false;
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 回调接口
    /**
     * Callback for risk detection result.
     *
     * <p>Method signatures: {@code onSuccess(String token)}, {@code onError(String message)}.
     *
     * <p><strong>Usage example:</strong>
     *
     * <pre>{@code
     * RiskDetector.fetchDeviceToken(new RiskDetector.Callback() {
     *     @Override public void onSuccess(String token) { ... }
     *     @Override public void onError(String message) { ... }
     * });
     * }</pre>
     */
    public interface Callback {
        void onSuccess(String token);
        void onError(String message);
    }

    // 初始化 SDK
    /**
     * Initialize the Risk SDK.
     *
     * <p>This method configures the TuringSDK with the proper device info provider and
     * package provider, then performs initialization. It is safe to call multiple times.
     *
     * <p><strong>Usage example:</strong>
     *
     * <pre>{@code
     * // in Application.onCreate()
     * RiskDetector.initSdk(this);
     * }</pre>
     *
     * @param context application or activity context
     */
    public static void initSdk(Context context) {
        if (initialized) {
            Log.w(TAG, StringCodec.decodePair("", ""));
            return;
        }
        if (context == null) {
            Log.e(TAG, StringCodec.decodePair("", ""));
            return;
        }

        Log.i(TAG, StringCodec.decodePair("", ""));

        try {
            int initResult = TuringSDK.createConf(context, new ITuringPrivacyPolicy() {
                @Override
                public boolean userAgreement() {
                    return true;
                }
            })
            .channel(10000218)
            .turingDeviceInfoProvider(new ITuringDeviceInfoProvider() {
                @Override
                public String getImei() {
                    return null;
                }

                @Override
                public String getAndroidId() {
                    try {
                        return DeviceIdHelper.instance.getDeviceId(context);
                    } catch (Exception e) {
                        Log.w(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + e.getMessage());
                    }
                    return null;
                }

                @Override
                public String getImsi() {
                    return null;
                }
            })
            .turingPkgProvider(new ITuringPkgProvider() {
                @Override
                public List<String> getPkgs() {
                    List<String> pkgs = new ArrayList<>();
                    try {
                        // 返回所有已安装应用的包名
                        for (PackageInfo packageInfo : context.getPackageManager()
                                .getInstalledPackages(0)) {
                            pkgs.add(packageInfo.packageName);
                        }
                    } catch (Throwable t) {
                        Log.w(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                    }
                    return pkgs;
                }
            })
            .enableClickRisk()   // 开启点击风险识别
            .enableWiFiRisk()    // 开启 WLAN 风险识别
            .build()
            .init();

            if (initResult == 0) {
                Log.i(TAG, StringCodec.decodePair("", ""));
                initialized = true;
            } else {
                Log.e(TAG, StringCodec.decodePair("", "") + initResult);
            }
        } catch (Exception e) {
            Log.e(TAG, StringCodec.decodePair("", "") + e.getMessage());
            e.printStackTrace();
        }
    }

    // 异步获取 Ticket
    /**
     * Asynchronously fetch device token from the Risk SDK.
     *
     * <p><strong>Usage example:</strong>
     *
     * <pre>{@code
     * RiskDetector.fetchDeviceToken(new RiskDetector.Callback() {
     *     @Override public void onSuccess(String token) { ... }
     *     @Override public void onError(String message) { ... }
     * });
     * }</pre>
     *
     * @param callback callback invoked on main thread with token or error
     */
    public static void fetchDeviceToken(Callback callback) {
        if (!initialized) {
            Log.e(TAG, StringCodec.decodePair("", ""));
            if (callback != null) callback.onError(StringCodec.decodePair("", ""));
            return;
        }

        executor.execute(() -> {
            try {
                Log.i(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                RiskDetectResp result = TuringRiskService.reqRiskDetectV3();

                // 回到主线程回调
                mainHandler.post(() -> {
                    if (result.getErrorCode() == 0) {
                        String token = result.getDeviceToken();
                        Log.i(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
                        if (callback != null) callback.onSuccess(token);
                    } else {
                        String errorMsg = StringCodec.decodePair("", "") + result.getErrorCode();
                        Log.e(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + errorMsg);
                        if (callback != null) callback.onError(errorMsg);
                    }
                });
            } catch (Exception e) {
                Log.e(StringCodec.decodePair("", ""), StringCodec.decodePair("", "") + e.getMessage());
                e.printStackTrace();
                mainHandler.post(() -> {
                    if (callback != null) callback.onError(e.getMessage());
                });
            }
        });
    }
}
