/*
 * Reads and writes a view's screen-reader-focusable flag through ViewCompatUtil.ScreenReaderApi.
 * It is registered under tag_screen_reader_focusable with Boolean values. valuesDiffer reports a
 * change whenever booleansEqual finds the two values unequal.
 */
package unnamed;

import android.view.View;

import org.vpndigger.R;

public final class ScreenReaderFocusable extends ViewCompatUtil.TagAccessor {
    public ScreenReaderFocusable() {
        super(R.id.tag_screen_reader_focusable, Boolean.class, 0, 28);
    }

    @Override
    public final void setValue(View view, Object obj) {
        ViewCompatUtil.ScreenReaderApi.setScreenReaderFocusable(view, (Boolean) obj);
    }

    @Override
    public final boolean valuesDiffer(Object obj, Object obj2) {
        return !booleansEqual((Boolean) obj, (Boolean) obj2);
    }

    @Override
    public final Object getValue(View view) {
        return ViewCompatUtil.ScreenReaderApi.isScreenReaderFocusable(view);
    }
}
