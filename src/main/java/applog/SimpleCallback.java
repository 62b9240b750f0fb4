/*
 * Signals a start and delivers JSON data, which may be null.
 */
package applog;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface SimpleCallback {

    void onStart();

    void onData(@Nullable JSONObject result);
}
