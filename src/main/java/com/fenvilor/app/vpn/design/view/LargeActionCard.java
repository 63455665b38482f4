/*
 * A card that builds its content in code rather than from a layout: an icon, a column with a text
 * and a subtext, and two status marks stacked in one cell. The constructor creates the children
 * through Views and attaches them. It then applies the icon, text colour and text read from the
 * XML attributes. The setters write straight into those children, and the binding field exposes
 * every child to other code.
 */
package com.fenvilor.app.vpn.design.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import org.vpndigger.R;

/**
 * A large card of the main screen: an icon, a text and a subtext, and an idle or running mark.
 * The layout may give the icon, the text colour and the text (android:icon, android:textColor,
 * android:text).
 */
public class LargeActionCard extends MaterialCardView {
    public final Views binding;

    public LargeActionCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = new Views(context);
        addView(binding.root);
        // Indices below follow this array's order: 0 icon, 1 textColor, 2 text. Reordering the
        // array without changing the indices reads the wrong attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.icon, android.R.attr.textColor, android.R.attr.text});
        setIcon(a.getDrawable(0));
        // Colours are set only when the layout gives one, so without it both text views keep their
        // default colour. A given colour list applies to text and subtext alike.
        if (a.hasValue(1)) {
            binding.text.setTextColor(a.getColorStateList(1));
            binding.subtext.setTextColor(a.getColorStateList(1));
        }
        // getText returns null when the attribute is absent, and TextView shows null as empty
        // text.
        setText(a.getText(2));
        // Every read must come before recycle, because the array must not be used after it is
        // recycled.
        a.recycle();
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

        /**
         * Builds the tree root → icon, texts (text over subtext), marks (idle and running on top
         * of each other). Nothing is attached to the card here; the card's constructor adds root.
         */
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
            idleView.setBackgroundResource(R.drawable.mark_idle);
            runningView.setBackgroundResource(R.drawable.mark_running);
            // Both marks have the same size in one FrameLayout, so they overlap and only the idle
            // mark shows at first. INVISIBLE keeps the running mark measured, so showing it later
            // does not change the row's layout.
            runningView.setVisibility(View.INVISIBLE);
            int mark = context.getResources().getDimensionPixelSize(R.dimen.card_mark_size);
            marks.addView(idleView, new FrameLayout.LayoutParams(mark, mark));
            marks.addView(runningView, new FrameLayout.LayoutParams(mark, mark));
            int padding = context.getResources().getDimensionPixelSize(R.dimen.card_padding);
            root.setPadding(padding, padding, padding, padding);
            root.setGravity(Gravity.CENTER_VERTICAL);
            texts.setPadding(padding, 0, padding, 0);
            root.addView(icon);
            // Width 0 with weight 1 gives the text column all space the icon and marks leave,
            // which keeps the marks at the end of the row.
            root.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            root.addView(marks);
        }
    }
}
