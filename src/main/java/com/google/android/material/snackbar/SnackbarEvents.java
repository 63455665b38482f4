package com.google.android.material.snackbar;

/**
 * Tells a bar that its exit animation is over; BaseTransientBottomBar's own method is
 * package-private.
 */
public final class SnackbarEvents {
    public static void onViewHidden(BaseTransientBottomBar<?> bar, int event) {
        bar.onViewHidden(event);
    }
}
