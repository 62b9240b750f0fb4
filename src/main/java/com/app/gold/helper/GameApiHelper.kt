package com.app.gold.helper

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Talks to the app's server over HTTP off the main thread, reads each reply with JsonHelper into the
 * models beside it and calls back on the main thread. A failed request still calls back, so that the
 * caller goes on: with false, with the error's message, or plainly.
 *
 * The server's base URL is the system property [SERVER_URL_PROPERTY]; without it, EndpointConfig's host.
 */
object GameApiHelper {
    const val SERVER_URL_PROPERTY = "app.server.url"

    private const val TAG = "GameApiHelper"
    private const val TIMEOUT_MS = 10_000
    private const val SUCCESS = "success"

    /** The review flag → `cb(flag)`; false when it cannot be had. */
    fun checkReviewState(cb: (Boolean) -> Unit) {
        thread(name = "GameApiHelper-review") {
            val flag = try {
                JsonHelper.INSTANCE.fromJson(request("GET", "/api/review"), ApiResponse::class.java)?.result?.isA ?: false
            } catch (e: Exception) {
                Log.w(TAG, "review state request failed", e)
                false
            }
            onMain { cb(flag) }
        }
    }

    /** The app config → `AdSdkConfig.init(...)` → `cb()`. */
    fun fetchConfig(cb: () -> Unit) {
        thread(name = "GameApiHelper-config") {
            try {
                val config = JsonHelper.INSTANCE.fromJson(request("GET", "/api/config"), AppConfig::class.java)
                if (config != null) {
                    AdSdkConfig.INSTANCE.init(config.name, config.getABFlag(), config.hotUpdateUrl, config.reviewState, config.adConfig)
                }
            } catch (e: Exception) {
                Log.w(TAG, "config request failed", e)
            }
            onMain(cb)
        }
    }

    /** The server's verdict on an invite code → `cb(ok, message)`. */
    fun verifyInviteCode(code: String, cb: (Boolean, String) -> Unit) {
        thread(name = "GameApiHelper-invite") {
            val (ok, message) = try {
                val body = JsonHelper.INSTANCE.toJson(mapOf("inviteCode" to code))
                val reply = JsonHelper.INSTANCE.fromJson(request("POST", "/api/invite", body), ApiResult::class.java)
                (reply?.result == SUCCESS) to (reply?.message ?: "")
            } catch (e: Exception) {
                Log.w(TAG, "invite code request failed", e)
                false to (e.message ?: e.toString())
            }
            onMain { cb(ok, message) }
        }
    }

    /** That slot's bidding config → `AdSdkConfig.loadBidConfig(...)` → `cb()`. */
    fun fetchAdWaterfall(slotId: Int, cb: () -> Unit) {
        thread(name = "GameApiHelper-waterfall") {
            try {
                val bid = JsonHelper.INSTANCE.fromJson(request("GET", "/api/waterfall?id=$slotId"), BiddingAdConfig::class.java)
                if (bid != null) {
                    AdSdkConfig.INSTANCE.loadBidConfig(bid.ecpmBoundMin, bid.ecpmBoundMax, bid.wfConcurrency, bid.csjPeriod,
                        bid.biddingId, bid.waterFall, bid.waterFallIsOpen)
                }
            } catch (e: Exception) {
                Log.w(TAG, "ad waterfall request failed", e)
            }
            onMain(cb)
        }
    }

    private fun baseUrl(): String = System.getProperty(SERVER_URL_PROPERTY) ?: EndpointConfig.INSTANCE.fullHost

    /** The reply's body; an IOException for a status outside 2xx. */
    private fun request(method: String, path: String, body: String? = null): String {
        val connection = URL(baseUrl() + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            }
            val status = connection.responseCode
            if (status !in 200..299) {
                throw IOException("HTTP $status from $path")
            }
            return connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    private fun onMain(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post { action() }
    }
}
