/*
 * Adds a section title in the primary color to the screen's view container.
 */
package unnamed;

import android.widget.TextView;

/**
 * Section headers of a settings screen.
 */
public final class SettingsHeaders {
    public static void addHeader(ContextProvider provider, int titleRes) {
        TextView header = new TextView(provider.getContext());
        header.setText(titleRes);
        // This converts 16dp to pixels: at density 2.0 it gives 32px on the top and sides and 16px
        // below.
        int padding = Math.round(16 * header.getResources().getDisplayMetrics().density);
        header.setPadding(padding, padding, padding, padding / 2);
        header.setTextColor(ThemeResolver.resolveColor(provider.getContext(), androidx.appcompat.R.attr.colorPrimary));
        ((ContextProviderImpl) provider).view.addView(header);
    }
}
