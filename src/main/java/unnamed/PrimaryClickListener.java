/*
 * Handles a tap on a settings entry. By kind, it either reports the about action to the view or
 * opens a link read from string resources.
 */
package unnamed;

import android.view.View;

import org.vpndigger.R;

/**
 * Click on a link entry of the settings tab: 0 about, 1 news page, 2 group chat.
 */
public final class PrimaryClickListener implements View.OnClickListener {
    public final SettingsHomeView view;
    public final int kind;

    public PrimaryClickListener(SettingsHomeView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Any kind other than 0 or 1 opens link_tggroup; for example, kind 5 behaves like 2.
        switch (this.kind) {
            case 0 -> this.view.onSelected(MainDesign.MainAction.OpenAbout);
            case 1 -> this.view.openLink(this.view.context.getString(R.string.link_fb));
            default -> this.view.openLink(this.view.context.getString(R.string.link_tggroup));
        }
    }
}
