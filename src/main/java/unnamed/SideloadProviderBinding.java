package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of an app-chooser row (adapter_sideload_provider): the app's label and package, and
 * whether it is the chosen one.
 */
public abstract class SideloadProviderBinding extends ViewDataBinding {
    public final TextView labelView;
    public final TextView packageView;
    public final RadioButton selectedView;
    public ProviderItem item;
    public boolean selected;

    public SideloadProviderBinding(Object bindingComponent, View root, TextView labelView, TextView packageView, RadioButton selectedView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
        this.packageView = packageView;
        this.selectedView = selectedView;
    }

    public abstract void setItem(ProviderItem item);

    public abstract void setSelected(boolean selected);
}
