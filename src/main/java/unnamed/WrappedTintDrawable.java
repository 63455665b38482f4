package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws another one with a tint.
 */
public abstract class WrappedTintDrawable extends Drawable {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
}
