/*
 * An immutable value of five fields, with equality field by field, a hash built from the same
 * fields, and a toString based on identity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediaKey {
    public final String sourceId;
    public final String key;
    public final String label;
    public final String category;
    public final float weight;

    public MediaKey(String sourceId, String key, String label, String category, float weight) {
        // Throws NullPointerException when key is null; the other strings may be null.
        key.getClass();
        this.sourceId = sourceId;
        this.key = key;
        this.label = label;
        this.category = category;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaKey)) {
            return false;
        }
        MediaKey that = (MediaKey) other;
        if (Intrinsics.areEqual(this.sourceId, that.sourceId)) {
            // weight is compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
            // This agrees with Float.hashCode in hashCode.
            if (Intrinsics.areEqual(this.key, that.key) && Intrinsics.areEqual(this.label, that.label) && Intrinsics.areEqual(this.category, that.category) && Float.compare(this.weight, that.weight) == 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.sourceId;
        // A null sourceId or label adds 0; key and category are folded in through combineHash with
        // a factor of 31.
        int a = UrlJoiner.combineHash(this.key, (str == null ? 0 : str.hashCode()) * 31, 31);
        String str2 = this.label;
        return Float.hashCode(this.weight) + UrlJoiner.combineHash(this.category, (a + (str2 == null ? 0 : str2.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        // Prints the class name and the identity hash, so two equal keys still print differently.
        return new StringBuilder(MediaKey.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
