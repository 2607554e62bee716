/*
 * Combines up to three Class objects into one key for hash lookups. equals requires the exact same
 * class, equal first and second, and a third that matches or is null on both sides. toString
 * leaves out third.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MultiClassKey {

    /**
     * The fields are mutable; changing one while the key sits in a hash table breaks lookups.
     */
    public Class first;
    public Class second;
    public Class third;


    public MultiClassKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * first and second must be non-null, since equals and hashCode call methods on them.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || MultiClassKey.class != other.getClass()) {
            return false;
        } else {
            MultiClassKey key = (MultiClassKey)other;
            if (!this.first.equals(key.first)) {
                return false;
            } else if (!this.second.equals(key.second)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.third, key.third);
            }
        }
    }

    public final int hashCode() {
        int result = this.first.hashCode() * 31;
        result = (result + this.second.hashCode()) * 31;
        Class third = this.third;
        return result + (third != null ? third.hashCode() : 0);
    }

    public final String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + "}";
    }

    /**
     * Leaves all fields null; set first and second before using the key.
     */
    public MultiClassKey() {
    }
}
