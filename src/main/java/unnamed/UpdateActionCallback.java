/*
 * Receives a Boolean telling whether distribution is enabled and then acts on the user's update
 * choice. It acts only when enabled, with a download state of 1, no download in progress and no
 * default dialog. UPDATE starts downloading the current release, and POSTPONE postpones it unless
 * it is mandatory. Each refusal and any unknown action is only logged.
 */
package unnamed;

import com.microsoft.appcenter.distribute.UpdateAction;


public final class UpdateActionCallback
  implements ResultCallback
{
  public final DistributeCore distribute;
  public final int updateAction;
  
  public UpdateActionCallback(DistributeCore distribute, int updateAction)
  {
    this.distribute = distribute;
    this.updateAction = updateAction;
  }
  
  @Override
  public final void onResult(Object arg)
  {
    if (!((Boolean)arg).booleanValue())
    {
      AppLogger.error("AppCenterDistribute", "Distribute is disabled");
      return;
    }
    DownloadController downloader = distribute.downloader;
    boolean downloading = false;
    if (downloader != null)
    {
      boolean started;
      // downloadId is read under the downloader's own lock; any id other than -1 counts as a
      // download in progress.
      synchronized (downloader)
      {
        started = downloader.downloadId != -1L;
      }
      if (started) {
        downloading = true;
      }
    }
    // Both conditions must hold; otherwise the action is refused with a log message.
    if ((ColorUtils.getDownloadState() == 1) && (!downloading))
    {
      if (distribute.usingDefaultDialog)
      {
        AppLogger.error("AppCenterDistribute", "Cannot handle user update action when using default dialog.");
        return;
      }
      int action = updateAction;
      // POSTPONE is refused for a mandatory release, UPDATE downloads the current release, and any
      // other value is only logged.
      if (action != UpdateAction.POSTPONE)
      {
        if (action != UpdateAction.UPDATE)
        {
          StringBuilder message = new StringBuilder();
          message.append("Invalid update action: ");
          message.append(updateAction);
          AppLogger.error("AppCenterDistribute", message.toString());
        }
        else
        {
          distribute.startDownload(distribute.release);
        }
      }
      else
      {
        ReleaseInfo release = distribute.release;
        if (release.mandatory)
        {
          AppLogger.error("AppCenterDistribute", "Cannot postpone a mandatory update.");
        }
        else
        {
          DistributeCore.postpone(distribute, release);
        }
      }
    }
    else
    {
      AppLogger.error("AppCenterDistribute", "Cannot handle user update action at this time.");
    }
  }
}
