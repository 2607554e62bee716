/*
 * Wraps a SparseBooleanArray of integer keys to test whether any of several keys is set and to
 * read keys by position, with equality and hashing passed through to the wrapped array.
 */
package unnamed;

import android.util.SparseBooleanArray;
import com.google.common.base.Preconditions;

public final class SparseFlags {
    public final SparseBooleanArray flags;

    public SparseFlags(SparseBooleanArray sparseBooleanArray) {
        // The array itself is kept, not copied, so later changes to it show through here.
        this.flags = sparseBooleanArray;
    }

    /**
     * Returns false when called with no keys and stops at the first set key.
     */
    public final boolean containsAny(int... iArr) {
        for (int i : iArr) {
            if (this.flags.get(i)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SparseFlags)) {
            return false;
        }
        return this.flags.equals(((SparseFlags) obj).flags);
    }

    @Override
    public final int hashCode() {
        return this.flags.hashCode();
    }

    public final int keyAt(int i) {
        SparseBooleanArray sparseBooleanArray = this.flags;
        // Throws IndexOutOfBoundsException unless 0 <= i < size().
        Preconditions.checkElementIndex(i, sparseBooleanArray.size());
        return sparseBooleanArray.keyAt(i);
    }
}
