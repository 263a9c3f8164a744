/*
 * Builds the shared default rw once, at class load, from a new q41(0).
 */
package unnamed;

public abstract class Defaults {
    public static final rw defaultConfig;

    static {
        q41 factory = new q41(0);
        defaultConfig = new rw(factory);
    }
}
