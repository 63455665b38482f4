/*
 * Static facade over view operations whose implementation depends on the Android version. The
 * initializer picks one impl once, and every static method delegates to it.
 * translationAlphaProperty exposes transition alpha as a Float Property for animation.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public final class TransitionViewUtils {
    public static ViewUtilsImplBase impl;
    public static final Property<View, Float> translationAlphaProperty;

    static {
        // Checks run from newest to oldest, so each device gets the newest matching impl.
        // Reordering them would let an older branch win.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            impl = new ViewUtilsImpl();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            impl = new ViewUtilsImplApi23();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            impl = new ViewUtilsImplApi22();
        } else {
            impl = new ViewUtilsImplBase();
        }
        // get boxes the float from getTransitionAlpha. set unboxes its argument, so a null Float
        // throws NullPointerException.
        translationAlphaProperty = new Property<View, Float>(Float.class, "translationAlpha") {
            @Override
            public Float get(View view) {
                return Float.valueOf(TransitionViewUtils.getTransitionAlpha(view));
            }

            @Override
            public void set(View view, Float f) {
                TransitionViewUtils.setTransitionAlpha(view, f.floatValue());
            }
        };
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                return ViewCompatUtil.ClipBoundsApi.getClipBounds(view);
            }

            @Override
            public void set(View view, Rect rect) {
                ViewCompatUtil.ClipBoundsApi.setClipBounds(view, rect);
            }
        };
    }

    public static float getTransitionAlpha(View view) {
        return impl.getTransitionAlpha(view);
    }

    /**
     * Passes the four edges straight to the impl's setLeftTopRightBottom.
     */
    public static void setLayoutBounds(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionAlpha(View view, float alpha) {
        impl.setTransitionAlpha(view, alpha);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        impl.setTransitionVisibility(view, visibility);
    }
}
