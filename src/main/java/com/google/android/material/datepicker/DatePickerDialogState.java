package com.google.android.material.datepicker;

import android.widget.Button;

import com.google.android.material.internal.CheckableImageButton;

import unnamed.DaySelector;

/**
 * The part of a date picker dialog its header toggle sees: the confirm button, the toggle, the
 * selection, and switching between calendar and text input.
 */
public abstract class DatePickerDialogState {
    public Button confirmButton;
    public CheckableImageButton headerToggleButton;

    public abstract DaySelector getDateSelector();

    /** Describes what the toggle switches to. */
    public void updateToggleContentDescription(CheckableImageButton toggle) {
        toggle.setContentDescription(toggle.isChecked() ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    /** Shows the calendar or the text input, as the toggle says. */
    public abstract void startPickerFragment();
}
