/*
 * Supplies a value from a FocusOwnerHolder on each get(): kind 0 returns its current value, and
 * any other kind computes bounds for its focus source or returns null.
 */
package unnamed;

public final class FocusSearchAction implements ValueSource {
    public final int kind;
    public final FocusOwnerHolder owner;

    public FocusSearchAction(FocusOwnerHolder focusOwnerHolder, int i) {
        this.kind = i;
        this.owner = focusOwnerHolder;
    }

    @Override // unnamed.ValueSource
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.owner.current;
            default:
                FocusOwnerHolder focusOwnerHolder = this.owner;
                FocusSource focusSource = focusOwnerHolder.focusSource;
                Bounds bounds = null;
                // A detached focus source yields null without its status being read.
                if (((AttachableNode) focusSource).node.isAttached) {
                    FocusStatus status = focusSource.getFocusStatus();
                    int ordinal = status.ordinal();
                    // Ordinals 0 to 2 look up bounds, ordinal 3 leaves bounds null, and any other
                    // ordinal goes to Failures.noWhenBranch.
                    if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                        if (ordinal != 3) {
                            Failures.noWhenBranch();
                        }
                    } else if (status.isFocused()) {
                        bounds = focusSource.findBounds(null);
                    } else {
                        // When the source is not itself focused, the owner's active target is
                        // asked instead, using the source's layout direction.
                        FocusSource active = ((FocusController) ((HostView) ComponentUtil.requireOwner(focusSource)).getFocusOwner()).getActiveTarget();
                        if (active != null) {
                            bounds = active.findBounds(ComponentUtil.layoutDirectionOf(focusSource));
                        }
                    }
                }
                return bounds;
        }
    }
}
