/*
 * Constant state shared by tinted wrapper drawables. It records the wrapped drawable's state, the
 * tint list, the tint mode and the changing configurations. Each newDrawable call builds a
 * WrappedTintDrawableApi21 from this state, with or without resources.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintDrawableState extends Drawable.ConstantState {
   public int changingConfigurations;
   public Drawable.ConstantState drawableState;
   public ColorStateList tintList = null;
   public PorterDuff.Mode tintMode = WrappedTintDrawable.DEFAULT_TINT_MODE;

   public TintDrawableState(TintDrawableState other) {
      // A null source leaves the defaults: no tint list and the wrapper's default tint mode.
      if (other != null) {
         changingConfigurations = other.changingConfigurations;
         drawableState = other.drawableState;
         tintList = other.tintList;
         tintMode = other.tintMode;
      }
   }

   @Override
   public final int getChangingConfigurations() {
      int drawableChanging = this.drawableState != null
              ? this.drawableState.getChangingConfigurations()
              : 0;
      // Combines this state's configuration flags with the wrapped state's using bitwise OR; for
      // example, 0x1 | 0x4 gives 0x5.
      return this.changingConfigurations | drawableChanging;
   }

   @Override
   public final Drawable newDrawable() {
      return new WrappedTintDrawableApi21(this, null);
   }

   @Override
   public final Drawable newDrawable(Resources resources) {
      return new WrappedTintDrawableApi21(this, resources);
   }
}
