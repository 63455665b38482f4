/*
 * Settings screen view. The constructor inflates the common settings layout, links the activity
 * bar to the scroll view, builds the items with CommonSettingsBuilder, and adds the view that
 * results to the content frame. getRoot returns the inflated layout's root.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import org.vpndigger.R;

public final class CommonSettingsView extends BaseView<CommonSettingsView.RestartMode> {
    public final DesignSettingsCommonBinding binding;


    /**
     * Its single constant is the type argument this view passes to BaseView.
     */
    public enum RestartMode {
        ReCreateAllActivities;

        RestartMode() {
        }
    }

    public CommonSettingsView(Context context, VpnSettings vpnSettings, ServiceSettings vpnServiceSettings, RestartSettings restartSettings, boolean showTraffic) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup contentView = AppUtils.getContentView(context);
        // Inflated with attachToRoot false, so contentView only supplies layout parameters and the
        // layout is not added to it.
        binding = (DesignSettingsCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.design_settings_common, contentView, false, null);
        binding.bindState(surfaceState);
        ActivityBarHelper.applyFrom(binding.activityBarLayout, context);
        ToolbarScrollLinker.link(binding.scrollView, binding.activityBarLayout);

        // The builder gets this view so that its dark mode listener can report back. The provider
        // is cast to ContextProviderImpl to reach the view it built.
        ContextProvider contextProvider = ProviderFactory.create(this, context, new CommonSettingsBuilder(restartSettings, vpnSettings, vpnServiceSettings, this, showTraffic));
        binding.contentFrame.addView(((ContextProviderImpl) contextProvider).view);
    }



    @Override
    public final View getRoot() {
        return binding.getRoot();
    }

}
