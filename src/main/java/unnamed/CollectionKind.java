package unnamed;

/**
 * How a collection is laid out (a parameter of AbstractTaggedDecoder.beginCollection).
 */
public interface CollectionKind {
}
