package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.Map;
import java.util.Objects;

import unnamed.LinkedEntryMap;
import unnamed.SavedStateOwner;
import unnamed.SavedStateRegistry$1;
import unnamed.SavedStateRegistry;

/**
 * Pairs an owner with its SavedStateRegistry: a() restores state into the registry and b() writes
 * it out.
 */
public final class b {
    public final SavedStateOwner a;
    public final SavedStateRegistry b = new SavedStateRegistry();

    public b(SavedStateOwner owner) {
        this.a = owner;
    }

    public final void b(Bundle bundle) {
        SavedStateRegistry savedStateRegistry = this.b;
        Objects.requireNonNull(savedStateRegistry);
        Bundle bundle2 = new Bundle();
        // Starts from the restored bundle so entries whose providers were not registered again are
        // still saved; a provider's output replaces an entry with the same key.
        Bundle restoredState = savedStateRegistry.b;
        if (restoredState != null) {
            bundle2.putAll(restoredState);
        }
        LinkedEntryMap.EntryIterator iterator = savedStateRegistry.a.entryIterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            bundle2.putBundle((String) entry.getKey(), ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState());
        }
        // a() reads the bundle back under this same key.
        bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle2);
    }

    public final void a(Bundle state) {
        Lifecycle lifecycle = this.a.getLifecycle();
        // Allowed only while the owner is INITIALIZED, and only once, since c marks the registry
        // as restored. A null state leaves no restored bundle.
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.addObserver(new Recreator(this.a));
        SavedStateRegistry savedStateRegistry = this.b;
        if (savedStateRegistry.c) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        if (state != null) {
            savedStateRegistry.b = state.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        }
        lifecycle.addObserver(new SavedStateRegistry$1(savedStateRegistry));
        savedStateRegistry.c = true;
    }
}
