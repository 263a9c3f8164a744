/*
 * Holds a fixed Owner given at construction and returns it from getOwner.
 */
package unnamed;

public final class OwnerHolder implements OwnerProvider {
   public final Owner owner;

   public OwnerHolder(Owner owner) {
      this.owner = owner;
   }

   @Override
   public final Owner getOwner() {
      return this.owner;
   }
}
