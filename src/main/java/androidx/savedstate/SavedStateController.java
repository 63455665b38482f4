package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.Map;

import unnamed.LinkedEntryMap;
import unnamed.SavedStateOwner;
import unnamed.SavedStateRegistry;
import unnamed.SavedStateRegistryObserver;

/**
 * Pairs an owner with its SavedStateRegistry: performRestore() restores state into the registry
 * and performSave() writes it out.
 */
public final class SavedStateController {
    public final SavedStateOwner owner;
    public final SavedStateRegistry registry = new SavedStateRegistry();

    public SavedStateController(SavedStateOwner owner) {
        this.owner = owner;
    }

    public final void performSave(Bundle bundle) {
        SavedStateRegistry savedStateRegistry = this.registry;
        Bundle bundle2 = new Bundle();
        // Starts from the restored bundle so entries whose providers were not registered again are
        // still saved; a provider's output replaces an entry with the same key.
        Bundle restoredState = savedStateRegistry.restoredState;
        if (restoredState != null) {
            bundle2.putAll(restoredState);
        }
        LinkedEntryMap.EntryIterator iterator = savedStateRegistry.providers.entryIterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            bundle2.putBundle((String) entry.getKey(), ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState());
        }
        // performRestore() reads the bundle back under this same key.
        bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle2);
    }

    public final void performRestore(Bundle state) {
        Lifecycle lifecycle = this.owner.getLifecycle();
        // Allowed only while the owner is INITIALIZED, and only once, since the registry is then
        // marked restored. A null state leaves no restored bundle.
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.addObserver(new Recreator(this.owner));
        SavedStateRegistry savedStateRegistry = this.registry;
        if (savedStateRegistry.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        if (state != null) {
            savedStateRegistry.restoredState = state.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        }
        lifecycle.addObserver(new SavedStateRegistryObserver(savedStateRegistry));
        savedStateRegistry.restored = true;
    }
}
