/*
 * Fills a settings screen in three sections: behavior with the auto-restart switch, interface with
 * the dark mode choice, and service with the show-traffic switch. Each item is bound to a settings
 * object through a property wrapper, so changing the item writes to that object. The dark mode
 * choice is filled by a coroutine on the main dispatcher rather than inline.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.vpndigger.R;

public final class CommonSettingsBuilder extends FunctionLambda implements Converter {
    public final RestartSettings restartSettings;
    public final VpnSettings vpnSettings;
    public final ServiceSettings serviceSettings;
    public final CommonSettingsView view;
    public final boolean showTraffic;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be the ContextProvider the screen is built into; any other type throws
        // ClassCastException.
        ContextProvider contextProvider = (ContextProvider) obj;
        SettingsHeaders.addHeader(contextProvider, R.string.behavior);
        SettingItems.addSwitch(contextProvider, new RestartEnabledProperty(this.restartSettings), R.drawable.ic_baseline_restore, R.string.auto_restart, R.string.allow_passvpn_auto_restart, null);
        SettingsHeaders.addHeader(contextProvider, R.string.interface_);
        DarkModeProperty modeOption = new DarkModeProperty(this.vpnSettings);
        DarkMode[] darkModes = DarkMode.values();
        // Label string ids for the choices. They go to both the builder and the collector,
        // together with every DarkMode constant and the property that stores the choice.
        Integer[] integers = {R.string.follow_system_android_10, R.string.always_light, R.string.always_dark};
        ChoiceSettings.Builder builder = new ChoiceSettings.Builder(contextProvider, R.string.dark_mode, R.drawable.ic_baseline_brightness_4, integers);
        // Changes to the choice are reported to the owning CommonSettingsView.
        builder.listener = new ModeChangeListener(this.view, 2);
        // The collector is launched against contextProvider on the main dispatcher.
        BuildersKt.launch(contextProvider, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ChoiceSettings.Collector(builder, darkModes, modeOption, contextProvider, integers, null));
        SettingsHeaders.addHeader(contextProvider, R.string.service);
        // The show-traffic switch also gets a listener built from the flag passed to the
        // constructor.
        SettingItems.addSwitch(contextProvider, new ShowTrafficProperty(this.serviceSettings), R.drawable.ic_baseline_domain, R.string.show_traffic, R.string.show_traffic_summary, new ShowTrafficListener(this.showTraffic));
        return Unit.INSTANCE;
    }

    public CommonSettingsBuilder(RestartSettings restartSettings, VpnSettings vpnSettings, ServiceSettings serviceSettings, CommonSettingsView view, boolean enabled) {
        super(1);
        this.restartSettings = restartSettings;
        this.vpnSettings = vpnSettings;
        this.serviceSettings = serviceSettings;
        this.view = view;
        this.showTraffic = enabled;
    }
}
