/*
 * Builds the crash screen. It inflates the design_app_crashed layout, binds its state to this
 * design, styles the bar for the context, and links the scroll view to the bar.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.vpndigger.R;

/**
 * The crash screen's design: the app's logs under a bar, padded by the window insets.
 */
public final class AppCrashedDesign extends BaseView<Object> {
    public final LogsViewBindingBase binding;

    public AppCrashedDesign(Context context) {
        super(context);
        // The layout is inflated against the activity's content view so it gets that parent's
        // layout params, but it is not attached (false); getRoot hands the view to the caller.
        this.binding = (LogsViewBindingBase) ViewDataBinding.inflateInternal(LayoutInflater.from(context), R.layout.design_app_crashed, AppUtils.getContentView(context), false, null);
        binding.bindState(this);
        ActivityBarHelper.applyFrom(binding.activityBarLayout, context);
        ToolbarScrollLinker.link(binding.scrollView, binding.activityBarLayout);
    }

    @Override
    public View getRoot() {
        return binding.getRoot();
    }
}
