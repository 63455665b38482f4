package unnamed;

import android.app.Activity;

import com.microsoft.appcenter.distribute.DistributeListener;
import com.microsoft.appcenter.distribute.ReleaseDetails;

/**
 * Lets App Center Distribute show its own dialog for a new release.
 */
public final class AppDistributeListener implements DistributeListener {
    @Override
    public boolean onReleaseAvailable(Activity activity, ReleaseDetails releaseDetails) {
        return false;
    }

    @Override
    public void onNoReleaseAvailable(Activity activity) {
        AppLogger.d("VPN", "No new release available");
    }
}
