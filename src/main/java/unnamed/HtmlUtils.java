/*
 * Parses an HTML string into a Spanned. On API 24 (N) and later it uses the overload with
 * FROM_HTML_MODE_COMPACT; on older releases it uses the single-argument form.
 */
package unnamed;

import android.os.Build;
import android.text.Spanned;

public final class HtmlUtils {

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String source) {

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? android.text.Html.fromHtml(
                        source,
                        android.text.Html.FROM_HTML_MODE_COMPACT
                )
                : android.text.Html.fromHtml(source);

    }

}
