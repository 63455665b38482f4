package unnamed;

/**
 * The app's package name, under which its components are registered.
 */
public final class AppIdentity {
    public static final String packageName = "org.vpndigger";
}
