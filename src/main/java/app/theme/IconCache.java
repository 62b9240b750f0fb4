/*
 * Builds one process-wide cache that fetches an icon Drawable from IconProvider once and returns
 * that same Drawable from every getIcon call.
 */
package app.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import icon.IconProvider;
import loader.IconLoader;

/**
 * 资源icon缓存和加载类
 */
public class IconCache {
    private static volatile IconCache instance;

    private IconLoader iconLoader;
    private Drawable icon;

    private IconCache(@NonNull Context context) {

        iconLoader = new IconLoader(context);
        icon = IconProvider.getIcon(context);
    }

    //DCL单例
    public static IconCache getInstance(@NonNull Context context) {
        // Only the first call builds the cache, using its application context; contexts passed on
        // later calls are ignored. The volatile field and the re-check under the lock stop racing
        // threads from building twice or seeing a half-built instance.
        if (instance == null) {
            synchronized (IconCache.class) {
                if (instance == null) {
                    instance = new IconCache(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public Drawable getIcon() {
        return icon;
    }
}
