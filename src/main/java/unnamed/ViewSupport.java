package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/**
 * View helpers in the forms the text helpers call them.
 */
public final class ViewSupport {
    /** The property animators made for views, kept only while the views live. */
    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> viewAnimators = new WeakHashMap<>();

    public static final class Invalidator {
        /** Redraws view on the next animation frame. */
        public static void postInvalidate(View view) {
            ViewCompat.postInvalidateOnAnimation(view);
        }
    }

    public static final class Direction {
        public static int getLayoutDirection(View view) {
            return ViewCompat.getLayoutDirection(view);
        }
    }
}
