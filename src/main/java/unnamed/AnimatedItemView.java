/*
 * Holds an item's AnimationInfo and a pendingCancel flag.
 */
package unnamed;

public final class AnimatedItemView extends AnimatedItemBase {
    public AnimationInfo animationInfo;
    public boolean pendingCancel;
}
