// Stand-in for the update library com.vector.update_app (not served by any registry): a progress
// bar that draws the reached part and the percentage in the theme's colour.
package com.vector.update_app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library's NumberProgressBar, this stub reads no custom attributes, draws no unreached
 * bar and has a fixed maximum of 100.
 */
public class NumberProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int reachedColor = Color.rgb(66, 145, 241);
    private int textColor = Color.rgb(66, 145, 241);
    private int progress;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgressTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setReachedBarColor(int color) {
        reachedColor = color;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Out-of-range values are clamped here; the library's setProgress ignores them.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (paint.getTextSize() * 1.5f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String label = progress + "%";
        float labelWidth = paint.measureText(label);
        float reached = (getWidth() - labelWidth) * progress / 100f;
        float middle = getHeight() / 2f;
        paint.setColor(reachedColor);
        canvas.drawRect(0, middle - 2, reached, middle + 2, paint);
        paint.setColor(textColor);
        canvas.drawText(label, reached, middle - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
