/*
 * Pairs an integer index with any value, giving value semantics. Two instances are equal when
 * their indices match and their values are equal, with two nulls counting as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue {

    /** Index of the value. */
    public final int index;
    /** Value. */
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) other;
        if (index != indexedValue.index) {
            return false;
        }
        return Intrinsics.areEqual(value, indexedValue.value);
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(index);
        Object value = this.value;
        // The index hash times 31, plus the value's hash, with null counting as 0. For example,
        // index 2 with a null value gives 62.
        return hashCode * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ')';
    }
}
