package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * A [Comparator] that compares values by comparing their keys.
 *
 * @param T the type of values to compare.
 * @property keySelectors functions that return a key for a value.
 */
public final class KeySelectorComparator<T> implements Comparator {
	public final Converter<T, Comparable<?>>[] keySelectors;

	/**
	 * The array is stored as given, so later edits to it change the ordering.
	 */
	public KeySelectorComparator(Converter<? super T, ? extends Comparable<?>>[] keySelectors) {
		this.keySelectors = (Converter<T, Comparable<?>>[]) (Converter[]) keySelectors;
	}

	@Override
	public final int compare(Object a, Object b) {
		return ComparisonsKt.compareValuesBy(a, b, (Function1[]) this.keySelectors);
	}
}
