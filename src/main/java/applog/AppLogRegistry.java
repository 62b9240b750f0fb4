/*
 * Looks up a registered instance by app id. It returns null, without consulting InstanceRegistry,
 * when AppLogUtils.isEmpty reports the id empty.
 */
package applog;

import androidx.annotation.Nullable;

import impl.AppLogUtils;

public final class AppLogRegistry {

    @Nullable
    public static AppLogInstance getInstanceByAppId(String appId) {
        if (AppLogUtils.isEmpty(appId)) {
            return null;
        }
        return impl.InstanceRegistry.get(appId);
    }

}
