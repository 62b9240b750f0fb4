/*
 * Both methods show the same short toast on the context from App.Companion.getInstance(); they
 * differ only in name.
 */
package toast;

import android.widget.Toast;

import com.jalsavel.gold.App;

/**
 * Short toasts over the application context.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showMessage(String message) {
        Toast.makeText(App.Companion.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccess(String message) {
        Toast.makeText(App.Companion.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
