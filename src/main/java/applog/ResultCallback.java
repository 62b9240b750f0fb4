/*
 * Delivers a Result holding a nullable string value. onResult is marked AnyThread, so
 * implementations must not assume a particular calling thread.
 */
package applog;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultCallback {

    @AnyThread
    void onResult(@NonNull Result result);

    final class Result {

        @Nullable
        public final String value;

        public Result(@Nullable String value) {
            this.value = value;
        }
    }
}
