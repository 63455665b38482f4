package unnamed;

import android.view.View;

/**
 * Holds the view a dialog shows, so that it can be focused once the dialog is up.
 */
public class ContentHolder {
    public View contentView;
}
