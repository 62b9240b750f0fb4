/*
 * Passes a payload's "request" object through Crypto.encrypt on a background executor, reads the
 * result as JSON, and retries until its "message" is "success". send hands the work to the
 * executor, and parseResponse runs there. A non-"success" result or any thrown error calls retry,
 * which calls send again until retryCount reaches three. Success or giving up sets retryCount back
 * to zero, so the count belongs to the instance and is shared by every payload sent through it.
 */
package app.attribution;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import app.logging.Logger;

import org.json.JSONObject;

public final class AttributionSender {
    /**
     * Shared cached pool that can be passed to the constructor; it creates threads on demand and
     * reuses idle ones.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final ExecutorService executor;
    public int retryCount;

    public AttributionSender(ExecutorService executor) {
        this.executor = executor;
    }

    public final void send(JSONObject data) {
        // Returns at once, and the worker updates this instance's retryCount.
        executor.execute(() -> parseResponse(data,AttributionSender.this));
    }

    public static final void parseResponse(JSONObject data,AttributionSender sender) {
        try {
            byte[] encrypted = Crypto.encrypt(data.getJSONObject("request").toString().getBytes(Charsets.UTF_8));
            // A null result becomes an empty array, and an empty string makes new JSONObject
            // throw, so the catch below retries.
            JSONObject jsonResult = new JSONObject(new String(encrypted == null ? new byte[0] : encrypted, Charsets.UTF_8));

            String message = jsonResult.optString("message","");
            Logger.getInstance().debug("AttributionSend finish jsonResult = " + jsonResult);
            // optString gives "" when "message" is absent, so a missing key counts as a failure.
            if (Intrinsics.areEqual("success", message)) {
                Logger.getInstance().debug("AttributionSend finish success");
                sender.retryCount = 0;
            } else {
                sender.retry(data);
            }
        } catch (Throwable t) {
            Logger.getInstance().error("AttributionSend parse failed", t);
            sender.retry(data);
        }
    }

    public final synchronized void retry(JSONObject data) {
        // Gives up once three attempts have been counted on this instance; a success or giving up
        // starts the count again.
        retryCount++;
        // The first failure makes the count 1 and resends, the second makes it 2 and resends, and
        // the third makes it 3 and stops.
        if (retryCount < 3) {
            Logger.getInstance().debug("AttributionSend retry count: " + retryCount);
            send(data);
        } else {
            Logger.getInstance().debug("AttributionSend cloud not retry, count: " + retryCount);
            retryCount = 0;
        }
    }
}
