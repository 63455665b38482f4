/*
 * Turns fetched font files or font resources into Typefaces. findBestMatch scores candidates
 * against a requested style, and createFromFontFiles opens the best match's Uri and hands the
 * stream to createFromStream. Both createFromStream and createFromResource copy the bytes into a
 * temporary file, build the Typeface from it and delete the file. In these loading paths a missing
 * temp file, a failed copy, an IOException or a RuntimeException ends in null rather than an
 * exception. fetch turns a provider's FontInfo list into FontFetchResult entries along with the
 * status code.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class FontProvider
{
  @SuppressLint({"BanConcurrentHashMap"})
  public ConcurrentHashMap<Long, FontResourcesParserCompat.FontFamilyFilesResourceEntry> typefaceCache = new ConcurrentHashMap<>();
  
  // Weight distance counts double; a style mismatch adds one.
  public static <T> T findBestMatch(T[] fonts, int resultStyle, FontAttributes<T> fontAttributes)
  {
    int weight;
    // Bit 0x1 of the style asks for bold weight 700, otherwise 400; bit 0x2 asks for italic.
    if ((resultStyle & 0x1) == 0) {
      weight = 400;
    } else {
      weight = 700;
    }
    boolean italic;
    if ((resultStyle & 0x2) != 0) {
      italic = true;
    } else {
      italic = false;
    }
    T best = null;
    int bestScore = Integer.MAX_VALUE;
    int count = fonts.length;
    for (int i = 0; i < count; i++)
    {
      T font = fonts[i];
      int weightDistance = Math.abs(fontAttributes.getWeight(font) - weight);
      int score;
      if (fontAttributes.isItalic(font) == italic) {
        score = 0;
      } else {
        score = 1;
      }
      // For bold italic, style 3, an italic font of weight 600 scores 100*2+0=200 and an upright
      // 700 scores 0*2+1=1, so the upright one wins.
      score = weightDistance * 2 + score;
      // The first font is always taken, and ties keep the earlier one because the test is strictly
      // greater; an empty array returns null.
      if ((best == null) || (bestScore > score))
      {
        best = font;
        bestScore = score;
      }
    }
    return best;
  }
  
  public Typeface createFromFontFiles(Context context, FontFetchResult[] fonts, int style)
  {
    // An empty font array gives no match, so null is returned before any stream is opened.
    FontFetchResult font = findBestFont(fonts, style);
    if (font == null) {
      return null;
    }
    try (InputStream stream = context.getContentResolver().openInputStream(font.uri)) {
      return createFromStream(context, stream);
    } catch (IOException e) {
      return null;
    }
  }

  /**
   * Asks the request's font provider for its fonts.
   */
  public static FontFamilyResult fetch(Context context, FontRequest query) throws PackageManager.NameNotFoundException
  {
    FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, query);
    FontsContractCompat.FontInfo[] infos = result.getFonts();
    // A null font list from the provider becomes an empty array, so the result still carries the
    // status code.
    FontFetchResult[] fonts = new FontFetchResult[infos == null ? 0 : infos.length];
    for (int i = 0; i < fonts.length; i++) {
      fonts[i] = new FontFetchResult(infos[i].getUri(), infos[i].getWeight(), infos[i].isItalic(), infos[i].getResultCode());
    }
    return new FontFamilyResult(result.getStatusCode(), fonts);
  }
  
  public Typeface createFromFontInfo(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry font, Resources res, int style)
  {
    throw null;
  }
  
  public Typeface createFromResource(Context context, Resources resources, int id, String path, int style)
  {
    // Without a temp file there is nowhere to copy the resource, so null is returned at once.
    File file = TypefaceCompatUtil.getTempFile(context);
    if (file == null) {
      return null;
    }
    try
    {
      if (!TypefaceCompatUtil.copyToFile(file, resources, id))
      {
        return null;
      }
      Typeface typeface = Typeface.createFromFile(file.getPath());
      return typeface;
    }
    catch (RuntimeException e)
    {
      return null;
    }
    finally
    {
      // The temp file is deleted on every path once obtained, including success, since the
      // Typeface has been created from it by then.
      file.delete();
    }
  }
  
  public Typeface createFromStream(Context context, InputStream stream)
  {
    File file = TypefaceCompatUtil.getTempFile(context);
    if (file == null) {
      return null;
    }
    try
    {
      if (!TypefaceCompatUtil.copyToFile(file, stream))
      {
        return null;
      }
      Typeface typeface = Typeface.createFromFile(file.getPath());
      return typeface;
    }
    catch (RuntimeException e)
    {
      return null;
    }
    finally
    {
      file.delete();
    }
  }
  
  /**
   * Delegates with FontFileAttributes, which reads weight and italic straight from each result.
   */
  public FontFetchResult findBestFont(FontFetchResult[] fonts, int style)
  {
    return (FontFetchResult)findBestMatch(fonts, style, new FontFileAttributes());
  }
  
  /**
   * Lets findBestMatch score any font type through these two readings.
   */
  public interface FontAttributes<T>
  {
    public abstract int getWeight(T font);
    
    public abstract boolean isItalic(T font);
  }
}
