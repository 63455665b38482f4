package unnamed;

import android.view.View;

import com.google.android.material.datepicker.DatePickerDialogState;

public final class DatePickerToggleListener implements View.OnClickListener {
    public final DatePickerDialogState picker;

    public DatePickerToggleListener(DatePickerDialogState picker) {
        this.picker = picker;
    }

    /**
     * The confirm button is updated before the header toggle toggles, so its enabled state comes
     * from the selection as it was before the toggle.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.picker.confirmButton.setEnabled(this.picker.getDateSelector().isComplete());
        this.picker.headerToggleButton.toggle();
        this.picker.updateToggleContentDescription(this.picker.headerToggleButton);
        this.picker.startPickerFragment();
    }
}
