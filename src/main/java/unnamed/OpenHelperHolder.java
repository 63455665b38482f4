package unnamed;

/**
 * Something that carries a database open helper's callback.
 */
public interface OpenHelperHolder {
}
