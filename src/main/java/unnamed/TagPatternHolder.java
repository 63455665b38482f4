/*
 * Lazily supplies the compiled tag pattern: group 1 is the tag text and group 2 the inner text.
 * The closing tag's single character is not checked against the opening tag.
 */
package unnamed;

import java.util.regex.Pattern;

public final class TagPatternHolder extends FunctionLambda implements Callback {
   public static final TagPatternHolder INSTANCE = new TagPatternHolder();

   public TagPatternHolder() {
      super(0);
   }

   @Override
   public final Object invoke() {
      Pattern pattern = Pattern.compile("<([^<>]+)>([^<>]+)</.>");
      return pattern;
   }
}
