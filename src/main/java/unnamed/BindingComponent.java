package unnamed;

/**
 * What the app's bindings are created with: the binding adapters of a data binding component
 * (the app has none that need an instance).
 */
public interface BindingComponent {
}
