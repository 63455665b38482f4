/*
 * Holds one shared static instance, null until some code assigns it.
 */
package unnamed;

public final class InstanceHolder {
    public static InstanceHolder instance;
}
