/*
 * Contract for any object able to hand out a ViewModelStore.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public interface ModelProvider {
    ViewModelStore getViewModel();
}
