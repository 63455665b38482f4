/*
 * Popup menu that forwards item clicks to a listener field, which can be set or replaced after
 * construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

/**
 * A popup menu whose items' clicks go to listener.
 */
public final class PopupMenuHelper extends PopupMenu {
    public final MenuBuilder menu = (MenuBuilder) getMenu();
    public OnMenuItemClickListener listener;

    public PopupMenuHelper(Context context, View anchor) {
        super(context, anchor);
        // Reads listener at click time. When no listener is set, the click is reported as not
        // handled.
        setOnMenuItemClickListener(item -> listener != null && listener.onMenuItemClick(item));
    }
}
