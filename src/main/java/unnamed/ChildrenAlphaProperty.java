/*
 * Lets an animator drive one alpha for a whole group: the value is kept in a view tag, so get
 * reads back what set last wrote.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import org.vpndigger.R;

/**
 * A property of ViewGroups which sets the alpha value of all of the children.
 */
public final class ChildrenAlphaProperty extends Property {

	// This is a singleton.
	public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

	public ChildrenAlphaProperty() {
		super(Float.class, "childrenAlpha");
	}

	@Override
	public final Object get(Object obj) {
		ViewGroup viewGroup = (ViewGroup) obj;
		Float value = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
		// A group whose value was never set reads as fully opaque 1.0.
		return value == null ? Float.valueOf(1.0f) : value;
	}

	@Override
	public final void set(Object obj, Object obj2) {
		ViewGroup viewGroup = (ViewGroup) obj;
		float floatValue = ((Float) obj2).floatValue();
		viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
		int childCount = viewGroup.getChildCount();
		for (int i10 = 0; i10 < childCount; i10++) {
			// Only the children present now get the alpha; views added later keep their own.
			viewGroup.getChildAt(i10).setAlpha(floatValue);
		}
	}
}
