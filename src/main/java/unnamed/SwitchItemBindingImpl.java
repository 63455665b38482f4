/*
 * Data binding class for the switch row. Its constructor maps the four child views into the base
 * class's fields and tags the root. The row binds no variables, so a rebind only clears the dirty
 * flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.vpndigger.R;

/**
 * item_switch's binding: an icon, a title with its summary, and the switch.
 */
public final class SwitchItemBindingImpl extends SwitchItemBinding {
    /**
     * Maps each child view id to its slot in the array that mapBindings fills.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.icon_view, 1);
        viewIds.put(R.id.title_view, 2);
        viewIds.put(R.id.switch_view, 3);
        viewIds.put(R.id.summary_view, 4);
    }

    private boolean dirty;

    public SwitchItemBindingImpl(BindingComponent component, View root) {
        // Five slots: indexes 1 to 4 come from viewIds, and the constructor below reads only
        // those.
        this(component, root, mapBindings(component, root, 5, null, viewIds));
    }

    private SwitchItemBindingImpl(BindingComponent component, View root, Object[] views) {
        super(component, root, (View) views[1], (TextView) views[2], (SwitchMaterial) views[3], (TextView) views[4]);
        // Stores this binding on its root view, so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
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
        // With no observed fields, a field change never asks for a rebind.
        return false;
    }

    @Override
    protected synchronized void executeBindings() {
        // No expressions to evaluate, so binding work consists of clearing the flag that
        // invalidateAll set.
        dirty = false;
    }
}
