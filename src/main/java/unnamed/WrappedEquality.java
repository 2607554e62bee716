/*
 * Restricts equality to other WrappedEquality instances before deferring to ValueWrapper's equals,
 * and hashes by value alone.
 */
package unnamed;

public final class WrappedEquality extends ValueWrapper {
    @Override
    public final boolean equals(Object other) {
        return (other instanceof WrappedEquality) && super.equals(other);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
