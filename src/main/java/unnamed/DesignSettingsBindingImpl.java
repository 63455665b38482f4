/*
 * Connects the settings menu's three entries to the view model. The constructor finds the views by
 * id and gives each entry a ClickListener with its own id, and onClick turns that id into a
 * StartAction request. Nothing is drawn from the model, so executeBindings only clears the dirty
 * flag and no field is observed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvilor.app.vpn.design.view.ActivityBarLayout;
import com.fenvilor.app.vpn.design.view.ObservableScrollView;

import org.vpndigger.R;

/**
 * design_settings' binding: each entry's click requests its StartAction of the view model.
 */
public final class DesignSettingsBindingImpl extends DesignSettingsBinding implements ClickListener.ClickHandler {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.activity_bar, 1);
        viewIds.put(R.id.scroll_root, 2);
        viewIds.put(R.id.setting_app, 3);
        viewIds.put(R.id.setting_network, 4);
        viewIds.put(R.id.setting_override, 5);
    }

    private boolean dirty;

    public DesignSettingsBindingImpl(BindingComponent component, View root) {
        // Six slots cover the highest index used, 5.
        this(component, root, mapBindings(component, root, 6, null, viewIds));
    }

    private DesignSettingsBindingImpl(BindingComponent component, View root, Object[] views) {
        super(component, root, (ActivityBarLayout) views[1], (ObservableScrollView) views[2], (View) views[3], (View) views[4], (View) views[5]);
        // Ids 1, 2 and 3, for app, network and override, pick StartAction constants by position in
        // onClick.
        appEntry.setOnClickListener(new ClickListener(this, 1));
        networkEntry.setOnClickListener(new ClickListener(this, 2));
        overrideEntry.setOnClickListener(new ClickListener(this, 3));
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void onClick(int sourceId) {
        if (viewModel != null) {
            // sourceId minus one indexes the enum's declaration order, so id 2 asks for the second
            // constant. A click before a view model is set is dropped.
            viewModel.request(SettingsView.StartAction.values()[sourceId - 1]);
        }
    }

    @Override
    public void setViewModel(SettingsView viewModel) {
        this.viewModel = viewModel;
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
        // No observable is registered here, so no field change is handled.
        return false;
    }

    @Override
    protected synchronized void executeBindings() {
        dirty = false;
    }
}
