package unnamed;

import android.view.View;

import kotlin.Unit;

public final class ActionButtonBinding implements ItemView {
    public final BaseBinding binding;

    @Override
    public final void setOnClick(Callback<Unit> callback) {
        this.binding.getRoot().setOnClickListener(new CallbackClickListener(callback, 1));
    }

    @Override
    public final View getView() {
        return this.binding.getRoot();
    }

    public final void setMessage(CharSequence charSequence) {
        this.binding.subtitleView.setText(charSequence);
        // A null message hides the view (8 is View.GONE). Any other text shows it (0 is
        // View.VISIBLE).
        this.binding.subtitleView.setVisibility(charSequence == null ? 8 : 0);
    }

    /**
     * A disabled button also stops taking clicks and focus, and is dimmed to 33% opacity.
     */
    @Override
    public final void setEnabled(boolean z) {
        this.binding.getRoot().setEnabled(z);
        this.binding.getRoot().setClickable(z);
        this.binding.getRoot().setFocusable(z);
        this.binding.getRoot().setAlpha(z ? 1.0f : 0.33f);
    }

    public ActionButtonBinding(BaseBinding binding) {
        this.binding = binding;
    }

    public final CharSequence getMessage() {
        return this.binding.subtitleView.getText();
    }
}
