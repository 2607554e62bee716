/*
 * A fixed-size List view over the array range from start, inclusive, to end, exclusive. Reads and
 * set go straight to the array, so writes change the array and any other slice sharing it.
 * Searches scan only the range and report positions relative to start. subList returns another
 * view over the same array.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArraySlice extends AbstractList implements RandomAccess, Serializable {
    public final int[] array;
    public final int start;
    public final int end;

    /**
     * The array is stored without copying; callers must supply 0 <= start <= end <= array.length.
     */
    public IntArraySlice(int start, int end, int[] array) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    public boolean contains(Object target) {
        if (target instanceof Integer) {
            int v = ((Number) target).intValue();
            int index = -1;
            for (int i = this.start; i < this.end; i++) {
                if (this.array[i] == v) {
                    index = i;
                    break;
                }
            }
            return index != -1;
        }
        return false;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof IntArraySlice) {
            IntArraySlice that = (IntArraySlice) other;
            int count = this.size();
            if (that.size() != count) return false;
            for (int i = 0; i < count; i++) {
                // Elements are compared from each slice's own start, so slices at different
                // offsets, or over different arrays, are equal when their values match. Any other
                // list falls back to AbstractList equality.
                if (this.array[this.start + i] != that.array[that.start + i]) return false;
            }
            return true;
        }
        return super.equals(other);
    }

    public Object get(int index) {
        SportsUiUtils.checkElementIndex(index, this.size());
        // Slice index 0 maps to array[start].
        return this.array[this.start + index];
    }

    public int hashCode() {
        int result = 1;
        for (int i = this.start; i < this.end; i++) {
            // This is the same formula List.hashCode uses over boxed Integers, because
            // Integer.hashCode is the value itself. A slice therefore hashes like any list holding
            // the same values.
            result = result * 31 + this.array[i];
        }
        return result;
    }

    public int indexOf(Object target) {
        if (target instanceof Integer) {
            int v = ((Number) target).intValue();
            int index = -1;
            for (int i = this.start; i < this.end; i++) {
                if (this.array[i] == v) {
                    index = i;
                    break;
                }
            }
            // Converts the array position to a slice position: with start 3 and a match at array
            // index 5, the result is 2. A result of -1 stays -1.
            return index >= 0 ? index - this.start : index;
        }
        return -1;
    }

    public boolean isEmpty() {
        return false;
    }

    public int lastIndexOf(Object target) {
        if (target instanceof Integer) {
            int v = ((Number) target).intValue();
            int index = -1;
            // Scans backward so that the first match found is the last one.
            for (int i = this.end - 1; i >= this.start; i--) {
                if (this.array[i] == v) {
                    index = i;
                    break;
                }
            }
            return index >= 0 ? index - this.start : index;
        }
        return -1;
    }

    public Object set(int index, Object element) {
        // A non-Integer element throws ClassCastException before any write happens, and the old
        // value is returned boxed.
        Integer newElement = (Integer) element;
        SportsUiUtils.checkElementIndex(index, this.size());
        int oldElement = this.array[this.start + index];
        this.array[this.start + index] = newElement.intValue();
        return oldElement;
    }

    public int size() {
        return this.end - this.start;
    }

    public List subList(int fromIndex, int toIndex) {
        SportsUiUtils.checkRangeBounds(fromIndex, toIndex, this.size());
        // An empty range returns the immutable empty list rather than a view.
        if (fromIndex == toIndex) {
            return Collections.emptyList();
        }
        // Bounds are shifted by start: on a slice starting at 4, subList(1, 3) covers array
        // indexes 5 and 6.
        int offset = fromIndex + this.start;
        int offset2 = this.start + toIndex;
        return new IntArraySlice(offset, offset2, this.array);
    }

    public String toString() {
        // Initial capacity allows about five characters per element.
        StringBuilder builder = new StringBuilder(this.size() * 5);
        builder.append('[').append(this.array[this.start]);
        for (int i = this.start + 1; i < this.end; i++) {
            builder.append(", ").append(this.array[i]);
        }
        return builder.append(']').toString();
    }
}
