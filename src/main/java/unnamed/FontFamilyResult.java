package unnamed;

/**
 * What a font provider answered for a request: its status (0 when it answered) and the fonts.
 */
public class FontFamilyResult {
    public final int status;
    public final FontFetchResult[] fonts;

    public FontFamilyResult(int status, FontFetchResult[] fonts) {
        this.status = status;
        this.fonts = fonts;
    }
}
