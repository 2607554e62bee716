/*
 * Wraps a SparseFlags so it can serve as a hash key: equality delegates to the SparseFlags'
 * equals, and the hash comes from its flags field.
 */
package unnamed;

public final class KeyWrapper {
    public final SparseFlags key;

    public KeyWrapper(SparseFlags sparseFlags) {
        this.key = sparseFlags;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyWrapper)) {
            return false;
        }
        return this.key.equals(((KeyWrapper) obj).key);
    }

    public final int hashCode() {
        return this.key.flags.hashCode();
    }
}
