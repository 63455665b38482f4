package unnamed;

/**
 * A row of the providers list: the provider, whether it was selected when the list was made, and
 * whether its last update failed.
 */
public final class ProviderRow {
    public ProviderInfo provider;
    public final boolean selected;
    public boolean failed;

    public ProviderRow(ProviderInfo provider, boolean selected) {
        this.provider = provider;
        this.selected = selected;
    }
}
