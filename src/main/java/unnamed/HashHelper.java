package unnamed;

public final class HashHelper {
    /**
     * Adds the text's hash to seed and multiplies by factor, as generated hashCode methods do.
     */
    public static int combine(String text, int seed, int factor) {
        return (seed + text.hashCode()) * factor;
    }
}
