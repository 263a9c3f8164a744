/*
 * Holds two separate LoaderSlot instances, primary and secondary, created with each holder.
 */
package unnamed;

public final class FontResourceHolder extends SupportBase {

    public final LoaderSlot primaryLoader = new LoaderSlot();

    public final LoaderSlot secondaryLoader = new LoaderSlot();

    public FontResourceHolder() {
        super(0);
    }
}
