/*
 * Builds a new drawable from the state's inner constant state and gives it the state's tint list
 * and tint mode once, when it is created. Drawing, bounds, alpha and the colour filter are all
 * passed through to that drawable. When the state holds no inner constant state, none of these
 * calls does anything and the opacity is transparent.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws the drawable of a TintDrawableState with the state's tint, using the platform's tinting.
 */
public class WrappedTintDrawableApi21 extends WrappedTintDrawable {
    private final TintDrawableState state;
    private final Drawable drawable;

    public WrappedTintDrawableApi21(TintDrawableState state, Resources resources) {
        this.state = state;
        Drawable.ConstantState inner = state.drawableState;
        // When resources are given, the copy is made for them. With null resources, newDrawable is
        // called without them.
        this.drawable = inner == null ? null : resources == null ? inner.newDrawable() : inner.newDrawable(resources);
        if (drawable != null) {
            drawable.setTintList(state.tintList);
            drawable.setTintMode(state.tintMode);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (drawable != null) {
            drawable.setBounds(bounds);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return drawable != null ? drawable.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public ConstantState getConstantState() {
        // Returns the state that was passed to the constructor, so a drawable made from it gets
        // the same inner drawable and the same tint.
        return state;
    }
}
