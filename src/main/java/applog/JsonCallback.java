/*
 * Reports success, failure and completion, each with a JSON result that may be null.
 */
package applog;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface JsonCallback {

    void onSuccess(@Nullable JSONObject result);

    void onFailure(@Nullable JSONObject result);

    void onComplete(@Nullable JSONObject result);

}
