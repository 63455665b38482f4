package unnamed;

/**
 * Maps an HTTP method number (1-based) to the case MiscUtils.toHttpMethod switches on.
 */
public final class HttpMethods$a {
    public static final int[] a = {1, 2, 3, 4, 5};
}
