package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A message the user confirms with OK, which runs onConfirm; it may offer Cancel and a title.
 */
public final class ConfirmDialog {
    public static void show(Context context, boolean cancelable, String message, String title, Runnable onConfirm) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.run());
        if (title != null) {
            builder.setTitle(title);
        }
        if (cancelable) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        builder.show();
    }
}
