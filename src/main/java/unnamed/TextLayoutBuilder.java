/*
 * Wraps the choice between StaticLayout.Builder and the older StaticLayout constructor. Callers
 * set the public option fields, then call build. Any runtime failure in either path comes back as
 * the checked BuildException.
 */
package unnamed;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Builds a StaticLayout for text in width, with the options set on its fields.
 */
public class TextLayoutBuilder {
    /**
     * Read only on API 23 and up; the older constructor has no hyphenation parameter.
     */
    public static final int DEFAULT_HYPHENATION_FREQUENCY = 1;

    public final CharSequence text;
    public final TextPaint paint;
    public final int width;
    public TextUtils.TruncateAt ellipsize;
    public boolean isRtl;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    public boolean includePad = true;
    /**
     * Integer.MAX_VALUE leaves the line count unlimited. Like isRtl and hyphenationFrequency, it
     * only takes effect on the builder path.
     */
    public int maxLines = Integer.MAX_VALUE;
    public float lineSpacingAdd;
    public float lineSpacingMultiplier = 1.0F;
    public int hyphenationFrequency = DEFAULT_HYPHENATION_FREQUENCY;

    public TextLayoutBuilder(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
    }

    public StaticLayout build() throws BuildException {
        try {
            int end = text.length();
            // A negative width is clamped, so a width of -5 lays out with 0.
            int available = Math.max(0, width);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, end, paint, available)
                        .setAlignment(alignment)
                        .setIncludePad(includePad)
                        .setTextDirection(isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR)
                        .setLineSpacing(lineSpacingAdd, lineSpacingMultiplier)
                        .setMaxLines(maxLines)
                        .setHyphenationFrequency(hyphenationFrequency);
                // Ellipsizing is set only when chosen; null leaves lines unellipsized.
                if (ellipsize != null) {
                    builder.setEllipsize(ellipsize);
                }
                return builder.build();
            }
            // Below API 23, the available width is also used as the ellipsized width. Note that
            // this constructor takes the multiplier before the add, the reverse of setLineSpacing.
            return new StaticLayout(text, 0, end, paint, available, alignment, lineSpacingMultiplier, lineSpacingAdd, includePad, ellipsize, available);
        } catch (RuntimeException e) {
            // Turns any unchecked layout error into a checked one that callers have to handle.
            throw new BuildException(e);
        }
    }

    public static class BuildException extends Exception {
        public BuildException(Throwable cause) {
            // The cause's message is appended as is; a null message appears as the text "null".
            super("Error thrown initializing StaticLayout " + cause.getMessage(), cause);
        }
    }
}
