package unnamed;

import android.view.View;

/**
 * A dialog's content view, which DialogShowListener focuses once the dialog shows.
 */
public final class ContentHolder {
    public final View contentView;

    public ContentHolder(View contentView) {
        this.contentView = contentView;
    }
}
