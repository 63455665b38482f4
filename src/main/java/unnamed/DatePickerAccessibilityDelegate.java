package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

import org.vpndigger.R;

public final class DatePickerAccessibilityDelegate extends ViewAccessibilityDelegate {
    public final MaterialCalendar calendar;

    public DatePickerAccessibilityDelegate(MaterialCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public final void onInitializeNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        CharSequence hint;
        originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
        // Visibility 0 is View.VISIBLE. The hint names the opposite mode: year selection while f0
        // is shown, and day selection otherwise.
        if (this.calendar.f0.getVisibility() == 0) {
            hint = this.calendar.q(R.string.mtrl_picker_toggle_to_year_selection);
        } else {
            hint = this.calendar.q(R.string.mtrl_picker_toggle_to_day_selection);
        }
        nodeInfo.setHintText(hint);
    }
}
