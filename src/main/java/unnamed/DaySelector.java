/*
 * Parcelable contract for a day-selection model, covering its selection, chosen days and ranges,
 * display text, view, selection limit, completeness and clearing.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;

import androidx.core.util.Pair;

import java.util.Collection;

public interface DaySelector<S> extends Parcelable {
    S getSelection();

    void clear();

    String getDisplayText();

    int getMaxSelections();

    Collection<Pair<Long, Long>> getRanges();

    View getView();

    boolean isComplete();

    Collection<Long> getSelectedDays();
}
