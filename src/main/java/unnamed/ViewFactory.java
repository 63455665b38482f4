package unnamed;

import android.view.LayoutInflater;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import org.vpndigger.R;

/**
 * Clickable rows of a settings screen: a title, an optional icon and summary; configure, when
 * given, adjusts the row. Bits 4 and 8 of defaults mean summary and configure were not given.
 */
public final class ViewFactory {
    public static ItemView create(ContextProvider provider, int title, Integer icon, Integer summary, Converter configure, int defaults) {
        ContextProviderImpl screen = (ContextProviderImpl) provider;
        BaseBinding binding = ViewDataBinding.inflateInternal(LayoutInflater.from(provider.getContext()), R.layout.item_summary, screen.view, false, null);
        binding.titleView.setText(title);
        if (icon != null) {
            binding.container.setBackground(AppCompatResources.getDrawable(provider.getContext(), icon));
        }
        if ((defaults & 4) == 0 && summary != null) {
            binding.subtitleView.setText(summary);
        }
        ActionButtonBinding row = new ActionButtonBinding(binding);
        screen.view.addView(binding.getRoot());
        if ((defaults & 8) == 0 && configure != null) {
            configure.invoke(row);
        }
        return row;
    }
}
