/*
 * Each default method calls the other, so an implementation must override at least one of convert
 * or invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Converter<P1, R> extends Function1<P1, R> {
    default R convert(P1 p1) {
        return invoke(p1);
    }

    @Override
    default R invoke(P1 p1) {
        return convert(p1);
    }
}
