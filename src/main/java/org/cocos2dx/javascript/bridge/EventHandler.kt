/*
 * Dispatches string-named calls to native Android features such as analytics events, ad display,
 * WeChat login and payout, vibration, clipboard and device info. onHandle posts each call to the
 * activity's UI thread and hands it to onHandleInner, which switches on the function name; any
 * results go back later through the optional CallbackFunction. onHandleImmediately instead returns
 * a string at once from the caller's thread. The only mutable state is the interstitial call
 * counter, which checkInsertVideo reads and resets.
 */
package org.cocos2dx.javascript.bridge

import android.util.Log
import ads.AdSdkManager
import analytics.solar.SolarEventTracker
import attribution.AttributionTracker
import com.jalsavel.gold.App
import com.app.gold.helper.AdSdkConfig
import com.app.gold.helper.DeviceIdHelper
import com.app.gold.helper.GameApiHelper
import com.app.gold.helper.JsonHelper
import com.app.gold.helper.MmkvStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge.CallbackFunction
import org.cocos2dx.lib.Cocos2dxHelper
import app.risk.RiskDetector
import app.activity.util.SyncController
import app.wxapi.business.WxBusinessApi

object EventHandler {

    /**
     * With a limit of 1, each call raises the counter to 1, meets the limit, resets to 0 and
     * returns true; a limit of 3 would return true on every third call.
     */
    private const val SKIP_INSERT_AD_LIMIT = 1

    // 成员变量：调用计数器
    private var insertVideoCallTimes: Int = 0

    /**
     * Only the ALERT_INSERT_AD branch calls this, and that branch runs on the UI thread through
     * onHandle, so the counter is not synchronized.
     */
    private fun checkInsertVideo(): Boolean {
        insertVideoCallTimes++

        return if (insertVideoCallTimes >= SKIP_INSERT_AD_LIMIT) {
            insertVideoCallTimes = 0
            true
        } else {
            false
        }
    }

    const val CALL_LOG_EVENT_SIGN_IN = "logEventSignIn"
    const val CALL_LOG_EVENT_ACTIVATE = "logEventActivate"
    const val CALL_LOG_EVENT_LOADING = "logEventLoading"

    private const val CALL_SET_ROLE_ID = "callSetRoleID"
    private const val CALL_GET_ANDROID_ID = "getAndroidId"
    private const val CALL_GET_OAID = "getOAID"
    private const val CALL_GET_T_SEC_TOKEN = "getTSecToken"
    const val CALL_GET_HOTUPDATE_URL = "getHotDateUrl"
    const val CALL_GET_PROMOTION_CHANNEL = "getPromotionChannel"
    const val CALL_GET_VERSION_NAME = "getVersionName"
    const val CALL_GET_VERSION_CODE = "getVersionCode"
    const val CALL_GET_REVIEW_STATE = "getReviewState"
    const val CALL_GET_DEVICE_MODEL = "getDeviceModel"
    const val CALL_GET_DEVICE_BRAND = "getDeviceBrand"
    const val CALL_SOLAR_DATA = "getSolarData"
    const val CALL_GET_ADSPARK_BD_DID = "getAdSparkBdDid"
    const val CALL_GET_JHH_INVITE_CODE = "getJhhInviteCode"
    const val GET_APP_INFO_FROM_NATIVE = "getAppInfoFromNative"
    const val REPORT_AD_REWARD = "reportAdReward"


    private const val CALL_START_VIBRATE = "startVibrateConfig"
    private const val LOAD_COMPLETE_ENTER_GAME = "loadCompleteEnterGame"
    private const val CALL_NATIVE_VIDEO = "callNativeVideo"
    private const val LOAD_NATIVE_VIDEO = "loadNativeVideo"
    private const val CALL_WX_LOGIN = "callWxLogin"
    private const val CALL_WX_GET_MONEY = "callWxGetMoney"
    private const val ALERT_INSERT_AD = "alertInsertAd"
    private const val CALL_COPY_STRING_TO_CLIPBOARD = "copyStrToClipboard"


    const val AD_CALLBACK = "adCallBack"
    const val WX_CALLBACK = "wxCallBack"

