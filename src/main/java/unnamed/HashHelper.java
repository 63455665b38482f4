package unnamed;

public final class HashHelper {
    /**
     * Adds the value's hash to seed and multiplies by factor, as generated hashCode methods do.
     */
    public static int combine(Object value, int seed, int factor) {
        return (seed + value.hashCode()) * factor;
    }
}
