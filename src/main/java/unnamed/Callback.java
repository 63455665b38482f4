package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments, called through invoke().
 */
public interface Callback<R> extends Function0<R> {
}
