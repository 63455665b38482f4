/*
 * Provides binding adapters that each set one side of a view's padding and keep the other three
 * sides.
 */
package unnamed;

import android.view.View;

/**
 * Padding binding adapters: one side of a view's padding, keeping the others.
 */
public final class BindingAdapters {
    public static void setPaddingLeft(View view, float padding) {
        // The float is rounded to the nearest pixel: 12.5 becomes 13 and 12.4 becomes 12.
        view.setPadding(Math.round(padding), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingTop(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), Math.round(padding), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingRight(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), Math.round(padding), view.getPaddingBottom());
    }

    public static void setPaddingBottom(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Math.round(padding));
    }
}
