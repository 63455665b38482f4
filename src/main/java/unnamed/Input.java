package unnamed;

/**
 * What AbstractTaggedDecoder.createDecoder reads from.
 */
public interface Input {
}
