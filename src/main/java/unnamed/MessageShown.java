package unnamed;

import android.text.TextUtils;

/**
 * What happens once a command's message has been seen: a message shown at most maxShows times
 * stores its new count, its target opens, and exitAfter ends the app.
 */
public final class MessageShown {
    public final int maxShows;
    public final String countKey;
    public final int newCount;
    public final String target;
    public final boolean exitAfter;

    public MessageShown(int maxShows, String countKey, int newCount, String target, boolean exitAfter) {
        this.maxShows = maxShows;
        this.countKey = countKey;
        this.newCount = newCount;
        this.target = target;
        this.exitAfter = exitAfter;
    }

    public void done() {
        if (maxShows > 0) {
            AppHelper.getStore().put(countKey, String.valueOf(newCount));
        }
        if (!TextUtils.isEmpty(target)) {
            CommandRouter.getInstance(null).openLink(0, target);
        }
        if (exitAfter) {
            AppHelper.terminate();
        }
    }
}
