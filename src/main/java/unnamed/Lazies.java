/*
 * Static holders for shared values built on demand: a digits Regex, a two-thread executor and a
 * character-range Regex. LazyValue builds each one from its factory's INSTANCE.
 */
package unnamed;

public final class Lazies {
    public static final LazyValue DIGITS;
    public static final LazyValue EXECUTOR;
    public static final LazyValue CHINESE_CHARS;

    static {
        DIGITS = new LazyValue(DigitsPatternFactory.INSTANCE);
        ObjectUtils.asList(new Character[]{'\u2460', '\u2461', '\u2462', '\u2463', '\u2464', '\u2465', '\u2466', '\u2467', '\u2468', '\u2469'});
        EXECUTOR = new LazyValue(ExecutorFactory.INSTANCE);
        CHINESE_CHARS = new LazyValue(ChineseCharPatternFactory.INSTANCE);
    }
}
