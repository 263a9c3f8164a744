/*
 * Hands its lifecycle and value straight to BaseWrapper, adding nothing.
 */
package unnamed;

public final class SimpleWrapper extends BaseWrapper {
   public SimpleWrapper(Lifecycle lifecycle, int value) {
      super(lifecycle, value);
   }
}
