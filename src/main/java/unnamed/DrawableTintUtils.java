/*
 * Builds a color filter for tinting a drawable from a tint list and a blend mode. It returns null
 * when either of them is missing.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableTintUtils
{
    public static PorterDuffColorFilter createTintFilter(final Drawable drawable, final ColorStateList list, final PorterDuff.Mode mode) {
        PorterDuffColorFilter porterDuffColorFilter;
        if (list == null || mode == null) {
            porterDuffColorFilter = null;
        }
        else {
            // The color is chosen for the drawable's current state, with 0 (fully transparent) as
            // the fallback when the list has no match.
            porterDuffColorFilter = new PorterDuffColorFilter(list.getColorForState(drawable.getState(), 0), mode);
        }
        return porterDuffColorFilter;
    }
}
