package unnamed;

import android.view.View;

import kotlin.Unit;

public final class ActionButtonBinding implements ItemView {
    public final ActionButtonLayoutBinding binding;

    @Override
    public final void setOnClick(Callback<Unit> callback) {
        this.binding.e.setOnClickListener(new CallbackClickListener(callback, 1));
    }

    @Override
    public final View getView() {
        return this.binding.e;
    }

    public final void setMessage(CharSequence charSequence) {
        this.binding.messageView.setText(charSequence);
        // A null message hides the view (8 is View.GONE). Any other text shows it (0 is
        // View.VISIBLE).
        this.binding.messageView.setVisibility(charSequence == null ? 8 : 0);
    }

    /**
     * A disabled button also stops taking clicks and focus, and is dimmed to 33% opacity.
     */
    @Override
    public final void setEnabled(boolean z) {
        this.binding.e.setEnabled(z);
        this.binding.e.setClickable(z);
        this.binding.e.setFocusable(z);
        this.binding.e.setAlpha(z ? 1.0f : 0.33f);
    }

    public ActionButtonBinding(ActionButtonLayoutBinding binding) {
        this.binding = binding;
    }

    public final CharSequence getMessage() {
        return this.binding.messageText.getText();
    }
}
