package unnamed;

import com.google.android.material.textfield.TextInputLayout;

/**
 * What a text field's end icon does; reset puts the field's icon back as this action wants it.
 */
public abstract class EndIconActionBase {
    public final TextInputLayout layout;
    public final int customEndIcon;

    public EndIconActionBase(TextInputLayout layout, int customEndIcon) {
        this.layout = layout;
        this.customEndIcon = customEndIcon;
    }

    public abstract void reset();
}
