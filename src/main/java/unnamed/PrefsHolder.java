package unnamed;

/**
 * Settings of the main screen's start: whether the about dialog still shows, and the server the
 * app asks for its notice and updates (this machine unless set).
 */
public final class PrefsHolder {
    public static final FlagsPreference<Boolean> showAbout = new FlagsPreference<>("show_about", true);
    public static final FlagsPreference<String> server = new FlagsPreference<>("server", "http://localhost:8080");
}
