/*
 * Binds the file browser layout: mapBindings finds the activity bar and list by id through
 * viewIds, and the list gets its own ContentLayoutBindingImpl. No fields are observed, so the
 * rebind, pending-check and field-change hooks do nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenvilor.app.vpn.design.view.ActivityBarLayout;

import org.vpndigger.R;

/**
 * Binding of the file browser (design_files): its bar and its list, with the folder it shows
 * (listState, its path) and whether its entries may be changed (listMode).
 */
public final class DesignFilesBinding extends ViewDataBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.activity_bar, 1);
        viewIds.put(R.id.main_list, 2);
    }

    public final ActivityBarLayout activityBar;
    public final ContentLayoutBindingImpl mainList;
    public FileBrowserView self;
    public String listState = "";
    public boolean listMode = true;

    public DesignFilesBinding(BindingComponent component, View root) {
        // 3 is the slot count and must exceed the highest id in viewIds.
        this(component, root, mapBindings(component, root, 3, null, viewIds));
    }

    private DesignFilesBinding(BindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.activityBar = (ActivityBarLayout) views[1];
        this.mainList = new ContentLayoutBindingImpl(component, (View) views[2]);
        // Tagging the root lets the binding be fetched later from the view.
        root.setTag(R.id.dataBinding, this);
    }

    public void setSelf(FileBrowserView self) {
        this.self = self;
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever dirty, so no rebind is reported pending.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false ignores every observed change.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
