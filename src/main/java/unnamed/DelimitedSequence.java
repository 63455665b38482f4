/*
 * Splits a text lazily into inclusive index ranges: the iterator asks nextMatch for the next
 * (index, length) match and yields the range before it, and a final range runs to the text's end.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * The ranges of a text between the matches that nextMatch finds, from startIndex on. A positive
 * limit stops after limit ranges, the last one keeping the rest of the text; an empty match
 * moves the search on by one character.
 */
public final class DelimitedSequence implements TypedIterable<IntRange> {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final Function2<CharSequence, Integer, Pair<Integer, Integer>> nextMatch;

    public DelimitedSequence(CharSequence input, int startIndex, int limit, Function2 nextMatch) {
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.nextMatch = nextMatch;
    }

    @Override
    public Iterator<IntRange> iterator() {
        return new Iterator<IntRange>() {
            // startIndex is clamped into 0..length, so -3 starts at 0.
            int rangeStart = Math.min(Math.max(startIndex, 0), input.length());
            int searchFrom = rangeStart;
            int count = 0;
            IntRange next;

            @Override
            public boolean hasNext() {
                if (next == null && searchFrom >= 0) {
                    Pair<Integer, Integer> match = null;
                    // count rises before the search, so with limit 2 on "a,b,c" the first call
                    // gives 0..0 and the second skips searching and gives 2..4.
                    if (!(limit > 0 && ++count >= limit) && searchFrom <= input.length()) {
                        match = nextMatch.invoke(input, searchFrom);
                    }
                    if (match == null) {
                        next = new IntRange(rangeStart, input.length() - 1);
                        // searchFrom -1 marks the end, so later calls return false.
                        searchFrom = -1;
                    } else {
                        next = new IntRange(rangeStart, match.getFirst() - 1);
                        rangeStart = match.getFirst() + match.getSecond();
                        // After an empty match at i the search resumes at i+1, so the same empty
                        // match isn't found forever.
                        searchFrom = rangeStart + (match.getSecond() == 0 ? 1 : 0);
                    }
                }
                return next != null;
            }

            @Override
            public IntRange next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Clearing next makes the following hasNext compute a fresh range.
                IntRange range = next;
                next = null;
                return range;
            }
        };
    }
}
