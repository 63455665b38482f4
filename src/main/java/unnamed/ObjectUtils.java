package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Null-safe comparisons and small helpers shared by many classes.
 */
public final class ObjectUtils {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static String messageOf(String message, Object value) {
        return message + value;
    }

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
