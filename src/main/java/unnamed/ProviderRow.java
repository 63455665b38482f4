package unnamed;

/**
 * A row of the providers list: the provider, and whether it was selected when the list was made.
 */
public final class ProviderRow {
    public final ProviderInfo provider;
    public final boolean selected;

    public ProviderRow(ProviderInfo provider, boolean selected) {
        this.provider = provider;
        this.selected = selected;
    }
}
