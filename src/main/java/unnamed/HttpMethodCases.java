package unnamed;

/**
 * Maps an HTTP method number (1-based) to the case MiscUtils.toHttpMethod switches on.
 */
public final class HttpMethodCases {
    public static final int[] cases = {1, 2, 3, 4, 5};
}
