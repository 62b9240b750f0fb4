/*
 * Defines callbacks for recorded events, config updates, send outcomes and launch results.
 * onSendDetail may throw JSONException, so its callers must handle that. The send-detail domain
 * and the launch response may be null.
 */
package applog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public interface EventListener {
    void onEvent(@NonNull String event, @NonNull String category, @NonNull String label);

    void onConfigUpdated(@NonNull String config, @NonNull String category);

    void onSendResult(boolean isSuccess, @NonNull JSONObject jsonObject);

    void onSendDetail(boolean success, @Nullable String domain, @NonNull String path, @NonNull String data, @NonNull String result, @NonNull String webSessionId, @NonNull String extra) throws JSONException;

    void onLaunchResult(boolean success, @Nullable JSONObject response);
}
