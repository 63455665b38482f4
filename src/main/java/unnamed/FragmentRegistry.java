package unnamed;

import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayDeque;

/**
 * Asks for permissions on a fragment's behalf, and remembers which fragment asked.
 */
public final class FragmentRegistry {
    public final ActivityResultLauncher<String[]> permissionLauncher;
    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public FragmentHost host;

    public FragmentRegistry(ActivityResultLauncher<String[]> permissionLauncher) {
        this.permissionLauncher = permissionLauncher;
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /**
     * The fragment that a permission request was made for.
     */
    public static final class LaunchedFragmentInfo {
        public final String who;

        public LaunchedFragmentInfo(String who) {
            this.who = who;
        }
    }
}
