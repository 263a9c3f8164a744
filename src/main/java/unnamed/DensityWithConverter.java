/*
 * Value type holding a fixed density and font scale plus a ScaleConverter that does the Sp
 * conversions. equals and hashCode both cover all three fields.
 */
package unnamed;

public final class DensityWithConverter implements ScreenDensity {
    public final float density;
    public final float fontScale;
    public final ScaleConverter converter;

    public DensityWithConverter(float density, float fontScale, ScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final float toPx(long packedSp) {
        // 4294967296L is the type bits of an Sp unit
        if (!TextUnitTypes.same(TextUnitBits.typeOf(packedSp), 4294967296L)) {
            // Any non-Sp unit is reported through ErrorReporter.illegalState and yields 0 if that
            // call returns.
            ErrorReporter.illegalState("Only Sp can convert to Px");
            return 0.0F;
        }
        // Only the numeric part of the packed unit reaches the converter, since the type bits were
        // checked above.
        return this.converter.spToDp(TextUnitBits.valueOf(packedSp));
    }

    @Override
    public final long toSp(float dp) {
        // The result is packed with the same Sp type bits that toPx accepts, so output from toSp
        // passes the check in toPx.
        return TextUnitPacker.pack(4294967296L, this.converter.dpToSp(dp));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter densityWithConverter = (DensityWithConverter) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.density, densityWithConverter.density) == 0 && Float.compare(this.fontScale, densityWithConverter.fontScale) == 0 && this.converter.equals(densityWithConverter.converter);
    }

    @Override
    public final int hashCode() {
        // Folds density and font scale through FloatHashMixer with multiplier 31, then adds the
        // converter's hash, which keeps it in line with the fields equals compares.
        return this.converter.hashCode() + FloatHashMixer.mix(Float.hashCode(this.density) * 31, this.fontScale, 31);
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ')';
    }
}
