/*
 * Single shared instance of a StreamDecoder subtype that adds no members of its own.
 */
package unnamed;

public final class FontIcon extends StreamDecoder {
   public static final FontIcon INSTANCE = new FontIcon();
}
