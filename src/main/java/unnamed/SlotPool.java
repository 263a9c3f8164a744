/*
 * Hands out reusable slots from a growable array guarded by the pool's monitor, and can publish
 * the number of slots in use through a subscription counter. acquire creates the array lazily,
 * doubles it once count reaches its length, then scans round-robin from nextIndex for a slot that
 * accepts allocation. release frees the slot and resumes the waiters that the slot returns.
 * Counter updates and resumptions run outside the synchronized blocks. Subclasses supply the array
 * and slot factories.
 */
package unnamed;

import java.util.Arrays;

public abstract class SlotPool {
    public PoolSlot[] slots;
    public int count;
    public int nextIndex;
    public SubscriptionCounter subscriptionQueue;

    public abstract PoolSlot[] createSlots();
    public abstract PoolSlot createSlot();

    public final PoolSlot acquire() {
        PoolSlot[] slots;
        PoolSlot slot;
        SubscriptionCounter queue;
        synchronized (this) {
            slots = this.slots;
            if (slots == null) {
                slots = createSlots();
                this.slots = slots;
            } else if (count >= slots.length) {
                slots = Arrays.copyOf(slots, slots.length * 2);
                this.slots = slots;
            }
            int next = nextIndex;
            for (;;) {
                slot = slots[next];
                if (slot == null) {
                    slot = createSlot();
                    slots[next] = slot;
                }
                next++;
                // The index wraps modulo the array length, and the next acquire starts just past
                // the slot taken.
                next %= slots.length;
                if (slot.allocate(this)) {
                    break;
                }
            }
            nextIndex = next;
            count++;
            queue = this.subscriptionQueue;
        }
        if (queue != null) {
            queue.increment(1);
        }
        return slot;
    }

    public final void release(PoolSlot slot) {
        PendingResume[] slots;
        SubscriptionCounter queue;
        synchronized (this) {
            count--;
            queue = this.subscriptionQueue;
            // When the pool empties, the next scan starts again at index 0.
            if (count == 0) {
                nextIndex = 0;
            }
            slots = slot.free(this);
        }
        // Waiters returned by free are resumed outside the lock, and null entries are skipped.
        for (PendingResume wrapper : slots) {
            if (wrapper != null) {
                wrapper.resumeWith(Unit.INSTANCE);
            }
        }
        if (queue != null) {
            queue.increment(-1);
        }
    }

    public final SubscriptionCounter getSubscriptionQueue() {
        SubscriptionCounter queue;
        synchronized (this) {
            queue = subscriptionQueue;
            if (queue == null) {
                // A counter made later is seeded with the current in-use count, so the +1 and -1
                // updates from acquire and release start from the right total.
                int initialCount = count;
                queue = new SubscriptionCounter(1, Integer.MAX_VALUE, OverflowPolicy.DROP_OLDEST);
                queue.tryEmit(initialCount);
                subscriptionQueue = queue;
            }
        }
        return queue;
    }
}
