package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenvilor.app.vpn.design.view.ActivityBarLayout;
import com.fenvilor.app.vpn.design.view.ObservableScrollView;

/**
 * Binding of the settings menu (design_settings): its bar, its scrolling content, and the three
 * entries that ask the SettingsView to start the app, network or override settings.
 */
public abstract class DesignSettingsBinding extends ViewDataBinding {
    public final ActivityBarLayout header;
    public final ObservableScrollView content;
    public final View appEntry;
    public final View networkEntry;
    public final View overrideEntry;
    public SettingsView viewModel;

    public DesignSettingsBinding(Object bindingComponent, View root, ActivityBarLayout header, ObservableScrollView content,
                                 View appEntry, View networkEntry, View overrideEntry) {
        super(bindingComponent, root, 0);
        this.header = header;
        this.content = content;
        this.appEntry = appEntry;
        this.networkEntry = networkEntry;
        this.overrideEntry = overrideEntry;
    }

    public abstract void setViewModel(SettingsView viewModel);
}
