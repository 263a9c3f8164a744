/*
 * Stores the value given to n, sets the sign bit of label, then calls invokeTarget again with this
 * object as its continuation.
 */
package unnamed;

public final class SuspendWrapper extends gz
{
    public final j61 invokeTarget;
    public Object result;
    public int label;

    public SuspendWrapper(final j61 invokeTarget, final gz completion) {
        super(completion);
        this.invokeTarget = invokeTarget;
    }

    @Override
    public final Object n(final Object result) {
        this.result = result;
        this.label |= (int)Integer.MIN_VALUE;
        return this.invokeTarget.b(null, this);
    }
}
