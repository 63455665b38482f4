package unnamed;

import android.view.View;

public final class DatePickerToggleListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.d picker;

    public DatePickerToggleListener(com.google.android.material.datepicker.d picker) {
        this.picker = picker;
    }

    /**
     * F0 is updated before D0 toggles, so its enabled state comes from a0() as it was before the
     * toggle.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.google.android.material.datepicker.d current = this.picker;
        current.F0.setEnabled(current.a0().isComplete());
        this.picker.D0.toggle();
        com.google.android.material.datepicker.d current2 = this.picker;
        current2.g0(current2.D0);
        this.picker.e0();
    }
}
