package unnamed;

import android.content.Context;

/**
 * One release download through the system DownloadManager: its id once enqueued (-1 before),
 * whether it was cancelled, and whether it has started.
 */
public final class DownloadController {
    public final Context context;
    public final ReleaseInfo releaseInfo;
    public final Object tracker = new ReleaseTracker();
    public boolean cancelled;
    public long downloadId = -1L;
    public boolean started;

    public DownloadController(Context context, ReleaseInfo releaseInfo) {
        this.context = context;
        this.releaseInfo = releaseInfo;
    }

    public synchronized void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public synchronized void onDownloadStarted() {
        this.started = true;
    }
}
