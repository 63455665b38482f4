package unnamed;

import android.view.View;

/**
 * The part of a floating action button's implementation that follows the view's rotation.
 */
public class FloatingActionButtonImpl {
    public View view;
    public float rotation;

    /** Redraws the button's shadow for the new rotation. */
    public void updateFromViewRotation() {
        view.invalidate();
    }
}
