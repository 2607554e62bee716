/*
 * Pair of two strings compared by content. equals and hashCode dereference both fields, so the
 * fields must be non-null.
 */
package unnamed;

public final class StringPair5 {
    public final String first;
    public final String second;

    public StringPair5(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair5)) {
            return false;
        }
        StringPair5 stringPair5 = (StringPair5) obj;
        if (!this.first.equals(stringPair5.first) || !this.second.equals(stringPair5.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, first "a" (97) and second "b" (98) give 97*31+98 = 3105.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints class name and identity hash.
        return StringPair5.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
