/*
 * Callback that appends each Profile it receives to the receiver, which must be a List, and
 * returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class AddToListFunction extends PropertyBase implements Converter {

	@Override
	public final Object convert(Object param) {
		Profile profile = (Profile) param;
		List<Profile> list = (List<Profile>) this.receiver;
		list.add(profile);
		return Unit.INSTANCE;
	}

	public AddToListFunction(Object receiver) {
		super(receiver, List.class);
	}
}
