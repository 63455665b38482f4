/*
 * Contract for a toolbar decoration: collapsing the action view, the window callback and title,
 * the icon, the menu with its presenter callback, showing and dismissing the overflow menu, and
 * the iconified state.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

public interface ToolbarDecor {
    boolean hasExpandedActionView();

    void collapseActionView();

    void setWindowCallback(Window.Callback cb);

    void setWindowTitle(CharSequence title);

    void setIcon(int resId);

    void setMenu(Menu menu, androidx.appcompat.view.menu.MenuPresenter.Callback cb);

    boolean canShowOverflowMenu();

    boolean isOverflowMenuShowing();

    boolean showOverflowMenu();

    void dismissPopupMenus();

    boolean isIconified();
}
