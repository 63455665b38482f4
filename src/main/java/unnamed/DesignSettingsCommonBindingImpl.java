/*
 * Pads the settings layout for the current surface state. bindState stores and watches the state,
 * and either a new state or a change to the current one marks the binding dirty. executeBindings
 * then moves the bar down by the top inset, and moves the scroll view down by the bar height plus
 * that inset.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.fenvilor.app.vpn.design.view.ActivityBarLayout;
import com.fenvilor.app.vpn.design.view.ObservableScrollView;

import org.vpndigger.R;

/**
 * design_settings_common's binding: the scrolling content sits under the bar, padded by the
 * state's insets.
 */
public final class DesignSettingsCommonBindingImpl extends DesignSettingsCommonBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.activity_bar, 1);
        viewIds.put(R.id.content_frame, 2);
        viewIds.put(R.id.scroll_root, 3);
    }

    private boolean dirty;

    public DesignSettingsCommonBindingImpl(BindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, viewIds));
    }

    private DesignSettingsCommonBindingImpl(BindingComponent component, View root, Object[] views) {
        super(component, root, (ActivityBarLayout) views[1], (FrameLayout) views[2], (ObservableScrollView) views[3]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void bindState(SurfaceState state) {
        this.state = state;
        // Local id 0 watches the new state, and passing null stops watching the old one.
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
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // With no state bound, ViewInsets.EMPTY supplies the values.
        ViewInsets insets = state != null ? state.insets : ViewInsets.EMPTY;
        // The toolbar height is read from resources in pixels on each rebind.
        float barHeight = scrollView.getResources().getDimension(R.dimen.toolbar_height);
        BindingAdapters.setPaddingTop(activityBarLayout, insets.top);
        // For example, a 56-pixel bar and a 24-pixel top inset give the scroll view 80 pixels of
        // top padding, so the content starts below the bar.
        BindingAdapters.setPaddingTop(scrollView, barHeight + insets.top);
        // The bottom padding keeps the last rows clear of the bottom inset.
        BindingAdapters.setPaddingBottom(scrollView, insets.bottom);
    }
}
