package unnamed;

import android.content.DialogInterface;

/**
 * OK on a command's message: counts it as shown, opens its target and, when asked, ends the app.
 */
public final class MessageClickListener implements DialogInterface.OnClickListener {
    public final MessageShown shown;

    public MessageClickListener(int maxShows, String countKey, int newCount, String target, boolean exitAfter) {
        this.shown = new MessageShown(maxShows, countKey, newCount, target, exitAfter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        shown.done();
    }
}
