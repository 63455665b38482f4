/*
 * Implements a drawable that shows at most one child at a time. The children live in a
 * ContainerState, which can be shared between containers; the selected child is in
 * currentDrawable. selectDrawable hides the old child and prepares the new one with this
 * container's callback, alpha, filter, state, level and bounds. Drawing, opacity, state and bounds
 * changes all go only to the current child. Calls from children are passed on only when they come
 * from the current child. mutate swaps in a cloned state, so this container's children stop being
 * shared.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that shows one of its children at a time: the one selectDrawable picks.
 */
public abstract class BaseDrawableContainer extends Drawable implements Drawable.Callback {
    public ContainerState containerState;
    /**
     * -1 means no child is selected, which also makes selectDrawable(-1) a no-op at the start.
     */
    public int currentIndex = -1;
    public Drawable currentDrawable;
    public Drawable lastDrawable;
    /**
     * Alpha and the color filter are kept here so that a child selected later receives them
     * through initializeDrawable.
     */
    private int alpha = 255;
    private ColorFilter colorFilter;

    public void setConstantState(ContainerState state) {
        containerState = state;
    }

    public abstract ContainerState cloneConstantState();

    /** Gives a child this container's callback, alpha, filter, state, level and bounds. */
    public void initializeDrawable(Drawable drawable) {
        // The child is mutated first, so the settings below do not leak into other drawables built
        // from the same constant state.
        drawable.mutate();
        drawable.setCallback(this);
        drawable.setAlpha(alpha);
        if (colorFilter != null) {
            drawable.setColorFilter(colorFilter);
        }
        drawable.setState(getState());
        drawable.setLevel(getLevel());
        drawable.setBounds(getBounds());
        // The visibility change is forced to restart, so an animated child starts from the
        // beginning when it is shown.
        drawable.setVisible(isVisible(), true);
    }

    /** Shows child index (none when it is out of range); false when it already shows. */
    public boolean selectDrawable(int index) {
        // Reselecting the current index does nothing and returns false, so the caller can skip an
        // invalidate.
        if (index == currentIndex) {
            return false;
        }
        // The previously shown child is kept in lastDrawable, even when the new index is out of
        // range.
        lastDrawable = currentDrawable;
        if (currentDrawable != null) {
            // The old child is hidden without a restart.
            currentDrawable.setVisible(false, false);
        }
        // An index outside 0 to childCount-1 clears the selection. For example, with childCount 3,
        // index 3 or -1 leaves nothing shown and currentIndex at -1.
        if (index >= 0 && index < containerState.childCount) {
            currentDrawable = containerState.getChild(index);
            currentIndex = index;
            // The slot may hold null; the index is still selected and nothing is drawn.
            if (currentDrawable != null) {
                initializeDrawable(currentDrawable);
            }
        } else {
            currentDrawable = null;
            currentIndex = -1;
        }
        invalidateSelf();
        return true;
    }

    @Override
    public Drawable mutate() {
        // The state is cloned before mutating, so the children this container mutates are its own
        // copies, not the ones shared with its siblings.
        ContainerState clone = cloneConstantState();
        clone.mutate();
        setConstantState(clone);
        return this;
    }

    @Override
    public void applyTheme(Resources.Theme theme) {
        // The theme is applied to every child, not only the current one, so a child shown later is
        // already themed.
        for (int i = 0; i < containerState.childCount; i++) {
            Drawable child = containerState.drawables[i];
            if (child != null && child.canApplyTheme()) {
                child.applyTheme(theme);
            }
        }
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // This returns true only when the current child's look changed, so the framework knows
        // whether to redraw.
        return currentDrawable != null && currentDrawable.setState(state);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (currentDrawable != null) {
            currentDrawable.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (currentDrawable != null) {
            currentDrawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        if (currentDrawable != null) {
            currentDrawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        if (currentDrawable != null) {
            currentDrawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // With no child shown, the container reports itself as fully transparent.
        return currentDrawable != null ? currentDrawable.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public ConstantState getConstantState() {
        return containerState;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // A hidden child's requests are ignored, so only the visible child can trigger a redraw or
        // schedule frames.
        if (who == currentDrawable) {
            invalidateSelf();
        }
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        if (who == currentDrawable) {
            scheduleSelf(what, when);
        }
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        if (who == currentDrawable) {
            unscheduleSelf(what);
        }
    }

    /** The children, shared between the containers made from one state. */
    public abstract static class ContainerState extends ConstantState {
        public final BaseDrawableContainer owner;
        public Drawable[] drawables;
        public int childCount;

        /**
         * The constructor copies orig when one is given. Each child is rebuilt from its own
         * constant state, using res when res is non-null; a child without a constant state is
         * shared as it is.
         */
        public ContainerState(ContainerState orig, BaseDrawableContainer owner, Resources res) {
            this.owner = owner;
            if (orig != null) {
                childCount = orig.childCount;
                // The array keeps orig's capacity, not just childCount, so there is room to add
                // children without growing it.
                drawables = new Drawable[orig.drawables.length];
                for (int i = 0; i < childCount; i++) {
                    Drawable child = orig.drawables[i];
                    ConstantState state = child != null ? child.getConstantState() : null;
                    drawables[i] = state == null ? child : res != null ? state.newDrawable(res) : state.newDrawable();
                }
            } else {
                // A new state starts empty, with capacity 10 and childCount 0.
                drawables = new Drawable[10];
            }
        }

        /**
         * The index must be within the array; selectDrawable checks it against childCount before
         * calling.
         */
        public Drawable getChild(int index) {
            return drawables[index];
        }

        public void mutate() {
            for (int i = 0; i < childCount; i++) {
                if (drawables[i] != null) {
                    drawables[i].mutate();
                }
            }
        }

        @Override
        public int getChangingConfigurations() {
            // The result is the bitwise OR of every child's flags; for example, children reporting
            // 0x1 and 0x4 give 0x5.
            int changing = 0;
            for (int i = 0; i < childCount; i++) {
                if (drawables[i] != null) {
                    changing |= drawables[i].getChangingConfigurations();
                }
            }
            return changing;
        }
    }
}
