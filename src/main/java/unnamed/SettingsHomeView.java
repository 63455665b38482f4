/*
 * Builds the settings home screen. The constructor inflates the layout, binds itself as the view
 * model, fills the about text and version label, and attaches click listeners to five controls.
 * onSelected forwards actions to the shared MainDesign model. openLink tries an external viewer
 * and falls back to an in-app dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.fenvilor.app.vpn.design.view.ActionLabel;


public final class SettingsHomeView extends BaseView<MainDesign.MainAction> implements ViewProvider {
    public final MainDesign model;
    public final DesignSettingHomeBinding binding;

    public SettingsHomeView(Context context, MainDesign mainDesign) {
        super(context);
        this.model = mainDesign;
        LayoutInflater from = LayoutInflater.from(context);
        // The parent is null for a non-Activity context. Because inflation passes false for
        // attaching, the parent only supplies layout parameters.
        ViewGroup parent = AppUtils.getContentView(context);
        this.binding = (DesignSettingHomeBinding) ViewDataBinding.inflateInternal(from, org.vpndigger.R.layout.design_setting_home, parent, false, null);
        binding.setViewModel(this);
        // Html.fromHtml turns the markup in the string resource into styled text.
        binding.aboutText.setText(Html.fromHtml(context.getString(org.vpndigger.R.string.adme)));
        // The index argument tells the controls apart: primary listeners 0, 1 and 2 go to about,
        // fb and tggroup, and secondary listeners 0 and 1 go to the version label and share.
        binding.about.setOnClickListener(new PrimaryClickListener(this, 0));
        ActionLabel versionLabel = binding.versionLabel;
        StringBuilder builder = new StringBuilder("Version: ");
        versionLabel.setText(builder.append(AppConfig.cachedSessionId).toString());
        binding.versionLabel.setOnClickListener(new SecondaryClickListener(this, 0));
        binding.fb.setOnClickListener(new PrimaryClickListener(this, 1));
        binding.share.setOnClickListener(new SecondaryClickListener(this, 1));
        binding.tggroup.setOnClickListener(new PrimaryClickListener(this, 2));
        // Posting to the main looper runs MainThreadTask only after the current main-thread work,
        // including this constructor, has finished.
        new Handler(Looper.getMainLooper()).post(MainThreadTask.INSTANCE);
    }

    @Override
    public final View getRoot() {
        return this.binding.getRoot();
    }

    public final void openLink(String link) {
        try {
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception unused) {
            // Any failure to start the viewer, for example when no app handles the URI, falls back
            // to the web dialog.
            CommandRouter.getInstance(this.context).showWebDialog(link);
        }
    }

    @Override
    public final void onPageSelected(int position) {
    }

    public final void onSelected(MainDesign.MainAction mainAction) {
        this.model.onAction(mainAction);
    }
}
