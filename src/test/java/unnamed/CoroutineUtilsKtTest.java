/*
 * Tests the helpers in CoroutineUtilsKt and KeySelectorComparator. A UUID must round-trip through
 * an Intent's data, and a URI that carries none must give null. A scope must report itself active
 * until it is cancelled, and cancelling a scope without a Job must throw. The comparator must
 * order by its first key and break ties with the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoroutineUtilsKtTest {
    @Test
    public void aProfileUuidTravelsInTheIntentData() {
        UUID uuid = UUID.randomUUID();
        // setUuidData returns the intent it was given, so the call can be nested.
        assertEquals(uuid, CoroutineUtilsKt.getUuidFromIntent(CoroutineUtilsKt.setUuidData(new Intent(), uuid)));
        // A URI of another form gives null rather than throwing.
        assertNull(CoroutineUtilsKt.getUuidFromIntent(new Intent().setData(Uri.parse("https://example.org/x"))));
    }

    @Test
    public void aScopeIsActiveUntilItsJobIsCancelled() {
        // The context passed has no Job, yet the scope counts as active, so cancelling it can end
        // it.
        CoroutineScope scope = CoroutineUtilsKt.createScope(EmptyCoroutineContext.INSTANCE);
        assertTrue(CoroutineUtilsKt.isScopeActive(scope));
        CoroutineUtilsKt.cancelScope(scope);
        assertFalse(CoroutineUtilsKt.isScopeActive(scope));

        CoroutineScope main = CoroutineUtilsKt.createDefaultScope();
        CoroutineUtilsKt.cancelScope(main);
        assertFalse(CoroutineUtilsKt.isScopeActive(main));

        // A bare ContextScope over an empty context has no Job; IllegalStateException is what
        // kotlinx's cancel throws for such a scope.
        assertThrows(IllegalStateException.class, () -> CoroutineUtilsKt.cancelScope(new ContextScope(EmptyCoroutineContext.INSTANCE)));
    }

    @Test
    public void keySelectorComparatorSortsByEachKeyInTurn() {
        // byLength overrides convert and byText overrides invoke; the expected order below needs
        // both keys, so the comparator must reach each of them.
        Converter<String, Comparable<?>> byLength = new Converter<String, Comparable<?>>() {
            @Override
            public Comparable<?> convert(String text) {
                return text.length();
            }
        };
        Converter<String, Comparable<?>> byText = new Converter<String, Comparable<?>>() {
            @Override
            public Comparable<?> invoke(String text) {
                return text;
            }
        };
        // Lengths are 3, 1, 2 and 1; the tie between "b" and "a" is settled by text, which gives
        // a, b, bb, ccc.
        List<String> words = Arrays.asList("ccc", "b", "bb", "a");
        words.sort(new KeySelectorComparator<>(new Converter[]{byLength, byText}));
        assertEquals(Arrays.asList("a", "b", "bb", "ccc"), words);
    }
}
