package unnamed;

import android.view.View;
import android.view.Window;

public final class ToolbarOverflowClickListener implements View.OnClickListener {
    public final SimpleMenuItem menuItem;
    public final androidx.appcompat.widget.d popup;

    public ToolbarOverflowClickListener(androidx.appcompat.widget.d popup) {
        this.popup = popup;
        // The menu item is built once and reused for every click.
        menuItem = new SimpleMenuItem(popup.a.getContext(), popup.i);
    }

    @Override
    public void onClick(View v) {
        // Dispatched with the options-panel feature id only when both conditions hold; otherwise
        // the click is ignored.
        if (popup.l != null && popup.m) {
            popup.l.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menuItem);
        }
    }
}
