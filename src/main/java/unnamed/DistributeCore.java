package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.microsoft.appcenter.channel.Channel;

/**
 * The state of App Center's in-app updates that its tasks work on: the channel, the release on
 * offer (r), its download (x), and whether the default update dialog is in use (D).
 */
public final class DistributeCore {
    public Context context;
    public Channel d;
    public DownloadController x;
    public boolean D;
    public ReleaseInfo r;
    public long postponedAt;

    /**
     * Starts downloading the release.
     */
    public synchronized void C(ReleaseInfo release) {
        this.x = new DownloadController(this.context, release);
        new ReleaseDownloadTask(this.x).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Puts the release off: it is no longer on offer, and the time is kept.
     */
    public static void u(DistributeCore core, ReleaseInfo release) {
        synchronized (core) {
            if (core.r == release) {
                core.r = null;
                core.postponedAt = System.currentTimeMillis();
            }
        }
    }
}
