package unnamed;

/**
 * The prefix of the app's own keys and names.
 */
public final class AppConstants {
    public static final String PREFIX = "com.fenvilor.app.vpn";
}
