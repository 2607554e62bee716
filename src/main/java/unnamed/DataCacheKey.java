/*
 * Pairs a source key with a signature so both together act as a single cache key. Digests,
 * equality and hashing all use the two parts in the same order: source key first, then signature.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements DigestUpdatable {
    public final DigestUpdatable sourceKey;
    public final DigestUpdatable signature;

    public DataCacheKey(DigestUpdatable sourceKey, DigestUpdatable signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override // unnamed.DigestUpdatable
    public final void updateDigest(MessageDigest messageDigest) {
        // The order matters. Feeding the signature first would give a different digest for the
        // same key.
        sourceKey.updateDigest(messageDigest);
        signature.updateDigest(messageDigest);
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (!(o instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey dataCacheKey = (DataCacheKey) o;
        return sourceKey.equals(dataCacheKey.sourceKey) && signature.equals(dataCacheKey.signature);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the parts as 31 × source hash + signature hash. For example, part hashes of 2
        // and 5 give 67.
        return (sourceKey.hashCode() * 31) + signature.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DataCacheKey{sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }
}
