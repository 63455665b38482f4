package unnamed;

import android.view.View;

/**
 * An alert dialog's scrolling content, whose scroll indicators show where more content lies.
 */
public class AlertController {
    public View scrollContent;

    /**
     * Shows the up indicator when the content can scroll up, the down one when it can scroll down.
     */
    public static void manageScrollIndicators(View content, View upIndicator, View downIndicator) {
        if (upIndicator != null) {
            upIndicator.setVisibility(content.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (downIndicator != null) {
            downIndicator.setVisibility(content.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
