/*
 * Exposes the density and font scale of a MeasureOwner. setWeight writes per-line weights into the
 * owner's WeightTable, whose keys, values and states arrays stay index-aligned, and it creates the
 * table on first use.
 */
package unnamed;

import java.util.Arrays;

public final class DelegatingDensity implements ScreenDensity {
    public long packedFirst = 9223372034707292159L;
    public long packedSecond = 0;
    public boolean dirty;
    public final MeasureOwner source;

    public DelegatingDensity(MeasureOwner source) {
        this.source = source;
    }

    /**
     * A new key is appended with state 3. An existing key with a different value gets that value
     * and state 1. An unchanged value turns state 2 into 0 and leaves other states untouched.
     */
    public final void setWeight(LineKey key, float f) {
        MeasureOwner owner = this.source;
        WeightTable table = owner.lineStore;
        if (table == null) {
            table = new WeightTable();
            owner.lineStore = table;
        }
        // A negative index means the key is absent and selects the append path.
        int index = ArrayHelpers.indexOf((LineKey[]) table.keys, key);
        if (index < 0) {
            int i = table.size;
            LineKey[] keys = (LineKey[]) table.keys;
            // When the table is full, all three arrays double together so indices stay aligned.
            // For example, size 4 of capacity 4 grows every array to 8 before slot 4 is written.
            if (i == keys.length) {
                int i2 = i * 2;
                table.keys = (LineKey[]) Arrays.copyOf(keys, i2);
                table.values = Arrays.copyOf((float[]) table.values, i2);
                table.states = Arrays.copyOf((byte[]) table.states, i2);
            }
            ((LineKey[]) table.keys)[i] = key;
            ((byte[]) table.states)[i] = 3;
            ((float[]) table.values)[i] = f;
            table.size++;
            return;
        }
        float value = ((float[]) table.values)[index];
        if (value == f) {
            byte invalid = ((byte[]) table.states)[index];
            if (invalid == 2) {
                ((byte[]) table.states)[index] = 0;
                return;
            }
            return;
        }
        ((float[]) table.values)[index] = f;
        ((byte[]) table.states)[index] = 1;
    }

    @Override
    public final float getFontScale() {
        return this.source.getFontScale();
    }

    @Override
    public final float getDensity() {
        return this.source.getDensity();
    }
}
