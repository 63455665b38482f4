/*
 * Lazily supplies the compiled mention pattern: "@" followed by one or more non-whitespace
 * characters.
 */
package unnamed;

import java.util.regex.Pattern;

public final class MentionPatternHolder extends FunctionLambda implements Callback {
   public static final MentionPatternHolder INSTANCE = new MentionPatternHolder();

   public MentionPatternHolder() {
      super(0);
   }

   @Override
   public final Object invoke() {
      Pattern pattern = Pattern.compile("@[^\\s]+");
      return pattern;
   }
}
