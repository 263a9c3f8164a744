/*
 * Adapts a SavedStateStore into a registry owner. Lookups, saving and restored-value reads are
 * passed straight to the store, while a SavedStateController and a SavedStateRecorder are created
 * on first need and then reused. On construction, a Bundle previously saved under the registry key
 * is restored into a fresh controller, and a supplier for this holder is then registered under
 * that same key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateRegistryHolder implements RegistryOwner, ComponentRegistry {
    public final SavedStateStore owner;
    public SavedStateController savedStateRegistry;
    public SavedStateRecorder savedStateOwner;

    public SavedStateRegistryHolder(SavedStateStore store) {
        this.owner = store;
        // Any restored value that is not a Bundle, including null, is ignored, and no controller
        // is created here.
        Object restored = store.takeRestored("androidx.savedstate.SavedStateRegistry");
        Bundle bundle = null;
        if (restored instanceof Bundle) {
            bundle = (Bundle) restored;
        }
        if (bundle != null) {
            if (this.savedStateRegistry == null) {
                SavedStateProviderWrapper savedStateRegistryCaller = new SavedStateProviderWrapper(this, new TaggedSupplier(21, this));
                SavedStateController savedStateRegistryImpl = new SavedStateController(savedStateRegistryCaller, 20);
                this.savedStateRegistry = savedStateRegistryImpl;
                savedStateRegistryImpl.restore(bundle);
            }
        }
        // Registered after the restore, so the previously saved value is read before this holder's
        // supplier is put under the key.
        store.put("androidx.savedstate.SavedStateRegistry", new TaggedSupplier(19, this));
    }

    @Override
    public final RegistrationHandle put(String key, ValueSource provider) {
        return this.owner.put(key, provider);
    }

    @Override
    public final SavedStateController getController() {
        SavedStateController savedStateRegistry = this.savedStateRegistry;
        // If nothing was restored in the constructor, the controller is made here and restored
        // with null.
        if (savedStateRegistry == null) {
            SavedStateProviderWrapper savedStateRegistryCaller = new SavedStateProviderWrapper(this, new TaggedSupplier(21, this));
            SavedStateController savedStateRegistryImpl = new SavedStateController(savedStateRegistryCaller, 20);
            this.savedStateRegistry = savedStateRegistryImpl;
            savedStateRegistryImpl.restore(null);
            savedStateRegistry = savedStateRegistryImpl;
        }
        // Returns the controller's target rather than the controller itself.
        return (SavedStateController) savedStateRegistry.target;
    }

    @Override
    public final boolean canSave(Object key) {
        return this.owner.canSave(key);
    }

    @Override
    public final Map saveAll() {
        return this.owner.saveAll();
    }

    @Override
    public final Object takeRestored(String key) {
        return this.owner.takeRestored(key);
    }

    @Override
    public final SavedStateRecorder getRecorder() {
        SavedStateRecorder savedStateOwner = this.savedStateOwner;
        // Created once with false and cached for later calls.
        if (savedStateOwner == null) {
            savedStateOwner = new SavedStateRecorder(this, false);
            this.savedStateOwner = savedStateOwner;
        }
        return savedStateOwner;
    }
}
