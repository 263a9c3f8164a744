/*
 * Saved state for one suspending SuspendRunner.run call; n records the resumed value and re-enters
 * run with this same state object.
 */
package unnamed;

public final class SuspendCallState extends SuspendBlock {

    public Object result;

    public Throwable failure;

    public int label;

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.run(null, null, null, this);
    }

    public SuspendCallState(ResumeTarget completion) {
        super(completion);
    }
}
