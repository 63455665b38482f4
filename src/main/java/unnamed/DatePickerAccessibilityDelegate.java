package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import org.vpndigger.R;

public final class DatePickerAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final MaterialCalendar calendar;

    public DatePickerAccessibilityDelegate(MaterialCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
        CharSequence hint;
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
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
