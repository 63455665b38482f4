/*
 * Background task that queues the host's release download with the system DownloadManager. Then,
 * under the host's lock, it records the download id and the queue time unless this task or the
 * host was cancelled meanwhile. For a silent release it hides the notification and the downloads
 * list entry, and calls onDownloadStarted once the download is recorded.
 */
package unnamed;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.AsyncTask;

public final class ReleaseDownloadTask extends AsyncTask {
   public final DownloadController host;

   public ReleaseDownloadTask(DownloadController host) {
      this.host = host;
   }

   @Override
   public final Object doInBackground(Object[] params) {
      ReleaseInfo releaseInfo = this.host.releaseInfo;
      Uri downloadUrl = releaseInfo.downloadUrl;
      StringBuilder message = new StringBuilder();
      message.append("Start downloading new release from ");
      message.append(downloadUrl);
      AppLogger.d("AppCenterDistribute", message.toString());
      DownloadManager downloadManager = (DownloadManager)this.host.context.getSystemService("download");
      DownloadManager.Request request = new DownloadManager.Request(downloadUrl);
      if (releaseInfo.silentDownload) {
         // 2 is DownloadManager.Request.VISIBILITY_HIDDEN.
         request.setNotificationVisibility(2);
         request.setVisibleInDownloadsUi(false);
      }

      long enqueueTime = System.currentTimeMillis();
      long downloadId = downloadManager.enqueue(request);
      if (!this.isCancelled()) {
         DownloadController controller = this.host;
         // The download is queued in every case; on cancellation its id and time are simply not
         // recorded.
         synchronized (controller) {
            if (!controller.cancelled) {
               controller.setDownloadId(downloadId);
               ((ReleaseTracker)controller.tracker).setDownloadTime(enqueueTime);
               if (controller.releaseInfo.silentDownload) {
                  controller.onDownloadStarted();
               }
            }
         }
      }

      return null;
   }
}
