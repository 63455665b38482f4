/*
 * Replacement span that sizes an emoji glyph to the surrounding text. getSize scales the metadata
 * height to the paint's font height and returns the scaled size read from the metadata item. It
 * also copies the paint's font metrics into the caller's metrics, so the span keeps the line's
 * vertical extent.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.core.util.Preconditions;

public abstract class EmojiSpan extends ReplacementSpan
{
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public float scale = 1.0f;
    public final EmojiMetadata metadata;

    public EmojiSpan(final EmojiMetadata metadata) {
        super();
        Preconditions.checkNotNull(metadata, "metadata cannot be null");
        this.metadata = metadata;
    }
    
    @Override
    public final int getSize(final Paint paint, @SuppressLint({ "UnknownNullness" }) final CharSequence charSequence, final int n, final int n2, final Paint.FontMetricsInt fontMetricsInt) {
        paint.getFontMetricsInt(this.fontMetrics);
        final Paint.FontMetricsInt fontMetrics = this.fontMetrics;
        // Example: an ascent of -80 and a descent of 20 give a font height of 100. With a metadata
        // height of 50, the scale is 2.0.
        this.scale = Math.abs(fontMetrics.descent - fontMetrics.ascent) * 1.0f / this.metadata.getHeight();
        this.metadata.getHeight();
        final MetadataItem item = this.metadata.getMetadataItem();
        final int offset = item.fieldOffset(12);
        int n3;
        // A zero field offset means the value is absent, so the unscaled size counts as 0.
        if (offset != 0) {
            n3 = item.buffer.getShort(offset + item.position);
        }
        else {
            n3 = 0;
        }
        // Continuing the example, a stored 40 becomes 80. The float is truncated toward zero
        // before the narrowing cast to short.
        final short n4 = (short)(int)(n3 * this.scale);
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = this.fontMetrics.ascent;
            fontMetricsInt.descent = this.fontMetrics.descent;
            fontMetricsInt.top = this.fontMetrics.top;
            fontMetricsInt.bottom = this.fontMetrics.bottom;
        }
        return n4;
    }
}
