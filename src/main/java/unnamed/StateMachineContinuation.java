/*
 * Resumes a StateMachine: invokeSuspend keeps the resumed value in result, sets the sign bit of
 * state, and re-enters the owner's invoke with itself.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationBase {
    public Object result;
    public int state;
    public final StateMachine owner;

    public StateMachineContinuation(StateMachine stateMachine, ContinuationBase continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
