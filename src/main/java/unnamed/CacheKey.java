/*
 * Immutable key made of a scope, key, label and local flag. Two keys are equal only when all four
 * fields match, and hashCode mixes the same four fields so that equal keys hash alike. toString
 * prints the class name and identity hash rather than the fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {
    public final String scope;

    public final String key;

    public final String label;

    public final boolean isLocal;

    public CacheKey(String scope, String key, String label, boolean isLocal) {
        this.scope = scope;
        this.key = key;
        this.label = label;
        this.isLocal = isLocal;
    }

    /**
     * Scope is compared null-tolerantly, but key and label are dereferenced, so they must be
     * non-null.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) object;
        if (!Intrinsics.areEqual(this.scope, cacheKey.scope)) {
            return false;
        }
        if (!this.key.equals(cacheKey.key)) {
            return false;
        }
        if (!this.label.equals(cacheKey.label)) {
            return false;
        }
        if (this.isLocal != cacheKey.isLocal) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // scope must be non-null here; its hash times 31 seeds the chain that HashCombiner.combine
        // continues with key and then label.
        int hashCode = this.scope.hashCode() * 31;
        int keyHash = HashCombiner.combine(this.key, hashCode, 31);
        int labelHash = HashCombiner.combine(this.label, keyHash, 31);
        return Boolean.hashCode(this.isLocal) + labelHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder(CacheKey.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
