/*
 * Block that resets a StateBuilder's value to StateConstants.DEFAULT.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;

public final class StateUpdateBlock extends FunctionLambda implements Converter {
    public final StateTarget<Object> target;

    @Override
    public final Object invoke(Object obj) {
        StateBuilder builder = (StateBuilder) obj;
        // A null target throws NullPointerException before the builder is changed. Beyond that
        // check, the target is not used.
        Objects.requireNonNull(this.target);
        builder.value = StateConstants.DEFAULT;
        return Unit.INSTANCE;
    }

    public StateUpdateBlock(StateTarget<Object> v) {
        super(1);
        this.target = v;
    }
}
