/*
 * Pointer input handler with two shared instances, mode 0 and mode 1; invoke returns Unit.INSTANCE
 * at once for both, without using the scope or suspending.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
   public static final PointerHandler ALTERNATE = new PointerHandler(1);
   public static final PointerHandler DEFAULT = new PointerHandler(0);
   public final int mode;

   public PointerHandler(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke(MarkerContract scope, Continuation continuation) {
      int mode = this.mode;
      Object unit = Unit.INSTANCE;
      return unit;
   }
}
