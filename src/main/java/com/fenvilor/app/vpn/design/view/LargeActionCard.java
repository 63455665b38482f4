package com.fenvilor.app.vpn.design.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * A large card of the main screen: an icon, a text and a subtext, and an idle or running mark.
 */
public class LargeActionCard extends MaterialCardView {
    public final Views binding;

    public LargeActionCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = new Views(context);
        addView(binding.root);
    }

    public void setIcon(Drawable icon) {
        binding.icon.setImageDrawable(icon);
    }

    public void setText(CharSequence text) {
        binding.text.setText(text);
    }

    public void setSubtext(CharSequence subtext) {
        binding.subtext.setText(subtext);
    }

    /** The card's views. */
    public static final class Views {
        public final LinearLayout root;
        public final ImageView icon;
        public final TextView text;
        public final TextView subtext;
        public final View idleView;
        public final View runningView;

        Views(Context context) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.HORIZONTAL);
            icon = new ImageView(context);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            text = new TextView(context);
            subtext = new TextView(context);
            texts.addView(text);
            texts.addView(subtext);
            FrameLayout marks = new FrameLayout(context);
            idleView = new View(context);
            runningView = new View(context);
            runningView.setVisibility(View.INVISIBLE);
            marks.addView(idleView);
            marks.addView(runningView);
            root.addView(icon);
            root.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            root.addView(marks);
        }
    }
}
