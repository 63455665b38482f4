/*
 * Computes where and how one line of text is drawn as it moves between an expanded and a collapsed
 * position inside a host View. recalculate lays the text out twice, first at the collapsed size
 * and then at the expanded size. It measures each layout and turns each gravity into a text origin
 * within collapsedBounds and expandedBounds. setExpansionFraction then drives calculateCurrent,
 * which interpolates bounds, origin, color, letter spacing and shadow between the two states,
 * rebuilds the StaticLayout through calculateLayout when size, spacing or typeface changes, and
 * posts an invalidate. The color, gravity and typeface setters store a changed value and call
 * recalculate, except setCollapsedTypeface, which leaves that to its caller.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.google.android.material.resources.TypefaceUtils;

import java.util.Objects;
import java.util.WeakHashMap;

public final class CollapsingTextHelper {
    public CharSequence text;
    /**
     * Text held by the current textLayout; while it is null, calculateLayout rebuilds the layout
     * on its next call.
     */
    public CharSequence displayedText;
    /**
     * recalculate recycles this bitmap and sets it to null every time it recomputes the positions.
     */
    public Bitmap expandedTextBitmap;
    public ColorStateList collapsedTextColor;
    public ColorStateList expandedTextColor;
    /**
     * Last clamped value from setExpansionFraction, from 0 to 1; recalculate replays it after a
     * new layout. In calculateLayout, 1 selects the collapsed size and typeface, and any other
     * value selects the expanded ones.
     */
    public float expansionFraction;
    public float collapsedTextSize = 15.0F;
    public float expandedTextSize = 15.0F;
    public int collapsedGravity = 16;
    public int expandedGravity = 16;
    public Typeface collapsedTypeface;
    public Typeface expandedTypeface;
    /**
     * Typeface that calculateLayout last applied to textPaint; it is compared by reference to
     * detect a switch between the collapsed and expanded typefaces.
     */
    public Typeface currentTypeface;
    /**
     * The Base field holds the typeface given to a setter, and the Resolved field holds its
     * weight-adjusted copy or null. collapsedTypeface holds whichever of the two is in use, the
     * copy when it exists.
     */
    public Typeface collapsedTypefaceBase;
    public Typeface collapsedTypefaceResolved;
    /**
     * Same three-way split as the collapsed fields, filled in by setTypefaces and
     * onConfigurationChanged.
     */
    public Typeface expandedTypefaceBase;
    public Typeface expandedTypefaceResolved;
    public final View view;
    public boolean isRtl;
    public TimeInterpolator positionInterpolator;
    public TimeInterpolator textSizeInterpolator;
    /**
     * The expanded and collapsed origins are fixed by recalculate from gravity; calculateCurrent
     * interpolates the current values between them.
     */
    public float currentTextLeft;
    public float currentTextTop;
    public float expandedTextTop;
    public float collapsedTextTop;
    public float expandedTextLeft;
    public float collapsedTextLeft;
    /**
     * Size last committed by calculateLayout; it changes only on a call where the available width
     * is positive.
     */
    public float currentTextSize;
    /**
     * setCollapsedTypeface sets this request's cancelled flag before it applies a new typeface.
     */
    public FontCallback pendingFontRequest;
    /**
     * Drawable state used for ColorStateList lookups; when it is null, resolveColor uses each
     * list's default color.
     */
    public int[] stateDrawableState;
    /**
     * Forces one layout rebuild, on the next calculateLayout call whose available width is
     * positive.
     */
    public boolean needsRecalculate;
    public final TextPaint textPaint;
    /**
     * Separate paint for measuring, so that reading the collapsed metrics does not change the
     * interpolated settings on textPaint.
     */
    public final TextPaint measurePaint;
    /**
     * Interpolated text size divided by expandedTextSize; it is 1 at either end, and any other
     * value turns on linear text in textPaint.
     */
    public float scale;
    public final Rect collapsedBounds;
    public final Rect expandedBounds;
    public final RectF currentBounds;
    /**
     * Written only by checkBoundsValid.
     */
    public boolean isBoundsValid;
    /**
     * Measured width of ellipsizedText; it sets the collapsed horizontal placement.
     */
    public float textWidth;
    public float collapsedLetterSpacing;
    public float expandedLetterSpacing;
    public float currentLetterSpacing;
    public StaticLayout textLayout;
    /**
     * Collapsed text cut with an end ellipsis to the layout width; it keeps its last value when no
     * layout exists.
     */
    public CharSequence ellipsizedText;
    /**
     * The shadowRadius, shadowDx and shadowDy fields are the values currently applied to
     * textPaint. The matching Source fields are the end values that calculateCurrent passes to
     * lerp.
     */
    public float shadowDy;
    public float shadowRadius;
    public float shadowDx;
    public float shadowRadiusSource;
    public float shadowDxSource;
    public float shadowDySource;
    public ColorStateList shadowColor;
    public int hyphenationFrequency;

    public CollapsingTextHelper(View view) {
        this.hyphenationFrequency = TextLayoutBuilder.DEFAULT_HYPHENATION_FREQUENCY;
        this.view = view;
        this.textPaint = new TextPaint(129);
        this.measurePaint = new TextPaint(this.textPaint);
        this.collapsedBounds = new Rect();
        this.expandedBounds = new Rect();
        this.currentBounds = new RectF();
        // This call must stay last. On API 31 and above it runs recalculate(true), which reads
        // view, textPaint and both rectangles; while text is still null, it only computes
        // positions from empty bounds.
        this.onConfigurationChanged(view.getContext().getResources().getConfiguration());
    }

    /**
     * Mixes each ARGB channel on its own as from*(1-ratio) + to*ratio, then rounds. For example,
     * ratio 0.25 from alpha 255 to alpha 0 gives 191.25, which rounds to 191; ratio 0 returns
     * fromColor's channels and ratio 1 returns toColor's.
     */
    public static int blendColors(int fromColor, int toColor, float ratio) {
        float inverseRatio = 1.0F - ratio;
        float alpha = (float)Color.alpha(fromColor) * inverseRatio + (float)Color.alpha(toColor) * ratio;
        float red = (float)Color.red(fromColor) * inverseRatio + (float)Color.red(toColor) * ratio;
        float green = (float)Color.green(fromColor) * inverseRatio + (float)Color.green(toColor) * ratio;
        float blue = ratio * (float)Color.blue(toColor) + inverseRatio * (float)Color.blue(fromColor);
        return Color.argb(Math.round(alpha), Math.round(red), Math.round(green), Math.round(blue));
    }

    /**
     * Runs fraction through the interpolator first when one is given, and uses it unchanged when
     * the interpolator is null. It then hands the values and that fraction to Interpolation.lerp.
     */
    public static float lerp(float startValue, float endValue, float fraction, TimeInterpolator interpolator) {
        if (interpolator != null) {
            fraction = interpolator.getInterpolation(fraction);
        }

        LinearInterpolator linear = AnimationCurves.LINEAR;
        return Interpolation.lerp(endValue, startValue, fraction, startValue);
    }

    /**
     * The first strong directional character decides. When the text has none, a layout direction
     * of 1 from the view selects the right-to-left default, and any other value selects
     * left-to-right.
     */
    public final boolean isRtlText(CharSequence sequence) {
        View view = this.view;
        WeakHashMap<View, ViewPropertyAnimatorCompat> animators = ViewSupport.viewAnimators;
        return (ViewSupport.Direction.getLayoutDirection(view) == 1 ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR)
                .isRtl(sequence, 0, sequence.length());
    }

    /**
     * Moves every animated property to the given fraction in this order: position through
     * positionInterpolator, then the text layout through updateLayoutAndInvalidate, then color,
     * letter spacing and shadow on textPaint. A final invalidate post makes the next draw use
     * them.
     */
    public final void calculateCurrent(float fraction) {
        this.currentBounds.left = lerp(this.expandedBounds.left, this.collapsedBounds.left, fraction, this.positionInterpolator);
        // The vertical edge uses the text tops rather than the tops of the bounds, so
        // currentBounds.top follows where the text is drawn.
        this.currentBounds.top = lerp(this.expandedTextTop, this.collapsedTextTop, fraction, this.positionInterpolator);
        this.currentBounds.right = lerp(this.expandedBounds.right, this.collapsedBounds.right, fraction, this.positionInterpolator);
        this.currentBounds.bottom = lerp(this.expandedBounds.bottom, this.collapsedBounds.bottom, fraction, this.positionInterpolator);
        this.currentTextLeft = lerp(this.expandedTextLeft, this.collapsedTextLeft, fraction, this.positionInterpolator);
        this.currentTextTop = lerp(this.expandedTextTop, this.collapsedTextTop, fraction, this.positionInterpolator);
        this.updateLayoutAndInvalidate(fraction);
        EaseInterpolator easing = AnimationCurves.EASE;
        lerp(0.0F, 1.0F, 1.0F - fraction, easing);
        View view = this.view;
        WeakHashMap<View, ViewPropertyAnimatorCompat> animators = ViewSupport.viewAnimators;
        ViewSupport.Invalidator.postInvalidate(view);
        lerp(1.0F, 0.0F, fraction, easing);
        ViewSupport.Invalidator.postInvalidate(this.view);
        ColorStateList collapsedColor = this.collapsedTextColor;
        ColorStateList expandedColor = this.expandedTextColor;
        // Reference comparison: two distinct ColorStateList objects are blended even if they are
        // equal in content, while a single shared object is applied directly.
        if (collapsedColor != expandedColor) {
            // Blends from the expanded color to the collapsed color, so fraction 0 gives the
            // expanded color and fraction 1 gives the collapsed color.
            this.textPaint.setColor(blendColors(this.resolveColor(expandedColor), this.getCollapsedTextColor(), fraction));
        } else {
            this.textPaint.setColor(this.getCollapsedTextColor());
        }

        float collapsedSpacing = this.collapsedLetterSpacing;
        float expandedSpacing = this.expandedLetterSpacing;
        // Letter spacing follows the same EASE curve when the two ends differ, and is set directly
        // when they match.
        if (collapsedSpacing != expandedSpacing) {
            this.textPaint.setLetterSpacing(lerp(expandedSpacing, collapsedSpacing, fraction,
                    easing));
        } else {
            this.textPaint.setLetterSpacing(collapsedSpacing);
        }

        // The shadow values use no interpolator and start from 0.
        this.shadowRadius = lerp(0.0F, this.shadowRadiusSource, fraction, null);
        this.shadowDx = lerp(0.0F, this.shadowDxSource, fraction, null);
        this.shadowDy = lerp(0.0F, this.shadowDySource, fraction, null);
        // resolveColor(null) returns 0, so the shadow color blends from 0 (all channels zero)
        // toward the resolved shadow color. At fraction 0.5, a target alpha of 200 gives 100.
        int shadowColorValue = blendColors(this.resolveColor(null),
                this.resolveColor(this.shadowColor), fraction);
        this.textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColorValue);
        ViewSupport.Invalidator.postInvalidate(this.view);
    }

    /**
     * Chooses the size, letter spacing and typeface for the fraction, and the width to lay the
     * text out in. It rebuilds textLayout only when something that affects the layout has changed,
     * and returns at once while text is null.
     */
    public final void calculateLayout(float fraction, boolean forceRecalculate) {
        if (this.text == null) {
            return;
        }
        float availableWidth = this.collapsedBounds.width();
        float expandedWidth = this.expandedBounds.width();
        float newTextSize;
        float newLetterSpacing;
        boolean updateDrawText;
        // Fractions within 1e-5 of 1 count as fully collapsed. Every other fraction, including
        // 0.5, lays out at the expanded size and relies on scale for the size in between.
        if (Math.abs(fraction - 1.0F) < 1.0E-5F) {
            newTextSize = this.collapsedTextSize;
            newLetterSpacing = this.collapsedLetterSpacing;
            this.scale = 1.0F;
            if (this.currentTypeface != this.collapsedTypeface) {
                this.currentTypeface = this.collapsedTypeface;
                updateDrawText = true;
            } else {
                updateDrawText = false;
            }
        } else {
            newTextSize = this.expandedTextSize;
            newLetterSpacing = this.expandedLetterSpacing;
            if (this.currentTypeface != this.expandedTypeface) {
                this.currentTypeface = this.expandedTypeface;
                updateDrawText = true;
            } else {
                updateDrawText = false;
            }

            if (Math.abs(fraction - 0.0F) < 1.0E-5F) {
                this.scale = 1.0F;
            } else {
                // For example, an interpolated size of 22.5 with expandedTextSize 30 gives scale
                // 0.75.
                this.scale = lerp(this.expandedTextSize, this.collapsedTextSize, fraction, this.textSizeInterpolator) / this.expandedTextSize;
            }

            // If text shrunk to the collapsed size would overflow the collapsed width, the layout
            // width is capped. Example: collapsed width 100, expanded width 300 and sizes 15 and
            // 30 give ratio 0.5; 300*0.5 = 150 exceeds 100, so the width becomes min(200, 300) =
            // 200. forceRecalculate skips the cap.
            float textSizeRatio = this.collapsedTextSize / this.expandedTextSize;
            if (forceRecalculate || !(expandedWidth * textSizeRatio > availableWidth)) {
                availableWidth = expandedWidth;
            } else {
                availableWidth = Math.min(availableWidth / textSizeRatio, expandedWidth);
            }
        }

        // A width of zero or less leaves the size, the spacing and needsRecalculate untouched, so
        // the comparison is repeated on a later call.
        if (availableWidth > 0.0F) {
            boolean textSizeChanged = this.currentTextSize != newTextSize;
            boolean letterSpacingChanged = this.currentLetterSpacing != newLetterSpacing;
            updateDrawText = textSizeChanged || letterSpacingChanged || this.needsRecalculate || updateDrawText;
            this.currentTextSize = newTextSize;
            this.currentLetterSpacing = newLetterSpacing;
            this.needsRecalculate = false;
        }

        // Rebuilds when there is no layout text yet, or when a size, spacing, typeface or forced
        // change was found. The paint is set up first because the builder measures with it.
        if (this.displayedText == null || updateDrawText) {
            this.textPaint.setTextSize(this.currentTextSize);
            this.textPaint.setTypeface(this.currentTypeface);
            this.textPaint.setLetterSpacing(this.currentLetterSpacing);
            // Linear text is on exactly when scale is not 1.
            this.textPaint.setLinearText(this.scale != 1.0F);
            // Stores the direction in isRtl, which recalculate then uses to resolve both
            // gravities.
            boolean rtl = this.isRtl = this.isRtlText(this.text);
            StaticLayout layout;

            try {
                TextLayoutBuilder builder = new TextLayoutBuilder(this.text, this.textPaint, (int) availableWidth);
                // One line with an end ellipsis, no font padding and no extra line spacing.
                builder.ellipsize = TextUtils.TruncateAt.END;
                builder.isRtl = rtl;
                builder.alignment = Layout.Alignment.ALIGN_NORMAL;
                builder.includePad = false;
                builder.maxLines = 1;
                builder.lineSpacingAdd = 0.0F;
                builder.lineSpacingMultiplier = 1.0F;
                builder.hyphenationFrequency = this.hyphenationFrequency;
                layout = builder.build();
            } catch (TextLayoutBuilder.BuildException e) {
                Log.e("CollapsingTextHelper", e.getCause().getMessage(), e);
                layout = null;
            }

            // When the build failed, the error has already been logged and this call throws a
            // NullPointerException rather than keeping the old layout.
            Objects.requireNonNull(layout);
            this.textLayout = layout;
            // From this point displayedText is non-null, so later calls rebuild only when a change
            // is detected.
            this.displayedText = layout.getText();
        }
    }

    /**
     * Returns the collapsed style's ascent as a positive distance, since Paint.ascent is negative
     * above the baseline. It measures on measurePaint so textPaint keeps its state.
     */
    public final float getCollapsedTextAscent() {
        Paint paint = this.measurePaint;
        paint.setTextSize(this.collapsedTextSize);
        paint.setTypeface(this.collapsedTypeface);
        paint.setLetterSpacing(this.collapsedLetterSpacing);
        return -this.measurePaint.ascent();
    }

    /**
     * A null list gives 0. When a drawable state is set, a state with no match also gives 0 rather
     * than the default color.
     */
    public final int resolveColor(ColorStateList colors) {
        if (colors == null) {
            return 0;
        } else {
            int[] state = this.stateDrawableState;
            return state != null ? colors.getColorForState(state, 0) : colors.getDefaultColor();
        }
    }

    /**
     * Acts only on API 31 and above: it makes weight-adjusted copies of both base typefaces for
     * the new configuration, and uses each copy where one exists, otherwise the base. It then
     * forces a full recalculate. Below API 31 nothing changes.
     */
    public final void onConfigurationChanged(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (this.collapsedTypefaceBase != null) {
                this.collapsedTypefaceResolved = TypefaceUtils.maybeCopyWithFontWeightAdjustment(configuration, this.collapsedTypefaceBase);
            }

            if (this.expandedTypefaceBase != null) {
                this.expandedTypefaceResolved = TypefaceUtils.maybeCopyWithFontWeightAdjustment(configuration, this.expandedTypefaceBase);
            }

            Typeface resolved = this.collapsedTypefaceResolved;
            Typeface chosen;
            if (resolved != null) {
                chosen = resolved;
            } else {
                chosen = this.collapsedTypefaceBase;
            }

            this.collapsedTypeface = chosen;
            resolved = this.expandedTypefaceResolved;
            if (resolved != null) {
                chosen = resolved;
            } else {
                chosen = this.expandedTypefaceBase;
            }

            this.expandedTypeface = chosen;
            this.recalculate(true);
        }
    }

    /**
     * For example, a collapsed rectangle 120 wide and 0 high makes the result false.
     */
    public final void checkBoundsValid() {
        boolean valid;
        if (this.collapsedBounds.width() > 0 && this.collapsedBounds.height() > 0 && this.expandedBounds.width() > 0 && this.expandedBounds.height() > 0) {
            valid = true;
        } else {
            valid = false;
        }

        this.isBoundsValid = valid;
    }

    /**
     * Runs when the view has a positive width and height, or always when forced. It lays out at
     * fraction 1 to place the collapsed text and then at fraction 0 to place the expanded text, so
     * textLayout and textPaint finish in the expanded state before the stored fraction is applied
     * again.
     */
    public final void recalculate(boolean forceRecalculate) {
        if (this.view.getHeight() > 0 && this.view.getWidth() > 0 || forceRecalculate) {
            this.calculateLayout(1.0F, forceRecalculate);
            CharSequence drawnText = this.displayedText;
            if (drawnText != null) {
                Layout layout = this.textLayout;
                if (layout != null) {
                    // The ellipsis is cut to the collapsed layout's width; with no layout, the
                    // previous ellipsizedText is kept.
                    this.ellipsizedText = TextUtils.ellipsize(drawnText, this.textPaint, layout.getWidth(), TextUtils.TruncateAt.END);
                }
            }

            CharSequence ellipsized = this.ellipsizedText;
            float expandedTextWidth = 0.0F;
            if (ellipsized != null) {
                this.textWidth = this.textPaint.measureText(ellipsized, 0, ellipsized.length());
            } else {
                this.textWidth = 0.0F;
            }

            // Relative gravity is resolved with the text's own direction, passing 1 for
            // right-to-left text, rather than with the view's direction.
            int collapsedAbsoluteGravity = Gravity.getAbsoluteGravity(this.collapsedGravity, this.isRtl ? 1 : 0);
            // Vertical case: a masked value of 48 uses the top of the bounds, 80 places the text
            // against the bottom, and any other value centers it.
            int collapsedVertical = collapsedAbsoluteGravity & 112;
            if (collapsedVertical != 48) {
                if (collapsedVertical != 80) {
                    // Centering example: centerY 50, descent 4 and ascent -12 give a half height
                    // of 8 and a top of 42.
                    float halfTextHeight = (this.textPaint.descent() - this.textPaint.ascent()) / 2.0F;
                    this.collapsedTextTop = (float)this.collapsedBounds.centerY() - halfTextHeight;
                } else {
                    float bottom = this.collapsedBounds.bottom;
                    // Because ascent is negative, a bottom of 100 with ascent -12 gives 88.
                    this.collapsedTextTop = this.textPaint.ascent() + bottom;
                }
            } else {
                this.collapsedTextTop = (float)this.collapsedBounds.top;
            }

            // Horizontal case: 1 centers the measured width, 5 lines its right end up with the
            // bounds, and any other value starts at the left edge. For example, right 300 and
            // width 80 give 220.
            int collapsedHorizontal = collapsedAbsoluteGravity & 0x800007;
            if (collapsedHorizontal != 1) {
                if (collapsedHorizontal != 5) {
                    this.collapsedTextLeft = (float)this.collapsedBounds.left;
                } else {
                    this.collapsedTextLeft = (float)this.collapsedBounds.right - this.textWidth;
                }
            } else {
                this.collapsedTextLeft = (float)this.collapsedBounds.centerX() - this.textWidth / 2.0F;
            }

            // Second layout pass, at the expanded size; every value read below comes from this
            // layout, not from the collapsed one.
            this.calculateLayout(0.0F, forceRecalculate);
            Layout expandedLayout = this.textLayout;
            float expandedTextHeight;
            if (expandedLayout != null) {
                expandedTextHeight = (float)expandedLayout.getHeight();
            } else {
                expandedTextHeight = 0.0F;
            }

            CharSequence expandedText = this.displayedText;
            if (expandedText != null) {
                // expandedTextWidth stays 0 when there is no displayed text.
                expandedTextWidth = this.textPaint.measureText(expandedText, 0, expandedText.length());
            }

            StaticLayout lineLayout = this.textLayout;
            if (lineLayout != null) {
                lineLayout.getLineCount();
            }

            int expandedAbsoluteGravity = Gravity.getAbsoluteGravity(this.expandedGravity, this.isRtl ? 1 : 0);
            int expandedVertical = expandedAbsoluteGravity & 112;
            if (expandedVertical != 48) {
                if (expandedVertical != 80) {
                    // Expanded text is centered by the full layout height, whereas the collapsed
                    // case uses the paint's ascent and descent.
                    this.expandedTextTop = this.expandedBounds.centerY() - expandedTextHeight / 2.0F;
                } else {
                    float top = this.expandedBounds.bottom - expandedTextHeight;
                    // Bottom case: the bottom of the bounds minus the layout height, plus the
                    // paint descent.
                    this.expandedTextTop = this.textPaint.descent() + top;
                }
            } else {
                this.expandedTextTop = (float)this.expandedBounds.top;
            }

            int expandedHorizontal = expandedAbsoluteGravity & 0x800007;
            if (expandedHorizontal != 1) {
                if (expandedHorizontal != 5) {
                    this.expandedTextLeft = (float)this.expandedBounds.left;
                } else {
                    this.expandedTextLeft = (float)this.expandedBounds.right - expandedTextWidth;
                }
            } else {
                this.expandedTextLeft = (float)this.expandedBounds.centerX() - expandedTextWidth / 2.0F;
            }

            Bitmap bitmap = this.expandedTextBitmap;
            if (bitmap != null) {
                bitmap.recycle();
                this.expandedTextBitmap = null;
            }

            // Applies the stored fraction again: the layout is rebuilt for it, then
            // calculateCurrent moves position, color and shadow to it.
            this.updateLayoutAndInvalidate(this.expansionFraction);
            this.calculateCurrent(this.expansionFraction);
        }
    }

    /**
     * The color and gravity setters compare by reference and call recalculate without forcing, so
     * nothing is laid out until the view has a size.
     */
    public final void setCollapsedTextColor(ColorStateList textColor) {
        if (this.collapsedTextColor != textColor) {
            this.collapsedTextColor = textColor;
            this.recalculate(false);
        }

    }

    public final void setCollapsedTextGravity(int gravity) {
        if (this.collapsedGravity != gravity) {
            this.collapsedGravity = gravity;
            this.recalculate(false);
        }

    }

    /**
     * Cancels any pending font request even when the typeface is unchanged. It then stores
     * typeface as the collapsed base together with its weight-adjusted copy for the current
     * configuration. Returns whether the base changed, without calling recalculate.
     */
    public final boolean setCollapsedTypeface(Typeface typeface) {
        FontCallback callback = this.pendingFontRequest;
        if (callback != null) {
            callback.cancelled = true;
        }

        if (this.collapsedTypefaceBase != typeface) {
            this.collapsedTypefaceBase = typeface;
            Typeface adjusted = TypefaceUtils.maybeCopyWithFontWeightAdjustment(this.view.getContext().getResources().getConfiguration(), typeface);
            this.collapsedTypefaceResolved = adjusted;
            Typeface chosen;
            if (adjusted != null) {
                chosen = adjusted;
            } else {
                chosen = this.collapsedTypefaceBase;
            }

            this.collapsedTypeface = chosen;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Clamps to the range 0 to 1 (1.3 becomes 1 and -0.2 becomes 0), and recomputes only when the
     * clamped value differs from the stored one.
     */
    public final void setExpansionFraction(float fraction) {
        float clamped;
        if (fraction < 0.0F) {
            clamped = 0.0F;
        } else {
            clamped = fraction;
            if (fraction > 1.0F) {
                clamped = 1.0F;
            }
        }

        if (clamped != this.expansionFraction) {
            this.expansionFraction = clamped;
            this.calculateCurrent(clamped);
        }

    }

    /**
     * Runs a layout pass without forcing, then posts an invalidate so the view redraws.
     */
    public final void updateLayoutAndInvalidate(float fraction) {
        this.calculateLayout(fraction, false);
        View view = this.view;
        WeakHashMap<View, ViewPropertyAnimatorCompat> animators = ViewSupport.viewAnimators;
        ViewSupport.Invalidator.postInvalidate(view);
    }

    /**
     * Applies one typeface to both states and calls recalculate once when either base changed, for
     * example when only the expanded base differs.
     */
    public final void setTypefaces(Typeface typeface) {
        boolean collapsedChanged = this.setCollapsedTypeface(typeface);
        boolean expandedChanged;
        if (this.expandedTypefaceBase != typeface) {
            this.expandedTypefaceBase = typeface;
            Typeface adjusted = TypefaceUtils.maybeCopyWithFontWeightAdjustment(this.view.getContext().getResources().getConfiguration(), typeface);
            this.expandedTypefaceResolved = adjusted;
            this.expandedTypeface = adjusted == null ? this.expandedTypefaceBase : adjusted;
            expandedChanged = true;
        } else {
            expandedChanged = false;
        }

        if (collapsedChanged || expandedChanged) {
            this.recalculate(false);
        }

    }

    /**
     * Collapsed color for the current drawable state, or 0 when no list is set.
     */
    public final int getCollapsedTextColor() {
        return this.resolveColor(this.collapsedTextColor);
    }
}
