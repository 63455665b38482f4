/*
 * MenuBuilder callback that forwards item selection to the owner's listener, reading the listener
 * afresh on each selection.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuItemClickAdapter implements MenuBuilder.Callback {
    public final MenuItemOwner owner;

    public MenuItemClickAdapter(MenuItemOwner menuItemOwner) {
        this.owner = menuItemOwner;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        MenuItemOwner.OnMenuItemClickListener listener = this.owner.listener;
        // With no listener set, the selection is reported as unhandled (false); otherwise the
        // listener's own result is returned.
        Boolean handled = listener != null ? Boolean.valueOf(listener.onMenuItemClick(menuItem)) : null;
        if (handled != null) {
            return handled.booleanValue();
        }
        return false;
    }
}
