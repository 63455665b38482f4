/*
 * End icon action whose reset restores the custom end icon drawable and removes both the click and
 * long-click listeners from the layout.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class ClearEndIconAction extends EndIconActionBase {
    public ClearEndIconAction(TextInputLayout textInputLayout, int customEndIcon) {
        super(textInputLayout, customEndIcon);
    }

    @Override
    public final void reset() {
        this.layout.setEndIconDrawable(this.customEndIcon);
        this.layout.setEndIconOnClickListener(null);
        this.layout.setEndIconOnLongClickListener(null);
    }
}
