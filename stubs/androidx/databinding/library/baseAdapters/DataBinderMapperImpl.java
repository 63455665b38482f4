// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime is not served):
// the mapper of the data binding adapters library, which has no layouts of its own.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import unnamed.BinderMapper;
import unnamed.BindingComponent;

public class DataBinderMapperImpl extends BinderMapper {
    @Override
    public ViewDataBinding getDataBinderForView(BindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinderForViews(BindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
