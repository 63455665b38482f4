/*
 * Binds one app-chooser row. setItem and setSelected store their value, mark the binding dirty and
 * request a rebind; executeBindings later copies the checked state, label and package name onto
 * the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.vpndigger.R;

/**
 * adapter_sideload_provider's binding.
 */
public final class SideloadProviderBindingImpl extends SideloadProviderBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in mapBindings' four-slot array, and slots 1 to 3 go to
        // the base constructor.
        viewIds.put(R.id.name_view, 1);
        viewIds.put(R.id.summary_view, 2);
        viewIds.put(R.id.selected_view, 3);
    }

    private boolean dirty;

    public SideloadProviderBindingImpl(BindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, viewIds));
    }

    private SideloadProviderBindingImpl(BindingComponent component, View root, Object[] views) {
        super(component, root, (TextView) views[1], (TextView) views[2], (RadioButton) views[3]);
        // Tagging the root with R.id.dataBinding lets data binding find this binding from its root
        // view, and invalidateAll schedules the first bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(ProviderItem item) {
        this.item = item;
        invalidateAll();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // dirty is cleared before the views are written, so a setter that runs during the
            // write marks it again and gets another pass.
            dirty = false;
        }
        selectedView.setChecked(selected);
        // When there is no item, the labels keep whatever text they had before.
        if (item != null) {
            labelView.setText(item.label);
            packageView.setText(item.packageName);
        }
    }
}
