package unnamed;

import android.view.MenuItem;

/**
 * A view with a menu, and who hears of its item clicks.
 */
public class MenuItemOwner {
    public OnMenuItemClickListener listener;

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }
}
