package unnamed;

/**
 * How a RoundedTextCardView looks: its background, text size, paddings, corner and shadow.
 */
public class CardStyle {
    public int backgroundRes;
    public float textSize;
    public float innerPadding;
    public float inset;
    public float bottomPadding;
    public float radius;
    public float shadowOffset;
    public boolean square;
    public int shadowColor;
}
