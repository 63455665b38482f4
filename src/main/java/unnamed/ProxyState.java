package unnamed;

import androidx.databinding.BaseObservable;

/**
 * What a full-screen dialog's bindings observe: its window insets (field id 15).
 */
public class ProxyState extends BaseObservable {
    public ViewInsets insets = ViewInsets.EMPTY;
}
