package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenvilor.app.vpn.design.view.ActionLabel;

/**
 * Binding of the settings tab (design_setting_home): the about text, the version label and the
 * four option entries (about, fb, share, tggroup, in that order).
 */
public abstract class DesignSettingHomeBinding extends ViewDataBinding {
    public final ActionLabel about;
    public final TextView aboutText;
    public final ActionLabel fb;
    public final LinearLayout share;
    public final ActionLabel tggroup;
    public final ActionLabel versionLabel;
    public SettingsHomeView viewModel;

    public DesignSettingHomeBinding(Object bindingComponent, View root, ActionLabel about, TextView aboutText, ActionLabel fb,
                                    LinearLayout share, ActionLabel tggroup, ActionLabel versionLabel) {
        super(bindingComponent, root, 1);
        this.about = about;
        this.aboutText = aboutText;
        this.fb = fb;
        this.share = share;
        this.tggroup = tggroup;
        this.versionLabel = versionLabel;
    }

    public abstract void setViewModel(SettingsHomeView viewModel);
}
