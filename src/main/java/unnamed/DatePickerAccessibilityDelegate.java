/*
 * Accessibility delegate that, each time node info is built, sets the node's hint to the calendar
 * selection mode the user would switch to.
 */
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
        // The super call fills in the default node info first, so the hint set below is added on
        // top of it.
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        // The hint names the opposite mode: year selection while the day frame is shown, and day
        // selection otherwise.
        if (this.calendar.dayFrame.getVisibility() == View.VISIBLE) {
            // Because this check runs on every node info request, the hint follows visibility
            // changes without re-registering the delegate.
            hint = this.calendar.getString(R.string.mtrl_picker_toggle_to_year_selection);
        } else {
            hint = this.calendar.getString(R.string.mtrl_picker_toggle_to_day_selection);
        }
        nodeInfo.setHintText(hint);
    }
}
