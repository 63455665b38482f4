package unnamed;

/**
 * Makes an empty log of one type, for LogFactory to read into.
 */
public interface LogTypeFactory {
    LogEntry createEntry();
}
