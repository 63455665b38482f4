/*
 * Reads and sets a view's alpha, edges and visibility through the view's own public setters, and
 * builds matrices that map between a view's coordinates and its window's. Both matrix methods
 * recurse to the parent before touching the matrix, so the outermost ancestor's step goes in first
 * and each child's step follows. At each level they account for the parent's scroll, the view's
 * left and top, and the view's own transform, and the local method applies the inverse of each
 * global step in reverse order.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

/**
 * A view's transition alpha, bounds, visibility and matrices, through its public methods.
 */
public class ViewUtilsImplBase {
    public float getTransitionAlpha(View view) {
        return view.getAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    public void setTransitionVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /** Maps the view's coordinates to the window's. */
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            transformMatrixToGlobal(parentView, matrix);
            // A parent scrolled by 50 pixels shows its child 50 pixels higher, so the scroll is
            // taken off before the child's own offset.
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            matrix.preConcat(viewMatrix);
        }
    }

    /** Maps the window's coordinates to the view's. */
    public void transformMatrixToLocal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            transformMatrixToLocal(parentView, matrix);
            // Each global step is undone here with the opposite sign and with post instead of pre,
            // because the ancestors' steps have to be undone in the reverse order.
            matrix.postTranslate(parentView.getScrollX(), parentView.getScrollY());
        }
        matrix.postTranslate(-view.getLeft(), -view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            Matrix inverse = new Matrix();
            // invert returns false for a singular matrix, for example a scale of 0, and then that
            // step is left out of the result.
            if (viewMatrix.invert(inverse)) {
                matrix.postConcat(inverse);
            }
        }
    }
}
