/*
 * Key wrapping one int: equality and hash depend only on the value, while toString shows identity.
 */
package unnamed;

public final class IntKey {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof IntKey) {
            IntKey it = (IntKey) o;
            if (this.value == it.value) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Value hash times 31 plus the hash of 10000; for example, value 2 gives 62 + 10000 =
        // 10062.
        return (Integer.hashCode(this.value) * 31) + Integer.hashCode(10000);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Uses the identity hash, so equal keys may print differently.
        sb.append(IntKey.class.getName())
                .append('@')
                .append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}
