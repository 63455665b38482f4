/*
 * Click handling for a link span: the renderer's optional filter is asked first. The link opens
 * through an ACTION_VIEW intent only when the filter is absent or does not return true.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.text.style.ClickableSpan;

/**
 * A link in rendered markup: the renderer's filter may handle it; otherwise it opens as a URL.
 */
public final class LinkSpan extends ClickableSpan {
    public final SpannableTextRenderer renderer;
    public final String link;

    public LinkSpan(SpannableTextRenderer renderer, String link) {
        this.renderer = renderer;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        if (renderer.filter != null && Boolean.TRUE.equals(renderer.filter.convert(link))) {
            return;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            AppLogger.error("LinkSpan", "No app opens " + link, e);
        }
    }
}
