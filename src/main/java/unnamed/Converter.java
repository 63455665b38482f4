package unnamed;

/**
 * One-argument function whose result comes back from convert.
 */
public interface Converter<P1, R> extends FunctionMarker<R> {
    R convert(P1 p1);
}
