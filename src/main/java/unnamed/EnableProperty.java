/*
 * Exposes the enable field of an Options.Toggle receiver as a read-write property whose value may
 * be null.
 */
package unnamed;

public final class EnableProperty extends ReflectProperty {

	@Override
	public final Object get() {
		return ((Options.Toggle) this.receiver).enable;
	}

	@Override
	public final void set(Object value) {
		((Options.Toggle) this.receiver).enable = (Boolean) value;
	}

	public EnableProperty(Object receiver) {
		super(receiver,
				Options.Toggle.class,
				"enable",
				"getEnable()Ljava/lang/Boolean;"
		);
	}
}
