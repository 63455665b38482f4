// Stand-in for the update library com.vector.update_app (not served by any registry):
// what the update text says of a new version, and where its file is fetched to.
package unnamed;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
    public String newVersion;
    public String apkFileUrl;
    public String targetSize;
    public String updateLog;
    public boolean forced;
    public boolean dismissOnDownload;
    public boolean showIgnoreVersion;
    public String targetPath;
    public transient HttpUtil httpManager;
}
