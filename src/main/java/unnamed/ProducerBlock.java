/*
 * Pairs a coroutine scope with a suspending block that takes a ProducerScope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ProducerScope;

public final class ProducerBlock {
    public final Function2<ProducerScope, Continuation<? super Unit>, Object> block;
    public final CoroutineScope scope;

    public ProducerBlock(CoroutineScope scope, Function2<? super ProducerScope, ? super Continuation<? super Unit>, ? extends Object> function2) {
        this.scope = scope;
        // The double cast narrows the wildcard type for storage; it is unchecked, so the block's
        // actual type arguments are not verified here.
        this.block = (Function2<ProducerScope, Continuation<? super Unit>, Object>) (Function2) function2;
    }
}
