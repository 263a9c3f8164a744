/*
 * Fixed density whose density and font scale are both always 1.0.
 */
package unnamed;

public final class UnitDensity implements ScreenDensity {
    @Override
    public final float getDensity() {
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }
}
