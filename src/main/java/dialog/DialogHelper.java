package dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows the app's plain confirmation dialogs.
 */
public final class DialogHelper {

    private static final DialogHelper instance = new DialogHelper();

    private DialogHelper() {
    }

    public static DialogHelper getInstance() {
        return instance;
    }

    /**
     * An AlertDialog with the content, a confirm button (submitText) that runs submitListener and a
     * cancel button (cancelText) that closes the dialog.
     */
    public AlertDialog showConfirmDialog(Context context, String content, String submitText,
            DialogInterface.OnClickListener submitListener, String cancelText) {
        return new AlertDialog.Builder(context)
                .setMessage(content)
                .setPositiveButton(submitText, submitListener)
                .setNegativeButton(cancelText, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
