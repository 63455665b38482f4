/*
 * Adds nothing to RecyclerView except the constructor that XML inflation calls, so layouts can
 * declare it by name.
 */
package com.fenvilor.app.vpn.design.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's list view.
 */
public class AppRecyclerView extends RecyclerView {
    public AppRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
