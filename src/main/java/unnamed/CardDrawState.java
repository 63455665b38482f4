package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

/**
 * What a RoundedTextCardView draws for one card: its texts and colours, the paint and shapes it
 * reuses, and the card it stands for. A new card fades in over a few frames.
 */
public class CardDrawState {
    private static final float FADE_STEP = 0.125f;

    public final Paint paint = new Paint();
    public final Rect bounds = new Rect();
    public final Path path = new Path();
    public CardStyle style;
    public Card card;
    public String text = "";
    public String line1 = "";
    public String line2 = "";
    /** The colour drawn now; baseColor once faded in. */
    public int color;
    public int baseColor;
    public int textColor;
    public float appeared;

    /** Moves the fade-in one frame on (or to its end when finish); true while it goes on. */
    public boolean advance(boolean finish) {
        appeared = finish ? 1f : Math.min(1f, appeared + FADE_STEP);
        color = ColorMath.setAlphaComponent(baseColor, Math.round(Color.alpha(baseColor) * appeared));
        return appeared < 1f;
    }

    /** The card a state is drawn for: a profile. */
    public static class Card {
        public Profile profile;
    }
}
