/*
 * Value pair compared field by field. Both strings must be non-null, since equals and hashCode
 * call methods on them.
 */
package unnamed;

/** A pair of strings. */
public final class StringPair {

    public final String first;

    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair other = (StringPair) obj;
        if (!this.first.equals(other.first) || !this.second.equals(other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines as 31 × first + second; for "a" and "b" that is 31 × 97 + 98 = 3105.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public String toString() {

        // Prints the class name and identity hash instead of the strings, so two equal pairs print
        // differently.
        var sb = new StringBuilder(StringPair.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}
