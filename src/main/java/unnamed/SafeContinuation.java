/*
 * Guards a delegate fz so that a resumption through e takes effect at most once. The state is
 * tracked in the volatile result field and changed by compare-and-set through RESULT_UPDATER.
 * result starts as COROUTINE_SUSPENDED, so the first e swaps it to RESUMED and forwards the value
 * to the delegate. c and d expose the delegate's frame and its d value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements fz, d10
{
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER;
    public final fz delegate;
    /**
     * Holds UNDECIDED, COROUTINE_SUSPENDED, RESUMED or a stored value, and is changed only through
     * RESULT_UPDATER.
     */
    private volatile Object result;

    public SafeContinuation(final fz delegate) {
        final c10 suspended = c10.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        this.result = suspended;
    }

    @Override
    public final d10 c() {
        final fz delegate = this.delegate;
        d10 callerFrame;
        if (delegate instanceof d10) {
            callerFrame = (d10)delegate;
        }
        else {
            callerFrame = null;
        }
        return callerFrame;
    }

    @Override
    public final s00 d() {
        return this.delegate.d();
    }

    @Override
    public final void e(final Object value) {
        // Loops because a lost compare-and-set means another thread changed result, so the state
        // must be read again.
        while (true) {
            final Object result = this.result;
            final c10 undecided = c10.UNDECIDED;
            // While the state is UNDECIDED, the value is stored in result instead of being passed
            // to the delegate.
            if (result == undecided) {
                final AtomicReferenceFieldUpdater updater = SafeContinuation.RESULT_UPDATER;
                do {
                    if (updater.compareAndSet(this, undecided, value)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
                continue;
            }
            final c10 suspended = c10.COROUTINE_SUSPENDED;
            // Any other state, for example RESUMED after an earlier call, goes to ni.o and the
            // delegate is not called.
            if (result != suspended) {
                ni.o("Already resumed");
                return;
            }
            final AtomicReferenceFieldUpdater updater = SafeContinuation.RESULT_UPDATER;
            final c10 resumed = c10.RESUMED;
            do {
                // Only the thread whose swap to RESUMED succeeds calls the delegate, so two racing
                // calls cannot both forward.
                if (updater.compareAndSet(this, suspended, resumed)) {
                    this.delegate.e(value);
                    return;
                }
            } while (updater.get(this) == suspended);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    static {
        RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    }
}
