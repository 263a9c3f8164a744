/*
 * Captures the arguments of one LayoutComposables.render call so it can run later as a
 * two-argument composable lambda. invoke takes the composer and the change flags, then either
 * renders with the captured values or skips the group.
 */
package unnamed;

public final class ComposableLambdaWrapper implements Continuation2 {
    public final ContentBlock contentOne;
    public final ContentBlock contentTwo;
    public final Continuation2 lambdaOne;
    public final Continuation2 lambdaTwo;
    public final Continuation2 lambdaThree;
    public final StateBox modifierState;
    public final int key;

    public ComposableLambdaWrapper(int key, ContentBlock contentOne, ContentBlock contentTwo, Continuation2 lambdaOne, Continuation2 lambdaTwo, StateBox modifierState, Continuation2 lambdaThree) {
        this.key = key;
        this.contentOne = contentOne;
        this.contentTwo = contentTwo;
        this.lambdaOne = lambdaOne;
        this.lambdaTwo = lambdaTwo;
        this.modifierState = modifierState;
        this.lambdaThree = lambdaThree;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        ComposerCore composer = (ComposerCore) obj;
        int flags = ((Number) changed).intValue();
        // Bit 0 of flags is passed through unchanged, and the second argument is false only when
        // the low two bits equal 2. For example, flags 3 pass (1, true) and flags 2 pass (0,
        // false).
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // render always gets 0 as its own flags, whatever bits came in.
            LayoutComposables.render(this.key, this.contentOne, this.contentTwo, this.lambdaOne, this.lambdaTwo, this.modifierState, this.lambdaThree, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
