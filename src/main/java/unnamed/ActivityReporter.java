package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Tells the app's receivers, by broadcast, that its screens came to the front or went away.
 */
public final class ActivityReporter {
    public static final ActivityReporter instance = new ActivityReporter();

    public void onForeground(Context context) {
        AppUtils.sendLocalBroadcast(context, new Intent(AppActions.ACTION_START));
    }

    public void onBackground(Context context) {
        AppUtils.sendLocalBroadcast(context, new Intent(AppActions.ACTION_BACKGROUND));
    }
}
