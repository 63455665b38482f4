/*
 * Builds a Regex matching one or more ASCII digits, such as the 42 in ab42. Each invoke makes a
 * new one; Lazies holds the shared INSTANCE.
 */
package unnamed;

import kotlin.text.Regex;

public final class DigitsPatternFactory extends FunctionLambda implements Callback {
    public static final DigitsPatternFactory INSTANCE = new DigitsPatternFactory();

    public DigitsPatternFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Regex patternHolder = new Regex("[0-9]+");
        return patternHolder;
    }
}
