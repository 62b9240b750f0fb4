/*
 * Receives an event name and its JSON parameters, which may be null.
 */
package applog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventV3Callback {
    void onEventV3(@NonNull String eventName, @Nullable JSONObject params);
}
