/*
 * Acts as a predicate that returns true when store.l has no entry for the bg1's key
 * destination.f.e; every kind value runs the same check.
 */
package unnamed;

public final class MissingKeyFilter implements rm0 {
    public final int kind;
    public final rf1 store;

    public MissingKeyFilter(rf1 store, int i) {
        this.kind = i;
        this.store = store;
    }

    @Override
    public final Object i(Object p0) {
        rf1 store = this.store;
        bg1 destination = (bg1)p0;
        boolean containsKey;
        switch (this.kind) {
            case 0:
                // getClass() makes a null destination fail with NullPointerException.
                destination.getClass();
                containsKey = store.l.containsKey(destination.f.e);
                break;
            default:
                destination.getClass();
                containsKey = store.l.containsKey(destination.f.e);
        }

        return !containsKey;
    }
}
