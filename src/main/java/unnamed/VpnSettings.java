package unnamed;

/**
 * The app's settings, each kept in the app's preferences: the VPN service's and the screens', the
 * proxy screen's among them.
 */
public final class VpnSettings {
    public static final ConfigEntry[] PROPERTIES = {
            new CallableProperty(VpnSettings.class, "enableVpn", "getEnableVpn()Z"),
            new CallableProperty(VpnSettings.class, "darkMode", "getDarkMode()Lunnamed/DarkMode;"),
            new CallableProperty(VpnSettings.class, "hideUnselectable", "getHideUnselectable()Z"),
            new CallableProperty(VpnSettings.class, "singleMode", "getSingleMode()Z"),
            new CallableProperty(VpnSettings.class, "sort", "getSort()Lunnamed/ProxySort;")};

    public final FlagsPreference<Boolean> delegate = new FlagsPreference<>("enable_vpn", true);
    public final FlagsPreference<String> darkModeDelegate = new FlagsPreference<>("dark_mode", DarkMode.FollowSystem.name());
    public final FlagsPreference<Boolean> hideUnselectableDelegate = new FlagsPreference<>("proxy_hide_unselectable", false);
    public final FlagsPreference<Boolean> singleModeDelegate = new FlagsPreference<>("proxy_single_mode", true);
    public final FlagsPreference<ProxySort> sortDelegate = new FlagsPreference<>("proxy_sort", ProxySort.Default);

    public boolean getEnableVpn() {
        return delegate.getValue(this, PROPERTIES[0]);
    }

    public DarkMode getDarkMode() {
        return DarkMode.valueOf(darkModeDelegate.getValue(this, PROPERTIES[1]));
    }

    /** Whether the proxy screen lists only the configuration's own groups. */
    public boolean getHideUnselectable() {
        return hideUnselectableDelegate.getValue(this, PROPERTIES[2]);
    }

    /** Whether the proxy screen lists its groups in one column. */
    public boolean getSingleMode() {
        return singleModeDelegate.getValue(this, PROPERTIES[3]);
    }

    public ProxySort getSort() {
        return sortDelegate.getValue(this, PROPERTIES[4]);
    }

    public void setSort(ProxySort sort) {
        sortDelegate.setValue(this, PROPERTIES[4], sort);
    }

    /** Stores mode; the screens are themed by it when they are made (again). */
    public void setDarkMode(DarkMode mode) {
        darkModeDelegate.setValue(this, PROPERTIES[1], mode.name());
    }
}
