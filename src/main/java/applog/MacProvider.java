/*
 * Supplies a MAC address string through getMac, which may return null.
 */
package applog;

import androidx.annotation.Nullable;

public interface MacProvider {

    @Nullable
    String getMac();

}
