package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Values of the context's theme attributes.
 */
public final class ThemeResolver {
    /** The theme resource attr names, or 0 when the theme doesn't set it. */
    public static int resolveTheme(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.resourceId : 0;
    }
}
