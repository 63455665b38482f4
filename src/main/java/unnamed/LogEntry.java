package unnamed;

/**
 * A log that LogFactory reads and writes; its "type" member names its kind.
 */
public interface LogEntry extends JsonSerializable {
}
