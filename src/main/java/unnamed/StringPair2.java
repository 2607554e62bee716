/*
 * Pair of two strings. Equality and hash are based on both fields, while toString prints only the
 * class name and identity hash, never the contents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringPair2 {
    public final String key;
    public final String value;

    public StringPair2(int unused, String key, String value) {
        // value.getClass() throws NullPointerException on a null value, so value is never null.
        // The key is not checked here, and a null key makes hashCode throw.
        value.getClass();
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StringPair2) {
                StringPair2 stringPair2 = (StringPair2) other;
                // Intrinsics.areEqual treats two nulls as equal, so equals works even with a null
                // key.
                if (!Intrinsics.areEqual(this.key, stringPair2.key) || !Intrinsics.areEqual(this.value, stringPair2.value)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return UrlJoiner.combineHash(this.value, this.key.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Identity-based output, so two equal pairs may print differently.
        StringBuilder sb = new StringBuilder();
        sb.append(StringPair2.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}
