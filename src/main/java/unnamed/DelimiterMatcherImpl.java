package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Finds, from a start index on, the next delimiter in a text: the earliest index, and at one
 * index the first delimiter in list order. Answers (index, length), or null when none is left.
 */
public final class DelimiterMatcherImpl implements Function2<CharSequence, Integer, Pair<Integer, Integer>> {
    public final List<String> delimiters;
    public final boolean ignoreCase;

    public DelimiterMatcherImpl(List<String> delimiters, boolean ignoreCase) {
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public Pair<Integer, Integer> invoke(CharSequence text, Integer start) {
        for (int index = Math.max(start, 0); index <= text.length(); index++) {
            for (String delimiter : this.delimiters) {
                if (StringUtilsKt.regionMatchesAt(delimiter, text, index, delimiter.length(), this.ignoreCase)) {
                    return new Pair<>(index, delimiter.length());
                }
            }
        }
        return null;
    }
}
