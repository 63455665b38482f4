/*
 * Click listener that reports a fixed menu item, titled from the popup's title, to the popup's
 * window callback as a selection on the options panel.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ToolbarWrapperState;

public final class ToolbarOverflowClickListener implements View.OnClickListener {
    public final SimpleMenuItem menuItem;
    public final ToolbarWrapperState popup;

    public ToolbarOverflowClickListener(ToolbarWrapperState popup) {
        this.popup = popup;
        menuItem = new SimpleMenuItem(popup.toolbar.getContext(), popup.title);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until a window callback is set and menuPrepared is true.
        if (popup.windowCallback != null && popup.menuPrepared) {
            popup.windowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menuItem);
        }
    }
}
