package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the app's function objects: kotlin's Lambda with its arity, generic so that raw and typed
 * Function interfaces can both be implemented beside it.
 */
public abstract class FunctionLambda<R> extends Lambda<R> {
    public FunctionLambda(int arity) {
        super(arity);
    }
}
