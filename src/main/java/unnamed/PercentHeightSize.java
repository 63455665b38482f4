/*
 * Corner size equal to a fixed fraction of the bounds' height.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class PercentHeightSize implements CornerSize
{
    public final float percent;

    public PercentHeightSize(final float percent)
    {
        this.percent = percent;
    }

    @Override
    public final boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof PercentHeightSize))
        {
            return false;
        }
        final PercentHeightSize percentHeightSize = (PercentHeightSize)o;
        return this.percent == percentHeightSize.percent;
    }

    @Override
    public final int hashCode()
    {
        // The hash comes from the same single field that equals compares.
        return Arrays.hashCode(new Object[] { this.percent });
    }

    @Override
    public final float getCornerSize(final RectF rectF)
    {
        // Example: a percent of 0.5 on a rect 40 px high gives a 20 px corner.
        return rectF.height() * this.percent;
    }
}
