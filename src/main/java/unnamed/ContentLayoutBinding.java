package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenvilor.app.vpn.design.view.AppRecyclerView;

/**
 * Binding of the recycler list that screens include, padded by the window insets.
 */
public abstract class ContentLayoutBinding extends ViewDataBinding {
    public final AppRecyclerView recyclerView;
    public ViewInsets insets;

    public ContentLayoutBinding(Object bindingComponent, View root, AppRecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setInsets(ViewInsets insets);
}
