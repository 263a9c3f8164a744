/*
 * Adds no fields, so the four shared instances differ only by identity.
 */
package unnamed;

public final class LoadStatus extends dz0 {
    public static final LoadStatus Idle = new LoadStatus();
    public static final LoadStatus Loading = new LoadStatus();
    public static final LoadStatus Empty = new LoadStatus();
    public static final LoadStatus Failed = new LoadStatus();
}
