/*
 * Node that holds a shape, an enabled flag and a reference to another node, and schedules a
 * RefreshAction through NodeScheduler each time it is attached or detached.
 */
package unnamed;

public final class AnchoredNode extends BaseNode implements AnchorProvider, NodeListener {
   public final boolean enabled;
   public final NodeRef node;
   // NaN means no radius was given
   public final float radius;
   public final Shape shape;
   public AnchorState tooltipAnchor;

   public AnchoredNode(NodeRef node, boolean enabled, Shape shape) {
      this.node = node;
      this.enabled = enabled;
      // Radius is not a constructor argument, so every instance holds NaN.
      this.radius = Float.NaN;
      this.shape = shape;
   }

   @Override
   public final void onAttach() {
      NodeScheduler.schedule(this, new RefreshAction(this, 0));
   }

   @Override
   public final void onDetach() {
      NodeScheduler.schedule(this, new RefreshAction(this, 0));
   }
}
