/*
 * Abstract data-binding holder; a concrete subclass binds a BaseView to the bar, the included
 * content binding and the logo image.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fenvilor.app.vpn.design.view.ActivityBarLayout;

/**
 * Binding of the providers screen (design_providers): its bar, the included list and the logo.
 */
public abstract class DesignProvidersBinding extends ViewDataBinding {
    public final ActivityBarLayout activityBar;
    public final ContentLayoutBinding contentLayout;
    public final ImageView logoView;
    public BaseView viewModel;

    public DesignProvidersBinding(Object bindingComponent, View view, ActivityBarLayout activityBarLayout, ContentLayoutBinding contentLayoutBinding, ImageView imageView) {
        // The count 2 tells ViewDataBinding how many observable local fields this binding tracks.
        super(bindingComponent, view, 2);
        this.activityBar = activityBarLayout;
        this.contentLayout = contentLayoutBinding;
        this.logoView = imageView;
    }

    public abstract void setViewModel(BaseView model);
}
