/*
 * Applies an IconSource state to a LargeActionLabel when invoked as a one-argument function.
 * Focusability follows isOn and clickability follows isEnabled. The background becomes the state's
 * on icon, or the theme's selectable item background when that icon is null, resolved through the
 * stored context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.fenvilor.app.vpn.design.view.LargeActionLabel;

import kotlin.Unit;

public final class LabelStateBinder extends FunctionLambda implements Converter {
    
    public final LargeActionLabel label;
	public final Context context;

    @Override
    public Object invoke(Object p1) {
        IconSource state = (IconSource) p1;
        // Focus and clicks are set from two separate flags, so a label can be clickable without
        // being focusable.
        label.setFocusable(state.isOn());
        label.setClickable(state.isEnabled());
        Drawable onIcon = state.getOnIcon();
        // Falls back to the theme's selectable item background.
        label.setBackground(
            onIcon != null
                ? onIcon
                : AppCompatResources.getDrawable(context, 
                    ThemeResolver.resolveResourceId(context, android.R.attr.selectableItemBackground)));
        return Unit.INSTANCE; }

    public LabelStateBinder(LargeActionLabel view, Context ctx) {
        // 1 is the function's argument count, matching invoke's single parameter.
        super(1);
        this.label = view;
        this.context = ctx; }
}
