/*
 * Value pair of a required first string and an optional second string, with equality and hashing
 * over both; toString shows identity, not contents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringPair7 {
    public final String first;
    public final String second;

    public StringPair7(String first, String second) {
        // A null first throws NullPointerException here, which lets hashCode call first.hashCode()
        // without a check.
        first.getClass();
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringPair7)) {
            return false;
        }
        StringPair7 pair = (StringPair7) other;
        if (!Intrinsics.areEqual(first, pair.first)) {
            return false;
        }
        return Intrinsics.areEqual(second, pair.second);
    }

    @Override
    public final int hashCode() {
        int hashCode = first.hashCode() * 31;
        String second = this.second;
        // With second null the hash is first.hashCode() * 31; "a" and null give 97 * 31 = 3007.
        return hashCode + (second == null ? 0 : second.hashCode());
    }

    @Override
    public final String toString() {
        return StringPair7.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
