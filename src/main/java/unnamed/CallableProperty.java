/*
 * Property whose get ignores its receiver and returns the result of calling the callable from
 * getCallable.
 */
package unnamed;

public final class CallableProperty extends CallableBase {
    public CallableProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object obj) {
        return getCallable().call();
    }
}
