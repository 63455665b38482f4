/*
 * Supplies icons for the on and off looks, plus the on and enabled states.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface IconSource {

	Drawable getOnIcon();

	boolean isOn();

	boolean isEnabled();

	Drawable getOffIcon();
}
