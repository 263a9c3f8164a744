/*
 * A continuation frame for PageTask.run. It holds the resumed result, a state label and the
 * profile in progress.
 */
package unnamed;

public final class ProfileSuspendState extends ContinuationImpl {
    public PageEntity profile;
    public Object result;
    public int label;
    public final PageTask owner;

    public ProfileSuspendState(PageTask owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption, and the low bits keep the state to resume
        // from.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
