/*
 * Binds a profile row. Each setter stores its value and marks the whole binding dirty, and
 * executeBindings later copies the listeners, the selection and the texts into the views in one
 * pass. Only the item state is registered for observation, so a change inside it also leads to a
 * rebind, through onFieldChange. The dirty flag is read and written under the instance lock:
 * invalidateAll and hasPendingBindings are synchronized, and executeBindings clears the flag in a
 * synchronized block.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import org.vpndigger.R;

/**
 * adapter_profile's binding: the shared row state is observed, so a new active profile marks its
 * row selected.
 */
public final class AdapterProfileBindingImpl extends AdapterProfileBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These are the slots in the array that mapBindings returns; the private constructor casts
        // slots 1 to 3 to the name, summary and action views.
        viewIds.put(R.id.name_view, 1);
        viewIds.put(R.id.summary_view, 2);
        viewIds.put(R.id.action_view, 3);
    }

    private boolean dirty;

    public AdapterProfileBindingImpl(BindingComponent component, View root) {
        // The 4 is the array length, one more than the highest index in viewIds, so slots 1 to 3
        // exist.
        this(component, root, mapBindings(component, root, 4, null, viewIds));
    }

    private AdapterProfileBindingImpl(BindingComponent component, View root, Object[] views) {
        super(component, root, (TextView) views[1], (TextView) views[2], (View) views[3]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setProfile(Profile profile) {
        this.profile = profile;
        invalidateAll();
    }

    @Override
    public void setOnClick(View.OnClickListener onClick) {
        this.onClick = onClick;
        invalidateAll();
    }

    @Override
    public void setOnAction(View.OnClickListener onAction) {
        this.onAction = onAction;
        invalidateAll();
    }

    @Override
    public void setState(ItemState state) {
        this.state = state;
        // Watches state in slot 0, so a change it reports reaches onFieldChange and the row's
        // selection is recomputed.
        updateRegistration(0, state);
        invalidateAll();
    }

    @Override
    public synchronized void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Whichever observed field changed, the whole row is marked dirty, and returning true asks
        // the base class to schedule a rebind.
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        View root = getRoot();
        // The listeners are set before the null check, so a row bound with no profile still reacts
        // to clicks.
        root.setOnClickListener(onClick);
        actionView.setOnClickListener(onAction);
        if (profile == null) {
            return;
        }
        // The row is selected only when a state exists and its active id equals this profile's
        // uuid; with state.active null, equals returns false and the row is unselected.
        root.setSelected(state != null && profile.uuid.equals(state.active));
        nameView.setText(profile.name);
        summaryView.setText(profile.source);
    }
}
