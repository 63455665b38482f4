/*
 * Runs its own MessageShown's done on every dismissal, so storing the count, opening the target
 * and exiting follow however the dialog closes.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Closing a command's message in any way: as MessageClickListener's OK.
 */
public final class MessageDismissListener implements DialogInterface.OnDismissListener {
    public final MessageShown shown;

    public MessageDismissListener(int maxShows, String countKey, int newCount, String target, boolean exitAfter) {
        this.shown = new MessageShown(maxShows, countKey, newCount, target, exitAfter);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        shown.done();
    }
}
