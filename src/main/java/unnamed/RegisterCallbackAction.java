/*
 * One-argument function that gives an ItemView a click handler bound to the callback owner and
 * then adds the view to the pending list.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class RegisterCallbackAction extends FunctionLambda implements Converter {
    public final List<PendingItem> $pending;
    public final CallbackOwner $this_registerCallback;

    public RegisterCallbackAction(List<PendingItem> list, CallbackOwner callbackOwner) {
        super(1);
        this.$pending = list;
        this.$this_registerCallback = callbackOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an ItemView; it is appended only after its handler is set, so the
        // list receives views that are already wired.
        ItemView providerItemView = (ItemView) obj;
        providerItemView.setOnClick(new CallbackHandler(this.$this_registerCallback));
        this.$pending.add(providerItemView);
        return Unit.INSTANCE;
    }
}
