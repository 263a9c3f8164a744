/*
 * Holds eight shape values, from extraSmall to extraExtraLarge, taken from the ab2 constants, and
 * gives the set value semantics. equals compares the fields pairwise with rv0.c in declaration
 * order, hashCode folds their hashes in that same order, and toString prints all eight.
 */
package unnamed;

public final class ShapeSet {
    public final a42 extraSmall;
    public final a42 small;
    public final a42 medium;
    public final a42 large;
    public final a42 extraLarge;
    public final a42 largeIncreased;
    public final a42 extraLargeIncreased;
    public final a42 extraExtraLarge;

    public ShapeSet() {
        a42 extraSmall = ab2.a;
        a42 small = ab2.b;
        a42 medium = ab2.c;
        a42 large = ab2.d;
        // extraLarge takes ab2.f and largeIncreased takes ab2.e, so the order of the ab2 constants
        // differs from the order of the fields.
        a42 extraLarge = ab2.f;
        a42 largeIncreased = ab2.e;
        a42 extraLargeIncreased = ab2.g;
        a42 extraExtraLarge = ab2.h;

        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.largeIncreased = largeIncreased;
        this.extraLargeIncreased = extraLargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShapeSet)) {
            return false;
        } else {
            ShapeSet shapeSet = (ShapeSet)other;
            a42 otherExtraSmall = shapeSet.extraSmall;
            // Returns false at the first pair that rv0.c rejects, and no later fields are
            // compared.
            if (!rv0.c(this.extraSmall, otherExtraSmall)) {
                return false;
            } else if (!rv0.c(this.small, shapeSet.small)) {
                return false;
            } else if (!rv0.c(this.medium, shapeSet.medium)) {
                return false;
            } else if (!rv0.c(this.large, shapeSet.large)) {
                return false;
            } else if (!rv0.c(this.extraLarge, shapeSet.extraLarge)) {
                return false;
            } else if (!rv0.c(this.largeIncreased, shapeSet.largeIncreased)) {
                return false;
            } else if (!rv0.c(this.extraLargeIncreased, shapeSet.extraLargeIncreased)) {
                return false;
            } else {
                return rv0.c(this.extraExtraLarge, shapeSet.extraExtraLarge);
            }
        }
    }

    @Override
    public final int hashCode() {
        int first = this.extraSmall.hashCode();
        // Each step multiplies by 31 and adds the next hash, so hashes 1, 2 and 3 give (1 * 31 +
        // 2) * 31 + 3 = 1026 for the first three fields; int overflow wraps without error, and
        // every field must be non-null.
        int result = (first * 31 + this.small.hashCode()) * 31 + this.medium.hashCode();
        result = (result * 31 + this.large.hashCode()) * 31 + this.extraLarge.hashCode();
        result = (result * 31 + this.largeIncreased.hashCode()) * 31 + this.extraLargeIncreased.hashCode();
        return result * 31 + this.extraExtraLarge.hashCode();
    }

    @Override
    public final String toString() {
        // Prints largeIncreased before extraLarge, unlike the field order, and labels the seventh
        // field extralargeIncreased.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extraLargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ")";
    }
}
