package unnamed;

/**
 * Base of the app's constant holders.
 */
public abstract class BaseConstants {
}
