/*
 * Defines the broadcast action strings. Each one is the app prefix followed by ".intent.action."
 * and a suffix, so actions from different apps cannot collide. Both sides must use these same
 * constants, or their broadcasts will not match.
 */
package unnamed;

/**
 * The actions that the app and its VPN service broadcast to each other, within the app's package.
 */
public final class AppActions {
    private static final String PREFIX = AppConstants.PREFIX + ".intent.action.";
    public static final String ACTION_START = PREFIX + "START";
    public static final String ACTION_STOP = PREFIX + "STOP";
    public static final String ACTION_BACKGROUND = PREFIX + "BACKGROUND";
    public static final String ACTION_SUSPEND = PREFIX + "SUSPEND";
    public static final String ACTION_RESUME = PREFIX + "RESUME";
    public static final String ACTION_STATE_CHANGE = PREFIX + "STATE_CHANGE";
    public static final String ACTION_CONNECTED = PREFIX + "CONNECTED";
    public static final String ACTION_DISCONNECTED = PREFIX + "DISCONNECTED";
    public static final String ACTION_LABEL_CHANGED = PREFIX + "LABEL_CHANGED";
    /**
     * The uuidAction name is used as it stands; its suffix is PROFILE_CHANGED.
     */
    public static final String uuidAction = PREFIX + "PROFILE_CHANGED";
}
