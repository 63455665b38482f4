/*
 * Holds the divider, title, switch and subtitle views of a switch row, for generated data-binding
 * subclasses to fill.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchItemBinding extends ViewDataBinding {

	public static final int DEFAULT_FLAG = 0;
	public final View divider;
	public final TextView title;
	public final SwitchMaterial switchView;
	public final TextView subtitle;

	public SwitchItemBinding(Object obj, View v, View dividerView, TextView titleTv, SwitchMaterial switchComp, TextView subtitleTv) {
		// DEFAULT_FLAG goes in as ViewDataBinding's local field count, so no observable fields are
		// tracked.
		super(obj, v, DEFAULT_FLAG);
		this.divider = dividerView;
		this.title = titleTv;
		this.switchView = switchComp;
		this.subtitle = subtitleTv;
	}
}
