/*
 * Holds one shared Policy built from a PolicyConfig of 1.
 */
package unnamed;

public abstract class PolicyHolder {
   public static final Policy defaultPolicy = new Policy(new PolicyConfig(1));
}
