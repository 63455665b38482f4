/*
 * Closed int range with step 1, built on IntProgression. Any range whose first bound exceeds its
 * last counts as empty. All empty ranges equal each other and hash to -1.
 */
package unnamed;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {

    public static final Companion Companion = new Companion();
    /**
     * Shared empty range, empty because 1 > 0.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, so 1..0 equals 5..3; otherwise
            // both first and last must match.
            if (!isEmpty() || !((IntRange)other).isEmpty()) {
                IntRange otherRange = (IntRange)other;
                if (getFirst() != otherRange.getFirst() || getLast() != otherRange.getLast()) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.isEmpty() ? -1 : getFirst() * 31 + getLast();
    }

    @Override
    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return getFirst() + ".." + getLast();
    }

    public static final class Companion {}
}
