/*
 * Sets a compound button's checked state only when it differs from the requested one, so no
 * setChecked call is made when they already match.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CompoundButtonUtil {
    public static void setCheckedIfChanged(CompoundButton compoundButton, boolean checked) {
        if (compoundButton.isChecked() != checked) {
            compoundButton.setChecked(checked);
        }
    }
}
