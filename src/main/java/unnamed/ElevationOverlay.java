/*
 * Reads the overlay switch, the overlay, accent and surface colors, and the screen density from
 * the theme once, at construction. applyOverlay then uses them to tint a color by elevation. A
 * color that differs from the surface color, ignoring alpha, comes back unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

import org.vpndigger.R;

public final class ElevationOverlay {
   public static final int SHADOW_OFFSET = Math.round(5.1F);
   public final int accentColor;
   public final float density;
   public final boolean enabled;
   public final int overlayColor;
   public final int surfaceColor;

   public ElevationOverlay(Context context) {
      TypedValue value = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
      boolean overlayEnabled;
      // Type 18 is TypedValue.TYPE_INT_BOOLEAN, so the overlay is on only for a boolean attribute
      // that is true.
      if (value != null && value.type == 18 && value.data != 0) {
         overlayEnabled = true;
      } else {
         overlayEnabled = false;
      }

      int overlay = ColorUtils.resolveThemeAttr(context, R.attr.elevationOverlayColor, 0);
      int accent = ColorUtils.resolveThemeAttr(context, R.attr.elevationOverlayAccentColor, 0);
      int surface = ColorUtils.resolveThemeAttr(context, R.attr.colorSurface, 0);
      float displayDensity = context.getResources().getDisplayMetrics().density;
      this.enabled = overlayEnabled;
      this.overlayColor = overlay;
      this.accentColor = accent;
      this.surfaceColor = surface;
      this.density = displayDensity;
   }

   public final int applyOverlay(int color, float elevation) {
      // Only opaque surface colors get the overlay.
      if (this.enabled && ColorMath.setAlphaComponent(color, 255) == this.surfaceColor) {
         float density = this.density;
         float fraction;
         if (!(density <= 0.0F) && !(elevation <= 0.0F)) {
            // Example: elevation 8 at density 2 gives log1p(4) ≈ 1.609, and 4.5 × 1.609 + 2 ≈
            // 9.24, so about 9% of the overlay color is mixed in. The fraction is capped at 1, and
            // a nonpositive density or elevation gives 0.
            fraction = Math.min((4.5F * (float)Math.log1p((double)(elevation / density)) + 2.0F) / 100.0F, 1.0F);
         } else {
            fraction = 0.0F;
         }

         int alpha = Color.alpha(color);
         int blended = ColorUtils.blendColor(ColorMath.setAlphaComponent(color, 255), this.overlayColor, fraction);
         // The accent is laid on at alpha 5, which is 5.1 rounded. This happens only when some
         // overlay was applied and an accent color is set.
         if (fraction > 0.0F && this.accentColor != 0) {
            blended = ColorMath.compositeColors(ColorMath.setAlphaComponent(this.accentColor, SHADOW_OFFSET), blended);
         }

         color = ColorMath.setAlphaComponent(blended, alpha);
      }

      return color;
   }
}
