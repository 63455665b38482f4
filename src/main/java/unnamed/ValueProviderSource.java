/*
 * Gives access to a ValueProvider through a single getter.
 */
package unnamed;

public interface ValueProviderSource {
    public ValueProvider getValueProvider();
}
