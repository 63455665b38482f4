/*
 * Declares the binding for one row of the providers list. It holds the name and summary views,
 * plus the row item, a selected flag, a click listener and a provider selection. The setters are
 * abstract and are implemented by the generated subclass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a providers-list row (adapter_provider): the provider's name, and its kind with
 * when it was last updated.
 */
public abstract class AdapterProviderBinding extends ViewDataBinding {
    public final TextView nameView;
    public final TextView summaryView;
    public ProviderRow item;
    public boolean selected;
    public View.OnClickListener clickListener;
    public ProviderSelection selection;

    public AdapterProviderBinding(Object bindingComponent, View root, TextView nameView, TextView summaryView) {
        // The 1 is the count of observable fields; the subclass uses slot 0 for the selection.
        super(bindingComponent, root, 1);
        this.nameView = nameView;
        this.summaryView = summaryView;
    }

    public abstract void setItem(ProviderRow item);

    public abstract void setSelected(boolean selected);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setSelection(ProviderSelection selection);
}
