package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Knows the bindings of a module's layouts, and the mappers of the modules it uses.
 */
public class BinderMapper {
    /** The binding of layoutId inflated as view; a module with no data-bound layouts has none. */
    public ViewDataBinding getDataBinderForView(BindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinderForViews(BindingComponent bindingComponent, View[] views, int layoutId) {
        return views.length == 0 ? null : getDataBinderForView(bindingComponent, views[0], layoutId);
    }

    public List<BinderMapper> getMappers() {
        return Collections.emptyList();
    }

    /** The binding of layoutId from this mapper or, failing that, from the ones it uses. */
    public final ViewDataBinding find(BindingComponent bindingComponent, View view, int layoutId) {
        ViewDataBinding binding = getDataBinderForView(bindingComponent, view, layoutId);
        for (BinderMapper mapper : getMappers()) {
            if (binding != null) {
                break;
            }
            binding = mapper.find(bindingComponent, view, layoutId);
        }
        return binding;
    }
}
