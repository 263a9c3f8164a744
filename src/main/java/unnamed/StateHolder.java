/*
 * Single shared AtomicReference, set to Defaults.EMPTY when the class loads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder {
   public static final AtomicReference state;

   static {
      state = new AtomicReference(Defaults.EMPTY);
   }
}
