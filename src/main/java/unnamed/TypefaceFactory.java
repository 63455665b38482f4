package unnamed;

/**
 * The typeface builder that fonts fetched from a provider go through.
 */
public final class TypefaceFactory {
    public static final FontProvider impl = new FontProvider();
}
