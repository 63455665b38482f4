package unnamed;

/**
 * Linear interpolation.
 */
public final class Interpolation {
    /** (a - b) * fraction + c: from c at fraction 0 by the step a - b. */
    public static float lerp(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }
}
