package unnamed;

/**
 * The root of a constraint layout's widgets.
 */
public class ConstraintWidgetContainer extends ChildContainer {
}
