/*
 * Creates a ConfiguredModel from two integers and a config. Equality and hashing use those same
 * three values, so equal factories behave as the same key.
 */
package unnamed;

public final class SxFactory implements Subscriber {

    public final int imageUrl;
    public final int isActive;
    public final ModelConfig codeRef;

    public SxFactory(int imageUrl, int isActive, ModelConfig properties) {
        this.imageUrl = imageUrl;
        this.isActive = isActive;
        this.codeRef = properties;
    }

    @Override
    public final StateModel create(StoreOwner viewModelStore) {
        return new ConfiguredModel(imageUrl, isActive, codeRef);
    }

    @Override
    public final boolean equals(Object viewModelContext) {
        if (viewModelContext instanceof SxFactory) {
            SxFactory manager = (SxFactory) viewModelContext;
            if (manager.imageUrl == imageUrl
                    && manager.isActive == isActive
                    && Checks.areEqual(manager.codeRef, codeRef)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = imageUrl * 31;
        // codeRef must be non-null. For example, imageUrl 1, isActive 2 and a config hashing to 3
        // give (3 + 31) * 31 + 2 = 1056.
        return (codeRef.hashCode() + hash) * 31 + isActive;
    }
}
