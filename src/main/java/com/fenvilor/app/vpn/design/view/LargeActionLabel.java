package com.fenvilor.app.vpn.design.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A large clickable label of the main screen.
 */
public class LargeActionLabel extends FrameLayout {
    public LargeActionLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
