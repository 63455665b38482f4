package unnamed;

/**
 * The VPN service's settings, each kept in the app's preferences.
 */
public final class VpnSettings {
    public static final ConfigEntry[] PROPERTIES = {new CallableProperty(VpnSettings.class, "enableVpn", "getEnableVpn()Z")};

    public final IntPreference<Boolean> delegate = new IntPreference<>("enable_vpn", true);

    public boolean getEnableVpn() {
        return delegate.getValue(this, PROPERTIES[0]);
    }
}
