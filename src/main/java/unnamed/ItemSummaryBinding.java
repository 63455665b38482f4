/*
 * Data binding for a summary row that holds an icon, a title and a summary text inside a
 * LinearLayout root. It binds no variables, so executeBindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.vpndigger.R;

public final class ItemSummaryBinding extends BaseBinding
{
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static
    {
        // Maps view ids to slots 1 to 3 of the four-slot array that mapBindings fills. Slot 0
        // holds the root layout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.icon_view, 1);
        viewIdMap.put(R.id.title_view, 2);
        viewIdMap.put(R.id.summary_view, 3);
    }

    public ItemSummaryBinding(final BindingComponent bindings, final View root)
    {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, viewIdMap));
    }

    // The mapped views have to be looked up before the super constructor runs
    private ItemSummaryBinding(final BindingComponent bindings, final View root, final Object[] objects)
    {
        // The slots follow viewIdMap: 1 is the icon, 2 the title and 3 the summary. The super
        // constructor takes the summary before the title.
        super(bindings, root, (View)objects[1], (TextView)objects[3], (TextView)objects[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout)objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Setting the flag and requesting a rebind makes hasPendingBindings report true until the
        // first executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2)
    {
        return false;
    }
}
