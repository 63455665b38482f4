/*
 * Shared one-argument function that casts its argument to Payload, ignores it and returns Unit; an
 * argument that is not a Payload throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

public final class DiscardingFunction extends FunctionLambda implements Converter {
    public static final DiscardingFunction INSTANCE = new DiscardingFunction();

    public DiscardingFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Payload payload = (Payload) value;
        return Unit.INSTANCE;
    }
}
