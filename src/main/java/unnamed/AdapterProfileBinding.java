/*
 * Declares the binding for one row of the profiles list. It holds the three views found in the
 * inflated layout, plus the profile, two click listeners and the shared item state. The setters
 * are abstract, so the generated subclass decides how and when the row rebinds.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a profiles-list row (adapter_profile): the profile's name and source, and its
 * action button.
 */
public abstract class AdapterProfileBinding extends ViewDataBinding {
    public final TextView nameView;
    public final TextView summaryView;
    public final View actionView;
    public Profile profile;
    public View.OnClickListener onClick;
    public View.OnClickListener onAction;
    public ItemState state;

    public AdapterProfileBinding(Object bindingComponent, View root, TextView nameView, TextView summaryView, View actionView) {
        // The 1 is the number of observable fields this binding watches; the subclass uses that
        // single slot, 0, for the item state.
        super(bindingComponent, root, 1);
        this.nameView = nameView;
        this.summaryView = summaryView;
        this.actionView = actionView;
    }

    public abstract void setProfile(Profile profile);

    public abstract void setOnClick(View.OnClickListener onClick);

    public abstract void setOnAction(View.OnClickListener onAction);

    public abstract void setState(ItemState state);
}
