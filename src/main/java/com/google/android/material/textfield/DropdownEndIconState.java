package com.google.android.material.textfield;

import android.animation.ValueAnimator;

import com.google.android.material.internal.CheckableImageButton;

/**
 * The state of a drop-down end icon that its fade animation listener sees: the icon, whether it
 * shows checked, and the fade-in animation.
 */
public class DropdownEndIconState {
    public CheckableImageButton endIcon;
    public boolean checked;
    public ValueAnimator fadeIn;
}
