// Stand-in for the update library com.vector.update_app (not served by any registry):
// rounded backgrounds for the dialog's button.
package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class DrawableFactory {
    public static GradientDrawable createRounded(int radiusPx, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radiusPx);
        drawable.setColor(color);
        return drawable;
    }
}
