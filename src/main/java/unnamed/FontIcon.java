package unnamed;

public final class FontIcon extends AbstractTaggedDecoder {
   /**
    * Shared single instance; the class adds no state of its own.
    */
   public static final FontIcon INSTANCE = new FontIcon();
}
