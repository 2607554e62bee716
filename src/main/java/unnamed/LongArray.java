/*
 * Wraps a long[] together with a logical size; get, equals, hashCode and toString all look only at
 * the first size entries, so slots beyond size are ignored. The array is stored as passed in.
 * EMPTY is a shared zero-length instance.
 */
package unnamed;

import java.io.Serializable;

public final class LongArray implements Serializable {
    public static final LongArray EMPTY = new LongArray(new long[0], 0);
    public final long[] values;
    public final int size;

    public LongArray(long[] values, int size) {
        this.values = values;
        this.size = size;
    }

    public final long get(int i) {
        // The index is checked against size, not against values.length, before the array is read.
        SportsUiUtils.checkElementIndex(i, this.size);
        return this.values[i];
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof LongArray) {
            LongArray longArray = (LongArray) obj;
            // Instances of different size are never equal, even when one is a prefix of the other;
            // equal sizes are compared element by element.
            if (longArray.size == this.size) {
                for (int i = 0; i < this.size; i++) {
                    if (get(i) != longArray.get(i)) {
                        return false;
                    }
                }
                return z;
            }
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // The fold starts at 1 with multiplier 31, so element hashes 2 and 3 give
            // (1*31+2)*31+3 = 1026.
            i = (i * 31) + LeagueScheduleUtils.longHash(this.values[i2]);
        }
        return i;
    }

    @Override
    public final String toString() {
        int i = this.size;
        // An empty array prints as "[]" without allocating a builder.
        if (i == 0) {
            return "[]";
        }
        // The starting capacity assumes about five characters per element; the builder grows as
        // needed.
        StringBuilder sb = new StringBuilder(i * 5);
        StringBuilder sb2 = sb.append('[');
        sb2.append(this.values[0]);
        for (int i2 = 1; i2 < this.size; i2++) {
            sb.append(", ");
            sb.append(this.values[i2]);
        }
        return sb.append(']').toString();
    }
}
