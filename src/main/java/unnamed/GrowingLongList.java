/*
 * Keeps a growable list of primitive longs. elements is the backing array and _size counts the
 * slots in use, so only elements[0] to elements[_size - 1] carry data. add() appends and grows the
 * array first when it is full. equals, hashCode and toString look only at the used slots, so spare
 * capacity never affects them.
 */
package unnamed;

import java.util.Arrays;

public final class GrowingLongList {
    public int _size;
    public long[] elements;

    public GrowingLongList(int initialCapacity) {
        // A capacity of 0 reuses y61.a instead of allocating, and the first add then grows past
        // it.
        this.elements = initialCapacity == 0 ? y61.a : (new long[initialCapacity]);
    }

    public GrowingLongList() {
        this(16);
    }

    public final void add(long element) {
        int newCapacity = this._size + 1;
        long[] currentElements = this.elements;

        if (currentElements.length < newCapacity) {
            // Grows by half, but never to less than the size needed: a full array of 16 becomes
            // 24, and one of length 1 becomes 2 because 1 * 3 / 2 is 1.
            int resized = Math.max(newCapacity, currentElements.length * 3 / 2);
            this.elements = Arrays.copyOf(currentElements, resized);
            currentElements = this.elements;
        }

        currentElements[this._size] = element;
        ++this._size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GrowingLongList) {
            GrowingLongList other = (GrowingLongList)obj;
            if (other._size == this._size) {
                long[] thisElements = this.elements;
                long[] otherElements = other.elements;

                xu0 indices = ry0.Q(0, this._size);
                int start = indices.e;
                int end = indices.f;

                // Compares elements from indices.e through indices.f inclusive and stops at the
                // first mismatch; when e exceeds f there is nothing to compare, so two lists of
                // the same size count as equal.
                if (start <= end) {
                    for (; thisElements[start] == otherElements[start]; ++start) {
                        if (start == end) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] elements = this.elements;
        int size = this._size;
        int result = 0;

        for (int i = 0; i < size; ++i) {
            long element = elements[i];
            // Each element adds 31 times its hash, so order does not matter: [1, 2] and [2, 1]
            // both hash to 93.
            result += (31 * Long.hashCode(element));
        }

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence)"[");
        long[] elements = this.elements;
        int size = this._size;

        for (int index = 0; index < size; ++index) {
            long element = elements[index];
            if (index != 0) {
                sb.append((CharSequence)", ");
            }

            if (index == -1) {
                sb.append((CharSequence)"...");
                break;
            }

            sb.append(element);
        }

        sb.append((CharSequence)"]");
        return sb.toString();
    }
}
