package unnamed;

/**
 * The order of the proxy screen's groups: the configuration's, by name, or by delay.
 */
public enum ProxySort {
    Default, Title, Delay
}
