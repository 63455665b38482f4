/*
 * Data binding base that holds a container view and title and subtitle text views, passing 0 as
 * the local field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public final View container;
    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * The constructor takes the subtitle before the title, and callers must match that order.
     */
    public BaseBinding(Object contentView, View root, View container, TextView subtitleView, TextView titleView) {
        super(contentView, root, 0);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
