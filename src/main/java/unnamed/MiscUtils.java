/*
 * Small static helpers: appending two strings to a builder, mapping method ids to HTTP verbs
 * through HttpMethodCases.cases, and a linear mapping.
 */
package unnamed;

public final class MiscUtils {
    /**
     * Appends to the given builder, so any text already in it comes first in the result.
     */
    public static String concat(StringBuilder stringBuilder, String a, String b) {
        stringBuilder.append(a);
        stringBuilder.append(b);
        return stringBuilder.toString();
    }

    public static final String toHttpMethod(int methodId) {
        int[] mapping = HttpMethodCases.cases;
        // 0 stands for a null method
        if (methodId == 0) {
            throw null;
        }
        // The id is looked up at index methodId - 1; a mapped case outside 1 to 5 gives null.
        switch (mapping[methodId - 1]) {
            case 1:
                return "POST";
            case 2:
                return "PUT";
            case 3:
                return "DELETE";
            case 4:
                return "HEAD";
            case 5:
                return "GET";
            default:
                return null;
        }
    }

    /**
     * Computes (valueFraction - from) * to + fraction; for example, (3, 1, 2, 4) gives 8.
     */
    public static float lerp(float valueFraction, float from, float to, float fraction) {
        return ((valueFraction - from) * to) + fraction;
    }
}
