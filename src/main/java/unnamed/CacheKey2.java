/*
 * Immutable cache key built from a StringPair7, a CacheEntry2 kind and a long time. Equality and
 * hashing use all three, while toString shows only class name and identity hash.
 */
package unnamed;

public final class CacheKey2 implements Key {
    public final StringPair7 key;
    public final CacheEntry2 kind;
    public final long time;

    public CacheKey2(StringPair7 stringPair7, CacheEntry2 cacheEntry2, long j) {
        this.key = stringPair7;
        this.kind = cacheEntry2;
        this.time = j;
    }

    /**
     * key is compared with equals and kind by reference. A null key throws NullPointerException
     * here unless obj is this same instance.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CacheKey2) {
                CacheKey2 cacheKey2 = (CacheKey2) obj;
                if (this.key.equals(cacheKey2.key) && this.kind == cacheKey2.kind && this.time == cacheKey2.time) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        CacheEntry2 cacheEntry2 = this.kind;
        // kind may be null and then adds 0, but key is dereferenced without a guard.
        int hashCode2 = (hashCode + (cacheEntry2 == null ? 0 : cacheEntry2.hashCode())) * 31;
        return Long.hashCode(this.time) + hashCode2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(CacheKey2.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}
