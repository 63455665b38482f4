package unnamed;

/**
 * Whether the VPN starts again after the device boots.
 */
public interface RestartSettings {
    boolean isRestartEnabled();

    void setRestartEnabled(boolean enabled);
}
