/*
 * Base binding for the crash screen: holds the bar, the logs text and its scroll view, and leaves
 * to the subclass how bindState applies an AppCrashedDesign.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenvilor.app.vpn.design.view.ActivityBarLayout;
import com.fenvilor.app.vpn.design.view.ObservableScrollView;

/**
 * Binding of the crash screen (design_app_crashed): its bar and the scrolling logs text.
 */
public abstract class LogsViewBindingBase extends ViewDataBinding {
    public final ActivityBarLayout activityBarLayout;
    public final TextView logsText;
    public final ObservableScrollView scrollView;
    public AppCrashedDesign state;

    public LogsViewBindingBase(Object bindingComponent, View root, ActivityBarLayout activityBarLayout, TextView logsText, ObservableScrollView scrollView) {
        // The 1 tells ViewDataBinding to track one observable local field.
        super(bindingComponent, root, 1);
        this.activityBarLayout = activityBarLayout;
        this.logsText = logsText;
        this.scrollView = scrollView;
    }

    public abstract void bindState(AppCrashedDesign state);
}
