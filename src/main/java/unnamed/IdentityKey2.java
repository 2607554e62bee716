/*
 * Map key around a SectionType that matches another key only when both hold the very same
 * instance.
 */
package unnamed;

public final class IdentityKey2 implements ContentMarker {
    public final SectionType reference;

    public IdentityKey2(SectionType reference) {
        this.reference = reference;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the references with ==, so equal but distinct SectionType objects give unequal
        // keys; hashCode agrees because one instance always has one hash.
        return this == other || ((other instanceof IdentityKey2) && this.reference == ((IdentityKey2) other).reference);
    }

    @Override
    public final int hashCode() {
        return this.reference.hashCode();
    }

    @Override
    public final String toString() {
        return IdentityKey2.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
