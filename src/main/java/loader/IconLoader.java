package loader;

import android.content.Context;

/**
 * The loader that {@link app.theme.IconCache} keeps; it holds the context it was created with.
 */
public class IconLoader {

    private final Context context;

    public IconLoader(Context context) {
        this.context = context;
    }
}
