package icon;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Supplies the icon that {@link app.theme.IconCache} caches: the application's own icon.
 */
public final class IconProvider {

    private IconProvider() {
    }

    public static Drawable getIcon(Context context) {
        return context.getApplicationInfo().loadIcon(context.getPackageManager());
    }
}
