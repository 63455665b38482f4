package unnamed;

/**
 * The permission the app's broadcasts carry: only receivers that ask for it get them.
 */
public final class Permissions {
    public static final String broadcastPermission = AppIdentity.packageName + ".permission.RECEIVE_BROADCASTS";
}
