/*
 * Reads weight and italic flag from a FontFetchResult for findBestMatch; any other object fails
 * the cast.
 */
package unnamed;

public final class FontFileAttributes
  implements FontProvider.FontAttributes
{
  @Override
  public final int getWeight(Object font)
  {
    return ((FontFetchResult) font).weight;
  }
  
  @Override
  public final boolean isItalic(Object font)
  {
    return ((FontFetchResult) font).italic;
  }
}
