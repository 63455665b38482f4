package unnamed;

public final class DigitsPatternFactory extends FunctionLambda implements Callback {
    public static final DigitsPatternFactory INSTANCE = new DigitsPatternFactory();

    public DigitsPatternFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Matches runs of one or more ASCII digits 0-9.
        PatternHolder patternHolder = new PatternHolder("[0-9]+");
        return patternHolder;
    }
}
