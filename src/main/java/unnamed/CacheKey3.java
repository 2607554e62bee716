/*
 * Value key combining a scope, a timestamp and a forced flag, with equality and hashing over all
 * three fields but a string form based only on object identity.
 */
package unnamed;

public final class CacheKey3 implements Key {
    public final CastErrorReason scope;
    public final Long timestamp;
    public final boolean forced;

    public CacheKey3(CastErrorReason scope, Long timestamp, boolean forced) {
        this.scope = scope;
        this.timestamp = timestamp;
        this.forced = forced;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CacheKey3)) {
            return false;
        }

        CacheKey3 other2 = (CacheKey3) other;
        // Scope is compared by reference and timestamp by equals, so this key's timestamp must be
        // non-null; a null timestamp on the other key just makes the keys unequal.
        if (this.scope == other2.scope && this.timestamp.equals(other2.timestamp) && this.forced == other2.forced) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (Boolean.hashCode(this.forced) + (31 * ((this.timestamp.hashCode() + (this.scope.hashCode() * 31)))));
    }

    @Override
    public String toString() {
        return CacheKey3.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
