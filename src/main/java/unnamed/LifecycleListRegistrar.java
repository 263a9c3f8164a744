/*
 * Keeps one entry in a shared list in step with a lifecycle. ON_START adds the entry and ON_STOP
 * removes it, and with addImmediately set, every event adds it first.
 */
package unnamed;

import java.util.List;

public final class LifecycleListRegistrar implements LifecycleObserverCallback {
    public final TrackedEntry item;
    public final List list;
    public final boolean addImmediately;

    public LifecycleListRegistrar(TrackedEntry entry, List list, boolean addImmediately) {
        this.addImmediately = addImmediately;
        this.list = list;
        this.item = entry;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        boolean addImmediately = this.addImmediately;
        List list = this.list;
        TrackedEntry entry = this.item;
        // The contains checks stop the entry from being added twice.
        if (addImmediately && !list.contains(entry)) {
            list.add(entry);
        }
        if (event == LifecycleEvent.ON_START && !list.contains(entry)) {
            list.add(entry);
        }
        // Removal runs after both add steps, so even with addImmediately set, the entry leaves the
        // list on ON_STOP.
        if (event == LifecycleEvent.ON_STOP) {
            list.remove(entry);
        }
    }
}
