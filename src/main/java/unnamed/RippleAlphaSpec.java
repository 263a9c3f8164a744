/*
 * Value type for four fixed ripple alpha values with no fields, so every instance is equal to
 * every other and shares one hash code.
 */
package unnamed;

public final class RippleAlphaSpec {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleAlphaSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds 0.16, 0.1 and 0.08 through hashStep with multiplier 31, then adds the hash of 0.1,
        // in the same order as the values in toString.
        int hash = SharedHelpers.hashStep(SharedHelpers.hashStep(Float.hashCode(0.16f) * 31, 0.1f, 31), 0.08f, 31);
        return Float.hashCode(0.1f) + hash;
    }

    @Override
    public final String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}
