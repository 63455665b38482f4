/*
 * Binds a provider row. Each setter stores its value and invalidates the whole binding, and
 * executeBindings applies the selected flag, the click listener, the name and a summary built from
 * the provider's type and update status. Only the selection is registered for observation, so a
 * change it reports marks the row dirty and rebinds it, which recomputes the relative update time.
 * The dirty flag is guarded by the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import org.vpndigger.R;

/**
 * adapter_provider's binding: the selection is observed, so a refresh rebinds the update time.
 */
public final class AdapterProviderBindingImpl extends AdapterProviderBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.name_view, 1);
        viewIds.put(R.id.summary_view, 2);
    }

    private boolean dirty;

    public AdapterProviderBindingImpl(BindingComponent component, View root) {
        // The 3 is the array length, one more than the highest index in viewIds, so slots 1 and 2
        // exist.
        this(component, root, mapBindings(component, root, 3, null, viewIds));
    }

    private AdapterProviderBindingImpl(BindingComponent component, View root, Object[] views) {
        super(component, root, (TextView) views[1], (TextView) views[2]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(ProviderRow item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        invalidateAll();
    }

    @Override
    public void setSelection(ProviderSelection selection) {
        this.selection = selection;
        // Registers selection in slot 0, the single observable slot declared to the base class.
        updateRegistration(0, selection);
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
        // Any observed change marks the row dirty, and true asks for a rebind.
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        View root = getRoot();
        // The selected flag and the listener are applied before the null check, so they hold even
        // while the row has no item.
        root.setSelected(selected);
        root.setOnClickListener(clickListener);
        if (item == null) {
            return;
        }
        ProviderInfo provider = item.provider;
        nameView.setText(provider.name);
        // A failed update shows the failure string; otherwise a positive updatedAt gives a
        // relative time, and 0 or less gives an empty string.
        String updated = item.failed ? root.getContext().getString(R.string.update_failed)
                : provider.updatedAt > 0
                ? ColorUtils.formatTimeAgo(System.currentTimeMillis() - provider.updatedAt, root.getContext())
                : "";
        // With an empty status the summary is just the type's enum name; otherwise the name and
        // the status are joined by " · ".
        summaryView.setText(updated.isEmpty() ? provider.type.name() : provider.type.name() + " · " + updated);
    }
}
