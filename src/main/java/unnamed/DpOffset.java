/*
 * Wraps two floats packed into one long, with the first in the high 32 bits and the second in the
 * low 32. Equality and hashing use the raw bits.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DpOffset) && this.packedValue == ((DpOffset) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long packed = this.packedValue;
        // This exact packed value prints as DpOffset.Unspecified instead of a coordinate pair.
        if (packed == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        return "(" + DpFormat.format(Float.intBitsToFloat((int) (packed >> 32))) + ", " + DpFormat.format(Float.intBitsToFloat((int) (packed & 4294967295L))) + ')';
    }
}
