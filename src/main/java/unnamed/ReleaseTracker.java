package unnamed;

/**
 * Follows a release download: when it was enqueued.
 */
public final class ReleaseTracker {
    public long downloadTime;

    public void setDownloadTime(long time) {
        this.downloadTime = time;
    }
}
