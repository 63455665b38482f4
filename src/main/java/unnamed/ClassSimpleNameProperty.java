/*
 * Property reference bound to obj that describes the classSimpleName function of DebugStringsKt;
 * getValue reads through get, and the reference is its own owner.
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public abstract class ClassSimpleNameProperty extends PropertyReferenceBase implements ReadableProperty {
    public ClassSimpleNameProperty(Object obj) {
        super(obj, DebugStringsKt.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }

    @Override
    public final Object getValue() {
        // The cast requires every concrete subclass to also be a SimpleNameReference.
        return ((SimpleNameReference) this).get();
    }

    @Override
    public final CallableMember getOwner() {
        return this;
    }
}
