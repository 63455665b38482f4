/*
 * Binds the web page layout, which has only a WebView and no variables to bind. The constructor
 * takes the WebView from the views that mapBindings finds, tags the root with this binding and
 * marks it dirty. A rebind only clears the flag, and a field change never asks for one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import org.vpndigger.R;

/**
 * design_web's binding: the page's WebView; it has no variables.
 */
public final class WebViewBindingImpl extends WebViewBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.web_view, 1);
    }

    public WebViewBindingImpl(BindingComponent component, View root) {
        // viewIds puts web_view in slot 1 of the two-slot array that mapBindings fills, so the
        // cast reads that slot.
        super(component, root, (WebView) mapBindings(component, root, 2, null, viewIds)[1]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean dirty;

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
    protected synchronized void executeBindings() {
        dirty = false;
    }
}
