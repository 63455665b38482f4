package unnamed;

import android.net.Uri;

/**
 * One font a font provider found: where to read it, its weight and slant, and whether it could
 * be had (resultCode 0).
 */
public class FontFetchResult {
    public final Uri uri;
    public final int weight;
    public final boolean italic;
    public final int resultCode;

    public FontFetchResult(Uri uri, int weight, boolean italic, int resultCode) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
        this.resultCode = resultCode;
    }
}
