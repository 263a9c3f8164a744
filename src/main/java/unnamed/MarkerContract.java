/*
 * A marker interface that adds no members beyond CoreContract.
 */
package unnamed;

public interface MarkerContract extends CoreContract {
}
