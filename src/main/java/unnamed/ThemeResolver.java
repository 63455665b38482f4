package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Values of the context's theme attributes.
 */
public final class ThemeResolver {
    /** The colour attr names in the theme, or 0 when the theme doesn't set it. */
    public static int resolveColor(Context context, int attr) {
        return ColorUtils.resolveThemeAttr(context, attr, 0);
    }

    /** The theme resource attr names, or 0 when the theme doesn't set it. */
    public static int resolveResourceId(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.resourceId : 0;
    }
}
