package unnamed;

import androidx.databinding.BaseObservable;

/**
 * What a screen's or a full-screen dialog's bindings observe: its window insets (field id 15).
 */
public class SurfaceState extends BaseObservable {
    public ViewInsets insets = ViewInsets.EMPTY;
}
