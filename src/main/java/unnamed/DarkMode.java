package unnamed;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * How the app's screens are themed, with the night mode each stands for.
 */
public enum DarkMode {
    FollowSystem(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    AlwaysLight(AppCompatDelegate.MODE_NIGHT_NO),
    AlwaysDark(AppCompatDelegate.MODE_NIGHT_YES);

    public final int nightMode;

    DarkMode(int nightMode) {
        this.nightMode = nightMode;
    }
}
