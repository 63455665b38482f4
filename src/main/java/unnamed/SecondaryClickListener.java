package unnamed;

import android.view.View;

/**
 * Click on the version label (0), which opens help, or on the share entry (1).
 */
public final class SecondaryClickListener implements View.OnClickListener {
    public final SettingsHomeView view;
    public final int kind;

    public SecondaryClickListener(SettingsHomeView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (this.kind == 0) {
            this.view.onSelected(MainDesign.MainAction.OpenHelp);
        } else {
            AppUtils.shareApp(this.view.context);
        }
    }
}
