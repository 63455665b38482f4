/*
 * Binds the providers layout. mapBindings finds the bar, the list container and the logo by id,
 * and the list container gets its own ContentLayoutBindingImpl. setViewModel watches the model's
 * surface state, and any change to that state marks the binding dirty. executeBindings then passes
 * the current insets on to the list.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.fenvilor.app.vpn.design.view.ActivityBarLayout;

import org.vpndigger.R;

/**
 * design_providers' binding: the bar, the included list (padded by the screen's insets) and the logo.
 */
public final class DesignProvidersBindingImpl extends DesignProvidersBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.activity_bar, 1);
        viewIds.put(R.id.content_layout, 2);
        viewIds.put(R.id.logo_view, 3);
    }

    private boolean dirty;

    public DesignProvidersBindingImpl(BindingComponent component, View root) {
        // Four slots cover indices 0 to 3, and slots 1 to 3 are filled from viewIds.
        this(component, root, mapBindings(component, root, 4, null, viewIds));
    }

    private DesignProvidersBindingImpl(BindingComponent component, View root, Object[] views) {
        super(component, root, (ActivityBarLayout) views[1], new ContentLayoutBindingImpl(component, (View) views[2]), (ImageView) views[3]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(BaseView model) {
        this.viewModel = model;
        // Registers the surface state under local id 0 so that onFieldChange hears its changes.
        // The model must not be null here, because its surfaceState is read.
        updateRegistration(0, model.surfaceState);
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
        // Any change on the watched state, whatever its field id, leads to a full rebind.
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // Until a view model is set, the list keeps whatever insets it already had.
        if (viewModel != null) {
            contentLayout.setInsets(viewModel.surfaceState.insets);
        }
    }
}
