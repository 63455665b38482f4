/*
 * Data binding for a layout whose only mapped view is a recycler view. It pads that list so its
 * content clears the toolbar and the system insets. setInsets marks bit 0x1 dirty and requests a
 * rebind. executeBindings reads and clears the flags under the lock, then applies the padding when
 * bit 0x1 or 0x2 is set.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenvilor.app.vpn.design.view.AppRecyclerView;

import org.vpndigger.R;

public final class ContentLayoutBindingImpl extends ContentLayoutBinding
{
    public long dirtyFlags;

    public ContentLayoutBindingImpl(final BindingComponent bindings, final View root)
    {
        super(bindings, root, (AppRecyclerView)ViewDataBinding.mapBindings(bindings, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Taking and zeroing the flags inside the lock means a setInsets call that arrives
            // during binding sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        float paddingTop = 0.0f;
        final ViewInsets insets = this.insets;
        int paddingBottom = 0;
        // Bit 0x1 comes from setInsets and bit 0x2 from invalidateAll. Either one means the
        // padding must be recomputed.
        final long changed = dirtyFlags & 0x3L;
        if (changed != 0L)
        {
            int top = 0;
            int bottom = 0;
            // With no insets, both edges count as 0, so the top padding is just the toolbar
            // height.
            if (insets != null)
            {
                bottom = insets.bottom;
                top = insets.top;
            }
            // Example: a 56 px toolbar height and a 24 px top inset give 80 px of top padding. The
            // bottom padding is the bottom inset alone.
            paddingTop = this.recyclerView.getResources().getDimension(R.dimen.toolbar_height) + top;
            paddingBottom = bottom;
        }
        if (changed != 0L)
        {
            BindingAdapters.setPaddingTop(this.recyclerView, paddingTop);
            BindingAdapters.setPaddingBottom(this.recyclerView, paddingBottom);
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2)
    {
        return false;
    }

    @Override
    public final void setInsets(final ViewInsets insets)
    {
        this.insets = insets;
        synchronized (this)
        {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(15);
        this.requestRebind();
    }
}
