package unnamed;

/**
 * How the engine routes: every connection directly, all through the global group, by the
 * configuration's rules, or by its script.
 */
public final class TunnelState {
    public enum Mode {
        Direct, Global, Rule, Script
    }
}
