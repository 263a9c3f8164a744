/*
 * Holds the suspended state of SuspendWorker.execute between suspensions, and the collection and
 * counter fields keep its place in an iteration. invokeSuspend records the latest result and
 * re-enters execute with this object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class IteratorContinuation extends ContinuationBase {
    public final SuspendWorker owner;
    public Object result;
    public int label;
    public Collection originalCollection;
    public Iterator collectionIterator;
    public Collection newCollection;
    public int counter;
    public int index;

    public IteratorContinuation(SuspendWorker worker, ContinuationBase completion) {
        super(completion);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object currentResult) {
        // The resumed value is stored before re-entry so that execute can read it from result.
        this.result = currentResult;
        // the sign bit marks the state machine as resuming
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
