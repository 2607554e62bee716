/*
 * Value holder for two nullable integers, an elapsed count and an extra count. It is compared and
 * hashed by both values, while toString shows only the class name and identity hash, not the
 * values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ElapsedPair {
    private final Integer elapsed;
    private final Integer extra;

    public ElapsedPair(Integer num, Integer num2) {
        this.elapsed = num;
        this.extra = num2;
    }

    public final Integer getElapsed() {
        return this.elapsed;
    }

    public final Integer getExtra() {
        return this.extra;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElapsedPair)) {
            return false;
        }
        ElapsedPair elapsedPair = (ElapsedPair) obj;
        return Intrinsics.areEqual(this.elapsed, elapsedPair.elapsed) && Intrinsics.areEqual(this.extra, elapsedPair.extra);
    }

    public final int hashCode() {
        Integer num = this.elapsed;
        // A null value adds 0, so elapsed 45 with a null extra hashes to 45 * 31 = 1395.
        int result = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.extra;
        return result + (num2 != null ? num2.hashCode() : 0);
    }

    public final String toString() {
        // Two equal pairs still print differently here, because the text comes from the identity
        // hash rather than the fields.
        return ElapsedPair.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
