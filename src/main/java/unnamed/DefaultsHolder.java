/*
 * Holds one shared default wrapper, built from SharedConstants.INITIAL at class load.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final ValueWrapper DEFAULT = new ValueWrapper(SharedConstants.INITIAL);
}
