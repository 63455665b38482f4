/*
 * Keeps a list of the app's created activities and a count of its started ones, using lifecycle
 * callbacks. When the count goes from 0 to 1 the listener, if set, is told the app came to the
 * foreground; when it falls back to 0 it is told the app went to the background. Nothing here is
 * locked, and lifecycle callbacks arrive on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities, and tells the listener when the app comes to the front or
 * goes to the back.
 */
public final class ActivityTracker {
    public static final List<Activity> activities = new ArrayList<>();
    public static ActivityReporter listener;
    /**
     * Counts activities between onActivityStarted and onActivityStopped. When moving between
     * screens the new activity starts before the old one stops, so the count stays above zero.
     */
    private static int started;

    public static final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Pre-increment: only the start that takes the count from 0 to 1 reports.
            if (++started == 1 && listener != null) {
                listener.onForeground(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Only the stop that brings the count back to 0 reports background.
            if (--started == 0 && listener != null) {
                listener.onBackground(activity);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Removal on destroy keeps the list to activities that were created and not yet
            // destroyed.
            activities.remove(activity);
        }
    };
}
