/*
 * Custom view that, once it has a CardDrawState, draws a filled card (a plain rectangle or a
 * shadowed rounded rectangle). On the card it draws one text right-aligned at mid-height and two
 * lines left-aligned at one and two thirds of the height. onMeasure sizes the height from the text
 * size and the style's paddings, draw paints the card shape and clips to it, and onDraw lays out
 * the texts. The state's Paint, Path and bounds Rect are reused across these passes. With no
 * state, all three fall back to plain View behavior.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

public final class RoundedTextCardView extends View {
    @Nullable
    public CardDrawState state;

    public RoundedTextCardView(@NonNull final Context context, @NonNull final CardStyle style) {
        super(context);

        // super.draw paints this background, and in rounded mode that happens after the clip, so
        // the background is cut to the card's shape.
        this.setBackground(AppCompatResources.getDrawable(context, style.backgroundRes));
    }

    @Nullable
    public final CardDrawState getState() {
        return this.state;
    }

    public final void setState(@Nullable final CardDrawState state) {
        this.state = state;
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Get current state; or if it's null, keep default behaviour
        final CardDrawState state = getState();
        // Without a state there is no text size to measure from, so the default View measurement
        // applies.
        if (null == state) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Get viewport size
        final int width;
        int height;
        switch (MeasureSpec.getMode(widthMeasureSpec)) {
            case MeasureSpec.UNSPECIFIED:
                // An unbounded width takes the full display width.
                width = this.getResources().getDisplayMetrics().widthPixels;
                break;
            case MeasureSpec.AT_MOST:
                width = MeasureSpec.getSize(widthMeasureSpec);
                break;
            case MeasureSpec.EXACTLY:
                width = MeasureSpec.getSize(widthMeasureSpec);
                break;
            default:
                throw new IllegalArgumentException("invalid measure spec");
        }

        // Measure text
        final Paint paint = state.paint;
        // The reset clears any color, shadow or style left by draw before measuring.
        paint.reset();
        paint.setTextSize(state.style.textSize);

        // Takes the bounds of the first character only, which gives a single-line text height at
        // the style's text size.
        paint.getTextBounds("Stub!", 0, 1, state.bounds);

        final int textHeight = state.bounds.height();

        // Trivial measuring function: "space above text + text above + space between texts + text below + space below text"
        final CardStyle style = state.style;
        // For example, innerPadding 8, inset 4, text height 20 and bottomPadding 6 give 16 + 8 +
        // 40 + 6 = 70 pixels.
        final int measuredHeight = (int) (style.innerPadding * 2f + style.inset * 2f + textHeight * 2 + style.bottomPadding);

        switch (MeasureSpec.getMode(heightMeasureSpec)) {
            case MeasureSpec.UNSPECIFIED:
                height = measuredHeight;
                break;
            case MeasureSpec.AT_MOST:
                height = MeasureSpec.getSize(heightMeasureSpec);
                // Both bounded modes take the smaller of the limit and the computed height.
                if (measuredHeight < height) {
                    height = measuredHeight;
                }
                break;
            case MeasureSpec.EXACTLY:
                height = MeasureSpec.getSize(heightMeasureSpec);
                if (measuredHeight < height) {
                    height = measuredHeight;
                }
                break;
            default:
                throw new IllegalArgumentException("invalid measure spec");
        }

        this.setMeasuredDimension(width, height);
    }

    @Override
    public final void draw(final Canvas canvas) {
        final CardDrawState state = this.getState();
        if (null == state) {
            super.draw(canvas);
            return;
        }

        // When advance reports true, another frame is requested, so drawing repeats until it
        // returns false.
        if (state.advance(false)) {
            this.postInvalidate();
        }

        final float width = getWidth();
        final float height = getHeight();

        final Paint paint = state.paint;
        // Clears settings left by onDraw, such as the text color and the anti-alias flag, before
        // painting the card.
        paint.reset();
        paint.setColor(state.color);
        paint.setStyle(Paint.Style.FILL);

        final CardStyle style = state.style;
        // Square cards fill the whole view with no inset, shadow or clip.
        if (style.square) {
            canvas.drawRect(0f, 0f, width, height, paint);
        } else {
            final Path path = state.path;
            path.reset();
            // The rounded card is inset on all sides, which leaves room for the shadow drawn
            // around it.
            path.addRoundRect(style.inset, style.inset, width - style.inset, height - style.inset, style.radius, style.radius, Path.Direction.CW);

            paint.setShadowLayer(style.radius, style.shadowOffset, style.shadowOffset, style.shadowColor);
            canvas.drawPath(path, paint);
            // Clipping after the fill keeps the background and everything onDraw draws inside the
            // rounded shape.
            canvas.clipPath(path);
        }

        super.draw(canvas);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        final CardDrawState state = this.getState();
        if (null == state) {
            return;
        }

        final Paint paint = state.paint;
        final float width = this.getWidth();
        final float height = this.getHeight();

        // Set text size
        paint.setTextSize(state.style.textSize);

        // Get first line of text
        final int textIndex;
        {
            final CardStyle style = state.style;
            // Space for the top text is the width minus the inset and inner padding on both sides,
            // floored at 0 so breakText never gets a negative width.
            float maxWidth = width - 2 * style.inset - 2 * style.innerPadding;
            if (maxWidth < 0) {
                maxWidth = 0;
            }
            // breakText returns how many leading characters fit, so a long text is cut rather than
            // wrapped.
            textIndex = paint.breakText(state.text, false, maxWidth, null);
            paint.getTextBounds(state.text, 0, textIndex, state.bounds);
        }
        final int textWidth = state.bounds.width();

        // Get bottom lines of text
        final int textWidth1, textWidth2;
        final CardStyle style = state.style;
        {
            // The bottom lines share the row with the top text, so they also lose its width and
            // twice bottomPadding; width 300, inset 4, innerPadding 8, top text width 100 and
            // bottomPadding 6 leave 300 - 8 - 16 - 100 - 12 = 164.
            float maxWidth = width - 2 * style.inset - 2 * style.innerPadding - textWidth - 2 * style.bottomPadding;
            if (maxWidth < 0) {
                maxWidth = 0;
            }
            // These hold character counts, not pixel widths, and serve as end indices when drawing
            // below.
            textWidth1 = paint.breakText(state.line1, false, maxWidth, null);
            textWidth2 = paint.breakText(state.line2, false, maxWidth, null);
        }

        // Calculate text offset
        final float textOffset = (paint.descent() + paint.ascent()) / 2f;

        // Draw top text
        paint.reset();
        // The reset drops the text size set above, so the same size is set again; textOffset was
        // measured at that size.
        paint.setTextSize(state.style.textSize);
        paint.setAntiAlias(true);
        paint.setColor(state.textColor);

        // Right-aligned, because x is the right content edge minus the measured width; subtracting
        // the offset, the mean of ascent and descent, centres the glyphs vertically on y.
        canvas.drawText(state.text, 0, textIndex, width - style.inset - style.innerPadding - textWidth, height / 2f - textOffset, paint);

        // Draw bottom texts
        canvas.drawText(state.line1, 0, textWidth1, style.inset + style.innerPadding, style.inset + (height - 2 * style.inset) / 3f - textOffset, paint);
        // Both bottom lines divide the inset height into thirds: the first sits at one third and
        // this one at two thirds, each centred by the same offset.
        canvas.drawText(state.line2, 0, textWidth2, style.inset + style.innerPadding, (height - 2 * style.inset) / 3f * 2 + style.inset - textOffset, paint);
    }
}