    /**
     * Unknown names reach the else branch and return silently; results reach the caller only
     * through callback, never a return value.
     */
    private fun onHandleInner(
        activity: AppActivity,
        function: String,
        map: Map<String, Any>?,
        callback: CallbackFunction?
    ) {
        // Holds the event name sent to SolarEventTracker; only the two log branches set it.
        var event = ""

        when (function) {

            // Each log branch sends one attribution event and a separate Solar event with a
            // different name.
            CALL_LOG_EVENT_SIGN_IN -> {
                AttributionTracker.instance.track("grown_attribution_event_custom_register")
                event = "grown_event_custom_register"
                SolarEventTracker.trackEvent(event)
            }

            CALL_LOG_EVENT_ACTIVATE -> {
                AttributionTracker.instance.track("grown_attribution_event_custom_activition")
                event = "grown_event_custom_activition"
                SolarEventTracker.trackEvent(event)
            }

            CALL_LOG_EVENT_LOADING -> {
                // 加载事件无需处理
            }

            CALL_GET_T_SEC_TOKEN -> {
                // The token arrives asynchronously; on error the callback gets an empty string
                // rather than an error, and a null callback means nothing is returned.
                RiskDetector.fetchDeviceToken(object : RiskDetector.Callback {
                    override fun onSuccess(token: String) {
                        Log.d("TSEC", "onSuccess")
                        callback?.callback(token)
                    }

                    override fun onError(error: String) {
                        Log.e("TSEC", "onError: $error")
                        callback?.callback("")
                    }
                })
            }

            CALL_SET_ROLE_ID -> {
                // A null map or missing "id" makes toString give the text "null", which is stored
                // as roleId and user id and later parses to null, so parity is "0".
                val id = map?.get("id").toString()
                AdSdkConfig.INSTANCE.userInfo.roleId = id

                // 埋点设置用户ID
                AttributionTracker.instance.setUserId(id)

                val refreshAfterWaterfall = {
                    SyncController.INSTANCE.refreshAll()
                }

                // refreshAll is passed as a lambda instead of being called here, so when it runs
                // is up to fetchAdWaterfall.
                GameApiHelper.fetchAdWaterfall(100000, refreshAfterWaterfall)

                // 围绕roleID的自定义数据
                val roleIDLong = id.toLongOrNull()
                // Parity examples: 7 gives "1", 8 gives "0",
                // and non-numeric gives "0". -7 % 2 is -1 in Kotlin, so negative odd IDs also give
                // "0".
                val customMap = mapOf<String, Any>(
                    "roleID_AB_ODD" to if ((roleIDLong ?: 0L) % 2 == 1L) "1" else "0"
                )

                AdSdkManager.setCustomMap(customMap)


            }

            CALL_START_VIBRATE -> {

                // 震动启动操作
                var duration = map?.get("duration")?.toString()?.toFloatOrNull() ?: 100F
                // Milliseconds become the float given to vibrate: a missing or unparsable value
                // gives 100 / 1000 = 0.1, and "250" gives 0.25.
                duration /= 1000
                Cocos2dxHelper.vibrate(duration)
            }

            // 加载完成进入游戏
            LOAD_COMPLETE_ENTER_GAME -> {
                activity.autoShowBannerAndNativeAds()
            }

            CALL_WX_LOGIN -> {
                // 调起微信登陆
                val currentActivity = App.instance.activity

                WxBusinessApi.getInstance().sendAuthRequest(currentActivity)
            }

            CALL_WX_GET_MONEY -> {
                // "result" must itself be a map; otherwise the safe cast gives null and an empty
                // packageInfo is still passed on. Exceptions are only logged, and this branch
                // sends no callback.
                val result = map?.get("result") as? Map<*, *>
                val packageInfo = result?.get("packageInfo")?.toString() ?: ""

                try {
                    val currentActivity = App.instance.activity
                    WxBusinessApi.getInstance().confirmMerchantTransfer(currentActivity, packageInfo)
                } catch (e: Exception) {
                    Log.e("callWxGetMoney", "onHandleInner: ", e)
                }

            }

            // 加载和播放激励
            CALL_NATIVE_VIDEO -> {
                // The activity receives the callback so it can report the reward ad result.
                activity.showRewardAd(callback)
            }

            LOAD_NATIVE_VIDEO -> {
                activity.loadRewardAd(callback)
            }

            ALERT_INSERT_AD -> {
                // Only the text "true", in any letter case, sets immediate; "1" or "yes" give
                // false. An immediate show skips checkInsertVideo, so the counter is left
                // unchanged.
                val immediate = map?.get("immediate")?.toString()?.toBoolean() ?: false
                if (immediate || checkInsertVideo()) {
                    activity.showInterstitialAd()
                }
            }

            // 剪切板的字符复制
            CALL_COPY_STRING_TO_CLIPBOARD -> {
                // A missing "content" copies the text "null", because toString is called on the
                // null value.
                val content = map?.get("content").toString()
                Cocos2dxHelper.copyTextToClipboard(content)
            }

            else -> return
        }
    }

