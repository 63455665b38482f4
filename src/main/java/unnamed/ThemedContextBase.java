/*
 * Context wrapper that records one theme resource in both style and themeRes and caches a layout
 * inflater.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class ThemedContextBase extends ContextAdapter {
    public int style;

    public int themeRes;

    public LayoutInflater inflater;

    @Deprecated
    public ThemedContextBase(Context context, int themeResource) {
        super(context);
        this.style = themeResource;
        this.themeRes = themeResource;
        // The inflater is obtained from the wrapped context passed in, not from this wrapper.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}
