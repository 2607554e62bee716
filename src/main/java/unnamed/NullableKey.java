/*
 * Value key made of a nullable Long id and a name, compared and hashed on both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NullableKey {
    public final Long id;
    public final String name;

    /**
     * The constructor takes name before id, the reverse of the field order.
     */
    public NullableKey(String name, Long id) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NullableKey)) {
            return false;
        } else {
            NullableKey key = (NullableKey)other;
            if (!Intrinsics.areEqual(this.id, key.id)) {
                return false;
            } else {
                // name is dereferenced here and in hashCode, so a null name throws
                // NullPointerException; a null id equals only another null id.
                return this.name.equals(key.name);
            }
        }
    }

    @Override
    public final int hashCode() {
        Long id = this.id;
        // A null id contributes 0, so keys with a null id hash by name alone.
        int hash = (id == null ? 0 : id.hashCode()) * 31;
        return this.name.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder(NullableKey.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
