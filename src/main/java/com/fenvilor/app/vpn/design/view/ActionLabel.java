package com.fenvilor.app.vpn.design.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A clickable text entry of a settings page.
 */
public class ActionLabel extends AppCompatTextView {
    public ActionLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
