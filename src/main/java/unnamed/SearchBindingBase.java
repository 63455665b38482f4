package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.fenvilor.app.vpn.design.view.AppRecyclerView;

/**
 * Binding of a keyword search: its close button, the keyword field and the result list, padded
 * by the search state's insets.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
    public final ImageView closeView;
    public final AppCompatEditText keywordView;
    public final AppRecyclerView mainList;
    public SurfaceState searchState;

    public SearchBindingBase(Object bindingComponent, View root, ImageView closeView, AppCompatEditText keywordView, AppRecyclerView mainList) {
        super(bindingComponent, root, 1);
        this.closeView = closeView;
        this.keywordView = keywordView;
        this.mainList = mainList;
    }

    public abstract void setSearchState(SurfaceState searchState);
}
