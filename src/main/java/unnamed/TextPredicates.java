/*
 * Static text predicates: a blank check, region and prefix matching with optional case folding, a
 * null-aware case-insensitive equality, and a config file name test.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.IntIterator;
import kotlin.text.CharsKt;

public class TextPredicates extends TextBase {
    public static final boolean isBlank(CharSequence sequence) {
        // An empty sequence counts as blank. Otherwise every index from 0 to length-1 is scanned,
        // and the first non-whitespace char returns false, so "  a" fails at index 2.
        if (sequence.length() != 0) {
            Iterable<Integer> range = new IntRange(0, sequence.length() - 1);
            if (!(range instanceof Collection) || !((Collection)range).isEmpty()) {
                Iterator<Integer> iterator = range.iterator();

                while(iterator.hasNext()) {
                    if (!CharsKt.isWhitespace(sequence.charAt(((IntIterator)iterator).nextInt()))) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    public static final boolean regionMatches(String text, int offset, String other, int otherOffset, int length, boolean ignoreCase) {
        boolean matches;
        if (!ignoreCase) {
            matches = text.regionMatches(offset, other, otherOffset, length);
        } else {
            matches = text.regionMatches(ignoreCase, offset, other, otherOffset, length);
        }

        return matches;
    }

    public static final boolean startsWith(String text, String prefix, boolean ignoreCase) {
        boolean starts;
        if (!ignoreCase) {
            starts = text.startsWith(prefix);
        } else {
            starts = regionMatches(text, 0, prefix, 0, prefix.length(), ignoreCase);
        }

        return starts;
    }

    public static final boolean equalsIgnoreCase(String first, String second) {
        boolean bothNull = true;
        boolean equal;
        // Two nulls are equal and one null alone is not. A non-null first string uses
        // String.equalsIgnoreCase, which gives false for a null second.
        if (first == null) {
            if (second == null) {
                equal = bothNull;
            } else {
                equal = false;
            }
        } else {
            equal = first.equalsIgnoreCase(second);
        }

        return equal;
    }

    public static boolean isConfigFile(String path) {
        // A plain suffix test, so "myconfig.yaml" matches as well as "config.yaml".
        return path.endsWith("config.yaml");
    }
}
