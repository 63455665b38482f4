/*
 * Marker interface for a four-argument function type returning R, with no methods of its own.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface Function4<P1, P2, P3, P4, R> extends FunctionBase<R> {
}
