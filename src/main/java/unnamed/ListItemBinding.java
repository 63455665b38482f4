/*
 * Data binding for an editable text-list row with no bound variables. Construction maps the row's
 * views into a three-slot array keyed by viewIds, keeps the text view and the removal view, and
 * tags the root so the binding can be found from the view. The pending, invalidate and execute
 * hooks do nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.vpndigger.R;

/**
 * Binding of an editable text-list row (adapter_editable_text_list): the text, and the view
 * that removes the row.
 */
public final class ListItemBinding extends ViewDataBinding {
    /**
     * Maps view ids to their slots in the array that mapBindings fills; the constructor reads
     * slots 1 and 2.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.text_view, 1);
        viewIds.put(R.id.click_view, 2);
    }

    public final TextView textView;
    public final View clickView;

    public ListItemBinding(BindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, viewIds));
    }

    private ListItemBinding(BindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.textView = (TextView) views[1];
        this.clickView = (View) views[2];
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
