/*
 * Receives a timestamp paired with a non-null domain string.
 */
package applog;

import androidx.annotation.NonNull;

public interface TimestampCallback {

    void onTimestamp(long timestamp, @NonNull String domain);
}
