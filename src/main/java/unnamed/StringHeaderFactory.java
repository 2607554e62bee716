/*
 * Wraps one string and compares, hashes and prints by that string.
 */
package unnamed;

public final class StringHeaderFactory {
    public final String value;
    public StringHeaderFactory(String str) {
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof StringHeaderFactory) {
            // equals and hashCode call methods on value, so a null value makes them throw
            // NullPointerException.
            return this.value.equals(((StringHeaderFactory) obj).value);
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StringHeaderFactory{value='");
        // For example, value "abc" prints as StringHeaderFactory{value='abc'}.
        return sb.append(this.value).append("'}").toString();
    }
}
