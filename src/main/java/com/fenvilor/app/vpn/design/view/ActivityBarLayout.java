package com.fenvilor.app.vpn.design.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The bar at the top of a screen, holding its title and actions.
 */
public class ActivityBarLayout extends FrameLayout {
    public ActivityBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
