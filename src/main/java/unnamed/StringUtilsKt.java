/*
 * Text search and split helpers over CharSequence. Most searches take one of two paths: a String
 * fast path that uses the JDK methods, or indexOfCharSequence and indexOfAnyChar, which scan index
 * by index with regionMatchesAt and CharsKt.equals so that any CharSequence and case-insensitive
 * matching work. Methods that take a trailing int mask read its bits as flags that reset other
 * arguments to defaults. splitByString and splitByStrings cut text at delimiters under a limit,
 * the latter through a DelimitedSequence of ranges.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.text.CharsKt;

public class StringUtilsKt extends TextPredicates {
    public static final String substringOfRange(@NonNull final CharSequence charSequence, @NonNull final IntRange intRange) {
        // The range is inclusive, so 1 is added to its last index to form the exclusive end; 2..4
        // of "abcdef" yields "cde".
        return charSequence.subSequence(intRange.getFirst(), intRange.getLast() + 1).toString();
    }

    public static final int lastIndex(@NonNull final CharSequence charSequence) {
        // For empty input this is -1, and a backward search clamped to it visits no index.
        return charSequence.length() - 1;
    }

    /**
     * A forward search (b2 false) scans from start to end, with start raised to 0 and end lowered
     * to the text length; a backward search scans from start, lowered to the last index, down to
     * end, raised to 0. It returns the first index where the whole second sequence matches under b
     * as ignore-case, or -1; for example, "lo" in "hello" forward from 0 checks 0, 1 and 2 and
     * returns 3.
     */
    public static final int indexOfCharSequence(@NonNull final CharSequence charSequence, @NonNull final CharSequence charSequence2, int n, final int n2, final boolean b, final boolean b2) {
        IntProgression intRange;
        if (!b2) {
            if (n < 0) {
                n = 0;
            }
            int length = n2;
            final int textLength = charSequence.length();
            if (length > textLength) {
                length = textLength;
            }
            // The end is inclusive and may equal the length, where only an empty pattern can
            // match.
            intRange = new IntRange(n, length);
        } else {
            final int lastIndex = lastIndex(charSequence);
            if (n > lastIndex) {
                n = lastIndex;
            }
            int n3;
            if ((n3 = n2) < 0) {
                n3 = 0;
            }
            intRange = new IntProgression(n, n3, -1);
        }
        // Two Strings go through TextPredicates.regionMatches; other sequences use the
        // char-by-char regionMatchesAt.
        if (charSequence instanceof String && charSequence2 instanceof String) {
            for (int i = intRange.getFirst(), n4 = intRange.getLast(), n5 = intRange.getStep(); (n5 > 0 && i <= n4) || (n5 < 0 && n4 <= i); i += n5) {
                if (TextPredicates.regionMatches((String) charSequence2, 0, (String) charSequence, i, ((CharSequence) charSequence2).length(), b)) {
                    return i;
                }
            }
        } else {
            for (int j = intRange.getFirst(), n6 = intRange.getLast(), n7 = intRange.getStep(); (n7 > 0 && j <= n6) || (n7 < 0 && n6 <= j); j += n7) {
                if (regionMatchesAt(charSequence2, charSequence, j, charSequence2.length(), b)) {
                    return j;
                }
            }
        }
        return -1;
    }

    public static final boolean regionMatchesAt(@NonNull final CharSequence charSequence, @NonNull final CharSequence charSequence2, final int n, final int n2, final boolean b) {
        // Rejects a negative offset, a length longer than the first sequence, or a region that
        // would run past the end of the second, so the charAt calls below stay in bounds.
        if (n >= 0 && charSequence.length() - n2 >= 0 && n <= charSequence2.length() - n2) {
            for (int i = 0; i < n2; ++i) {
                // Compares the first sequence from its start against offset n of the second, each
                // char equal under the b case rule.
                if (!CharsKt.equals(charSequence.charAt(0 + i), charSequence2.charAt(n + i), b)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static final int indexOfString(@NonNull final CharSequence charSequence, @NonNull final String s, final int n, final boolean b) {
        // A case-sensitive search in a String uses String.indexOf directly; anything else scans
        // forward up to the text length.
        if (!b && charSequence instanceof String) {
            return ((String) charSequence).indexOf(s, n);
        }
        return indexOfCharSequence(charSequence, s, n, charSequence.length(), b, false);
    }

    public static int indexOfDefault(@NonNull final CharSequence charSequence, @NonNull final String s, int i, boolean b, int i2) {
        // Bit 2 resets the start to 0 and bit 4 resets ignoreCase to false, so a mask of 6
        // searches from 0, case-sensitive.
        if ((i2 & 2) != 0) {
            i = 0;
        }
        if ((i2 & 4) != 0) {
            b = false;
        }
        return indexOfString(charSequence, s, i, b);
    }

    public static boolean endsWithChar(@NonNull final CharSequence charSequence, final char c) {
        return charSequence.length() > 0 && CharsKt.equals(charSequence.charAt(lastIndex(charSequence)), c, false);
    }

    public static @NonNull
    final String substringAfterLastDot(@NonNull String s) {
        int x;
        // Searching from the last index finds the last dot; the text after it is returned, or the
        // whole string when there is no dot, so "a.b.c" gives "c" and "a." gives "".
        final int n = (x = s.lastIndexOf('.', lastIndex(s))) + 1;
        if (x != -1) {
            s = s.substring(n, s.length());
        }
        return s;
    }

    @NonNull
    public static String substringAfterDelimiter(@NonNull final String s, @NonNull final String s2) {
        // Mask 6 finds the first delimiter from index 0, case-sensitive; "k=v=w" with "=" gives
        // "v=w", and with no match the input is returned unchanged.
        final int indexOfDefault = indexOfDefault((CharSequence) s, s2, 0, false, 6);
        String substring = s;
        if (indexOfDefault != -1) {
            substring = s.substring(indexOfDefault + s2.length(), s.length());
        }
        return substring;
    }

    public static int lastIndexOfString(@NonNull final CharSequence charSequence, @NonNull final String s, int n) {
        // Bit 2 starts the backward search at the last index; without it the start is 0, which
        // checks only index 0.
        if ((n & 2) != 0) {
            n = lastIndex(charSequence);
        } else {
            n = 0;
        }
        if (!(charSequence instanceof String)) {
            return indexOfCharSequence(charSequence, s, n, 0, false, true);
        }
        return ((String) charSequence).lastIndexOf(s, n);
    }

    public static int indexOfChar(@NonNull final CharSequence charSequence, final char c, int n, final int n2) {
        // Bit 2 resets the start to 0; input that is not a String is searched as a one-char set.
        if ((n2 & 2) != 0) {
            n = 0;
        }
        if (!(charSequence instanceof String)) {
            return indexOfAnyChar(charSequence, new char[]{c}, n, false);
        }
        return ((String) charSequence).indexOf(c, n);
    }

    public static final int indexOfAnyChar(@NonNull final CharSequence charSequence, @NonNull final char[] array, int n, final boolean b) {
        // Fast path: a single case-sensitive char in a String uses String.indexOf.
        if (!b && array.length == 1 && charSequence instanceof String) {
            return ((String) charSequence).indexOf(ArraysKt.single(array), n);
        }
        if (n < 0) {
            n = 0;
        }
        // For each index from the start to the end, the inner loop sets n3 to 1 when any array
        // char equals this char under the case rule, else 0, and the first index that hits is
        // returned.
        for (int lastIndex = lastIndex(charSequence); n <= lastIndex; ++n) {
            final char char1 = charSequence.charAt(n);
            final char[] array2 = array;
            final int length = array2.length;
            int n2 = 0;
            int n3;
            while (true) {
                n3 = n2;
                if (n2 >= length) {
                    n3 = 0;
                    break;
                }
                if (CharsKt.equals(array2[n2], char1, b)) {
                    n3 = 1;
                    break;
                }
                ++n2;
            }
            if (n3 != 0) {
                return n;
            }
        }
        return -1;
    }

    public static final void requireNonNegativeLimit(final int n) {
        // The message is built on every call but thrown only for a negative limit.
        final boolean b = n >= 0;
        final StringBuilder sb = new StringBuilder("Limit must be non-negative, but was ");
        sb.append(n);
        if (!b) {
            throw new IllegalArgumentException(sb.toString().toString());
        }
    }

    public static final List<String> splitByString(@NonNull final CharSequence charSequence, @NonNull final String str, final boolean b, final int n) {
        requireNonNegativeLimit(n);
        int common = indexOfString(charSequence, str, 0, b);
        // When no delimiter is found, or the limit is 1, the whole text comes back as one element.
        if (common == -1 || n == 1) {
            return Collections.singletonList(charSequence.toString());
        }
        boolean b2;
        // A limit of 0 means no limit; the list's initial capacity is the limit when it is 1 to
        // 10, otherwise 10.
        if (n > 0) {
            b2 = true;
        } else {
            b2 = false;
        }
        int n2;
        if (b2 && n <= 10) {
            n2 = n;
        } else {
            n2 = 10;
        }
        final ArrayList<String> list = new ArrayList<String>(n2);
        int n3 = 0;
        while (true) {
            list.add(charSequence.subSequence(n3, common).toString());
            n3 = common + str.length();
            // With a limit, scanning stops once limit - 1 pieces are taken, so the rest becomes
            // the last piece: "a,b,c" split at "," with limit 2 gives "a" and "b,c", and with 0 it
            // gives "a", "b" and "c".
            if (b2 && list.size() == n - 1) {
                break;
            }
            final int indexOfString = indexOfString(charSequence, str, n3, b);
            if ((common = indexOfString) == -1) {
                break;
            }
        }
        // The tail after the last delimiter used is always appended, so a trailing delimiter
        // yields a final empty string.
        list.add(charSequence.subSequence(n3, charSequence.length()).toString());
        return list;
    }

    public static List splitByStrings(@NonNull final CharSequence charSequence, @NonNull final String[] array, int n, final int n2) {
        // Bit 4 resets the limit to 0, which means unlimited.
        if ((n2 & 4) != 0) {
            n = 0;
        }
        // A single non-empty delimiter takes the direct, case-sensitive splitByString path; an
        // empty delimiter or several delimiters go through the range sequence.
        if (array.length == 1) {
            final String s = array[0];
            int n3 = 0;
            if (s.length() != 0) {
                n3 = 0;
            } else {
                n3 = 1;
            }
            if (n3 == 0) {
                return splitByString(charSequence, s, false, n);
            }
        }
        // The sequence yields IntRange pieces, and each becomes a substring; the list is presized
        // by collectionSizeOrDefault, with 10 as the fallback.
        final SequenceIterable iterableWrapper = new SequenceIterable(splitToSequence(charSequence, array, false, n));
        final ArrayList<String> list = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(iterableWrapper, 10));
        for (final IntRange range : (Iterable<IntRange>) (Iterable) iterableWrapper) {
            list.add(substringOfRange(charSequence, range));
        }
        return list;
    }

    public static TypedIterable splitToSequence(@NonNull final CharSequence charSequence, @NonNull final String[] array, final boolean b, final int n) {
        requireNonNegativeLimit(n);
        final List delimiters = Arrays.asList(array);
        // Delimiters are matched by DelimiterMatcherImpl with the b case flag, starting at index 0
        // under the limit.
        return new DelimitedSequence(charSequence, 0, n, (Function2) new DelimiterMatcherImpl(delimiters, b));
    }

    @NonNull
    public static CharSequence trimWhitespace(@NonNull final CharSequence charSequence) {
            // In phase 0, i moves past leading whitespace; once a non-whitespace char is found, n2
            // becomes 1 and n steps back over trailing whitespace. All-whitespace input ends with
            // i past n, so "  " gives subSequence(2, 2), the empty sequence.
            int n = charSequence.length() - 1;
            int i = 0;
            int n2 = 0;
            while (i <= n) {
                final boolean r = CharsKt.isWhitespace(charSequence.charAt((n2 == 0) ? i : n));
                if (n2 == 0) {
                    if (!r) {
                        n2 = 1;
                    } else {
                        ++i;
                    }
                }
                else {
                    if (!r) {
                        break;
                    }
                    --n;
                }
            }
            return charSequence.subSequence(i, n + 1);
        }

    public static final boolean containsText(@NonNull final CharSequence charSequence, @NonNull final CharSequence charSequence2, final boolean b) {
        if (charSequence2 instanceof String) {
            // For a String pattern, mask 2 resets the start to 0 and keeps b as given.
            return indexOfDefault(charSequence, (String)charSequence2, 0, b, 2) >= 0;
        }
        // Other patterns are scanned forward over the whole text.
        return indexOfCharSequence(charSequence, charSequence2, 0, charSequence.length(), b, false) >= 0;
    }
}
