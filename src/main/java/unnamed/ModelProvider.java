package unnamed;

/**
 * Implemented by types that expose a ViewModelHandle through getViewModel.
 */
public interface ModelProvider {
    ViewModelHandle getViewModel();
}
