/*
 * Pre-draw listener that copies the view's rotation into the FAB implementation and calls
 * updateFromViewRotation only when the rotation changed; it returns true so drawing goes on.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {
   public final FloatingActionButtonImpl fab;

   public FabRotationListener(FloatingActionButtonImpl fab) {
      this.fab = fab;
   }

   @Override
   public final boolean onPreDraw() {
      FloatingActionButtonImpl impl = this.fab;
      float rotation = impl.view.getRotation();
      if (impl.rotation != rotation) {
         impl.rotation = rotation;
         impl.updateFromViewRotation();
      }

      return true;
   }
}
