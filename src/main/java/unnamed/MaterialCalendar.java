package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The part of a date picker's calendar its accessibility delegate sees: the day grid, and the
 * calendar's strings.
 */
public class MaterialCalendar extends Fragment {
    public View dayFrame;
}
