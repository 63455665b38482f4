/*
 * Views keep property values in a tag on platforms too old to have the property. TagAccessor's get
 * and set use the platform methods from minSdk on, and the view tag below that. The nested Api
 * classes forward straight to View and ViewCompat methods.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * View properties that the platform has from some API level on, kept in a view tag below it.
 */
public final class ViewCompatUtil {
    public abstract static class TagAccessor {
        public final int tagKey;
        public final Class<?> type;
        public final int contentChangeType;
        public final int minSdk;

        public TagAccessor(int tagKey, Class<?> type, int contentChangeType, int minSdk) {
            this.tagKey = tagKey;
            this.type = type;
            this.contentChangeType = contentChangeType;
            this.minSdk = minSdk;
        }

        /** The platform's value, from minSdk on. */
        public abstract Object getValue(View view);

        public abstract void setValue(View view, Object value);

        public boolean valuesDiffer(Object a, Object b) {
            // Null equals null; a null against a non-null value counts as differing.
            return a == null ? b != null : !a.equals(b);
        }

        /**
         * Below minSdk, the value comes from the tag and is cast to type. An unset tag gives null,
         * and a tag of another type throws ClassCastException.
         */
        public Object get(View view) {
            return Build.VERSION.SDK_INT >= minSdk ? getValue(view) : type.cast(view.getTag(tagKey));
        }

        public void set(View view, Object value) {
            // Subclasses make the platform call only from minSdk on.
            if (Build.VERSION.SDK_INT >= minSdk) {
                setValue(view, value);
            } else if (valuesDiffer(get(view), value)) {
                view.setTag(tagKey, value);
            }
        }

        /** Null counts as false. */
        public static boolean booleansEqual(Boolean a, Boolean b) {
            // Example: booleansEqual(null, false) is true, and booleansEqual(null, true) is false.
            return (a != null && a) == (b != null && b);
        }
    }

    public static final class ScreenReaderApi {
        /**
         * A direct platform call with no level check, so the caller must be on an API level that
         * has this method.
         */
        public static void setScreenReaderFocusable(View view, boolean focusable) {
            view.setScreenReaderFocusable(focusable);
        }

        public static boolean isScreenReaderFocusable(View view) {
            return view.isScreenReaderFocusable();
        }
    }

    public static final class ClipBoundsApi {
        /**
         * Forwards to ViewCompat, which handles the API level itself.
         */
        public static Rect getClipBounds(View view) {
            return ViewCompat.getClipBounds(view);
        }

        public static void setClipBounds(View view, Rect clipBounds) {
            ViewCompat.setClipBounds(view, clipBounds);
        }
    }
}
