/*
 * Checks splitByStrings on one delimiter, several delimiters, an empty delimiter and a limit on
 * the number of parts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** The splitting that the markup renderer and the URL interception rest on. */
public class StringUtilsKtTest {
    @Test
    public void splitsOnOneDelimiterKeepingTheEmptyTail() {
        // The trailing ";" yields a trailing empty part, which is kept.
        assertEquals(Arrays.asList("a", "b", ""), StringUtilsKt.splitByStrings("a;b;", new String[]{";"}, 0, 6));
    }

    @Test
    public void splitsOnSeveralDelimitersThroughTheRangeSequence() {
        assertEquals(Arrays.asList("a", "b", "c"), StringUtilsKt.splitByStrings("a;b::c", new String[]{";", "::"}, 0, 6));
        // An empty delimiter matches before, between and after the characters, so "ab" yields four
        // parts.
        assertEquals(Arrays.asList("", "a", "b", ""), StringUtilsKt.splitByStrings("ab", new String[]{""}, 0, 6));
    }

    @Test
    public void aLimitKeepsTheRestInTheLastPart() {
        // With 2 as the third argument, splitting stops after the first cut and the rest stays
        // whole.
        assertEquals(Arrays.asList("a", "b::c"), StringUtilsKt.splitByStrings("a;b::c", new String[]{";", "::"}, 2, 0));
        assertEquals(Arrays.asList("a", "b;c"), StringUtilsKt.splitByStrings("a;b;c", new String[]{";"}, 2, 0));
    }
}
