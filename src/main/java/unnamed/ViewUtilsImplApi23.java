package unnamed;

/**
 * API 23 to 28: the view methods it would add are hidden, so it works as the base does.
 */
public class ViewUtilsImplApi23 extends ViewUtilsImplApi22 {
}
