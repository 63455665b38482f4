package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.microsoft.appcenter.channel.Channel;

/**
 * The state of App Center's in-app updates that its tasks work on: the channel, the release on
 * offer, its download, and whether the default update dialog is in use.
 */
public final class DistributeCore {
    public Context context;
    public Channel channel;
    public DownloadController downloader;
    public boolean usingDefaultDialog;
    public ReleaseInfo release;
    public long postponedAt;

    /**
     * Starts downloading the release.
     */
    public synchronized void startDownload(ReleaseInfo release) {
        this.downloader = new DownloadController(this.context, release);
        new ReleaseDownloadTask(this.downloader).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Puts the release off: it is no longer on offer, and the time is kept.
     */
    public static void postpone(DistributeCore core, ReleaseInfo release) {
        synchronized (core) {
            if (core.release == release) {
                core.release = null;
                core.postponedAt = System.currentTimeMillis();
            }
        }
    }
}