    /**
     * With a null activity, the default, nothing runs at all. Otherwise the work is queued on the
     * UI thread, so this returns before handling, and exceptions are printed and then dropped.
     */
    fun onHandle(
        activity: AppActivity? = null,
        function: String,
        map: Map<String, Any>?,
        callback: CallbackFunction?
    ) {
        activity?.runOnUiThread {
            try {
                onHandleInner(activity, function, map, callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread. Unlike onHandle, an unrecognised name throws
     * IllegalStateException back to the caller.
     */
    fun onHandleImmediately(
        activity: AppActivity? = null,
        function: String,
        map: Map<String, Any>?
    ): String {

        return when (function) {
            GET_APP_INFO_FROM_NATIVE -> {
                val appInfo = mapOf(
                    "appId" to "your_app_id"
                )

                // toJson can return null, so the same JSON is written out by hand as a fallback.
                JsonHelper.INSTANCE.toJson(appInfo) ?: "{\"appId\":\"your_app_id\"}"
            }

            CALL_GET_VERSION_NAME -> {
                DeviceIdHelper.instance.versionName
            }

            CALL_GET_VERSION_CODE -> {
                DeviceIdHelper.instance.versionCode.toString()
            }

            CALL_GET_DEVICE_MODEL -> {
                DeviceIdHelper.instance.model
            }

            CALL_GET_DEVICE_BRAND -> {
                DeviceIdHelper.instance.brand
            }

            CALL_GET_JHH_INVITE_CODE -> {
                if ("yyb" != "jhh") return ""
                MmkvStore.getString("jhh_invite_code", "")
            }

            CALL_GET_PROMOTION_CHANNEL -> {
                "yyb"
            }

            CALL_GET_OAID -> {
                MmkvStore.getString("OAID", "")
            }

            // Returns an empty string when no activity is given, since getDeviceId needs one.
            CALL_GET_ANDROID_ID -> {
                if (activity == null) {
                    ""
                } else {
                    DeviceIdHelper.instance.getDeviceId(activity)
                }
            }

            CALL_GET_HOTUPDATE_URL -> {
                AdSdkConfig.INSTANCE.adConfig.hotUpdateUrl
            }

            CALL_GET_ADSPARK_BD_DID -> {
                MmkvStore.getString("DISTINCT_ID", "")
            }

            CALL_SOLAR_DATA -> {
                MmkvStore.getString("SOLAR_DATA", "")
            }

            CALL_GET_REVIEW_STATE -> {
                // Reports the flag as upper-case text, "TRUE" or "FALSE".
                if (AdSdkConfig.INSTANCE.isEnabled) "TRUE" else "FALSE"
            }

            else -> throw IllegalStateException()
        }
    }
}

// 延迟指定毫秒后在主线程执行
private fun delayLaunch(delayMillis: Long, block: () -> Unit) {
    // The coroutine starts in GlobalScope on the main dispatcher and its Job is not returned, so
    // callers cannot cancel the delayed block.
    GlobalScope.launch(Dispatchers.Main) {
        delay(delayMillis)
        block()
    }
}
