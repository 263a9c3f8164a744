/*
 * Runs one of two actions on an s40 owner, chosen by dispatchId. Case 0 attaches or detaches a
 * child ac held in owner.y. Any other value calls m20.r(owner, g32.a), discards the result, and
 * returns m20.q.
 */
package unnamed;

public final class ToggleAction implements gm0 {
    public final int dispatchId;
    public final s40 owner;

    @Override
    public final Object a() {
        switch (this.dispatchId) {
            case 0: {
                // Attaches a child node while the local value is set and detaches it otherwise.
                if ((d32)m20.r(this.owner, g32.a) != null) {
                    ac current = this.owner.y;
                    // A child is created only when none is attached, so repeated calls while the
                    // value is set add no duplicate.
                    if (current == null) {
                        s40 node = this.owner;
                        py2 callback = new py2(21, node);
                        // The child's action uses dispatchId 1, which takes the default branch.
                        gm0 action = new ToggleAction(node, 1);
                        ls2 sharedValue = h32.a;
                        ac child = new ac(node.u, node.v, node.w, callback, action);
                        node.s0(child);
                        this.owner.y = child;
                    }
                    return gu2.a;
                }
                ac current = this.owner.y;
                if (current != null) {
                    this.owner.t0(current);
                }
                this.owner.y = null;
                return gu2.a;
            }
            default:
        }
        m20.r(this.owner, g32.a);
        return m20.q;
    }

    public ToggleAction(s40 owner, int dispatchId) {
        this.dispatchId = dispatchId;
        this.owner = owner;
    }
}
