package unnamed;

/**
 * The VPN service's settings, each kept in the app's preferences.
 */
public final class VpnSettings {
    public static final ConfigEntry[] PROPERTIES = {
            new CallableProperty(VpnSettings.class, "enableVpn", "getEnableVpn()Z"),
            new CallableProperty(VpnSettings.class, "darkMode", "getDarkMode()Lunnamed/DarkMode;")};

    public final IntPreference<Boolean> delegate = new IntPreference<>("enable_vpn", true);
    public final IntPreference<String> darkModeDelegate = new IntPreference<>("dark_mode", DarkMode.FollowSystem.name());

    public boolean getEnableVpn() {
        return delegate.getValue(this, PROPERTIES[0]);
    }

    public DarkMode getDarkMode() {
        return DarkMode.valueOf(darkModeDelegate.getValue(this, PROPERTIES[1]));
    }

    /** Stores mode; the screens are themed by it when they are made (again). */
    public void setDarkMode(DarkMode mode) {
        darkModeDelegate.setValue(this, PROPERTIES[1], mode.name());
    }
}
