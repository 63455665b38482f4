// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime is not served):
// the top mapper the runtime asks for a layout's binding; it hands on to the app's mapper.
package androidx.databinding;

import android.view.View;

public class DataBinderMapperImpl {
    private final unnamed.BinderMapper app = new com.fenvilor.app.vpn.DataBinderMapperImpl();

    public ViewDataBinding getDataBinder(Object bindingComponent, View view, int layoutId) {
        return app.find((unnamed.BindingComponent) bindingComponent, view, layoutId);
    }
}
