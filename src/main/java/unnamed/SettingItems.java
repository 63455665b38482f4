package unnamed;

import android.view.LayoutInflater;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import org.vpndigger.R;

/**
 * Switch rows of a settings screen: the switch shows setting, and a click writes the new state;
 * configure, when given, adjusts the row.
 */
public final class SettingItems {
    public static SwitchItemBinding addSwitch(ContextProvider provider, SettingsToggles.ToggleSetting setting, int icon, int title, int summary, Converter configure) {
        ContextProviderImpl screen = (ContextProviderImpl) provider;
        SwitchItemBinding row = ViewDataBinding.inflateInternal(LayoutInflater.from(provider.getContext()), R.layout.item_switch, screen.view, false, null);
        row.divider.setBackground(AppCompatResources.getDrawable(provider.getContext(), icon));
        row.title.setText(title);
        row.subtitle.setText(summary);
        row.switchView.setChecked(Boolean.TRUE.equals(setting.get()));
        row.getRoot().setOnClickListener(new SwitchToggleListener(row.switchView, provider, setting, screen));
        screen.view.addView(row.getRoot());
        if (configure != null) {
            configure.invoke(row);
        }
        return row;
    }
}
