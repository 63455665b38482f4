package unnamed;

/**
 * The permission a receiver of the app's broadcasts registers with; the same as the one the
 * sender gives (Permissions.broadcastPermission).
 */
public final class ReceiverFlagsHolder {
    public static final ReceiverFlagsHolder instance = new ReceiverFlagsHolder();
    public static final String receiverFlags = Permissions.broadcastPermission;
}
