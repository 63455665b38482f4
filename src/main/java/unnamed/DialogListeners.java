package unnamed;

import android.content.DialogInterface;

/**
 * The about dialog's OK: it is not shown again.
 */
public final class DialogListeners {
    public static final DialogInterface.OnClickListener ABOUT_OK = (dialog, which) -> PrefsHolder.showAbout.set(false);
}
