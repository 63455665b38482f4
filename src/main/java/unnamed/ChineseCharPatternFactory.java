/*
 * Builds a Regex that matches one character from a fixed code point range. Each invoke compiles a
 * new one.
 */
package unnamed;

import java.util.regex.Pattern;
import kotlin.text.Regex;

public final class ChineseCharPatternFactory extends FunctionLambda implements Callback {
    /**
     * Shared instance, wrapped in a LazyValue by Lazies.
     */
    public static final ChineseCharPatternFactory INSTANCE = new ChineseCharPatternFactory();

    public ChineseCharPatternFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        return new Regex(pattern);
    }
}
