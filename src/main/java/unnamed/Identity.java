/*
 * Pairs an id with a name, either of which may be null. equals and hashCode compare both fields
 * with null-tolerant equality, while toString prints only the class name and identity hash, not
 * the fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Identity {
    private final String id;
    private final String name;

    public Identity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public final String getId() { return id; }

    public final String getName() { return name; }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Identity)) return false;
        Identity that = (Identity) other;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        return true;
    }

    @Override public final int hashCode() {
        // A null field adds 0, so a null id leaves just the name's hash.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result += name == null ? 0 : name.hashCode();
        return result;
    }

    @Override public final String toString() {
        return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
