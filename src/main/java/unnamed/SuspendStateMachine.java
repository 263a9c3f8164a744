/*
 * A continuation frame for SuspendTask.run that stores the resumed result and the resume state.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final SuspendTask owner;

    public SuspendStateMachine(SuspendTask owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags re-entry as a resumption before run is called again with this
        // frame.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
