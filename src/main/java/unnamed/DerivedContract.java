/*
 * Declares no members of its own, so implementing it only means implementing ce.
 */
package unnamed;

public interface DerivedContract extends ce {
}
