package unnamed;

import android.net.Uri;

/**
 * A release that can be downloaded: where from, and whether it is mandatory (a mandatory release
 * also downloads silently).
 */
public final class ReleaseInfo {
    public Uri downloadUrl;
    public boolean silentDownload;
    public boolean mandatory;
}
