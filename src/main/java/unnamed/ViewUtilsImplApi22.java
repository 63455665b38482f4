package unnamed;

/**
 * API 22: the view methods it would add are hidden, so it works as the base does.
 */
public class ViewUtilsImplApi22 extends ViewUtilsImplBase {
}
