/*
 * A ScrollView that passes its new vertical offset to one optional listener each time the scroll
 * position changes, after ScrollView's own handling has run.
 */
package com.fenvilor.app.vpn.design.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view that tells a listener how far it has scrolled.
 */
public class ObservableScrollView extends ScrollView {
    public interface OnScrollListener {
        void onScrolled(int scrollY);
    }

    public OnScrollListener onScrollListener;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        // The field may be null, in which case nothing is reported. Assigning it replaces any
        // earlier listener, and only the new top offset is passed on.
        if (onScrollListener != null) {
            onScrollListener.onScrolled(top);
        }
    }
}
