/*
 * View utility implementation that overrides the Api23 base. Each override hands its work directly
 * to the matching View method: setting bounds, transition visibility and alpha, and matrix
 * transforms to global or local coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewUtilsImpl extends ViewUtilsImplApi23 {
   @Override
   public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) { view.setLeftTopRightBottom(left, top, right, bottom); }
   @Override
   public final void setTransitionVisibility(View view, int visibility) { view.setTransitionVisibility(visibility); }

   @Override
   public final float getTransitionAlpha(View view) { return view.getTransitionAlpha(); }
   @Override
   public final void setTransitionAlpha(View view, float alpha) { view.setTransitionAlpha(alpha); }

   @Override
   public final void transformMatrixToGlobal(View view, Matrix matrix) { view.transformMatrixToGlobal(matrix); }
   @Override
   public final void transformMatrixToLocal(View view, Matrix matrix) { view.transformMatrixToLocal(matrix); }
}
