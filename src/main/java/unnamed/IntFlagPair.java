/*
 * Immutable pair of an int and a flag with value equality over both fields; EMPTY holds 0 and
 * false.
 */
package unnamed;

public final class IntFlagPair {
    public static final IntFlagPair EMPTY = new IntFlagPair(0, false);
    public final boolean enabled;
    public final int value;

    public IntFlagPair(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntFlagPair)) {
            return false;
        }
        IntFlagPair intFlagPair = (IntFlagPair) obj;
        if (this.value != intFlagPair.value) {
            return false;
        }
        return this.enabled == intFlagPair.enabled;
    }

    @Override
    public final int hashCode() {
        // value*31 plus the flag's hash; for example, value 1 with true gives 31 + 1231 = 1262.
        return Boolean.hashCode(this.enabled) + (Integer.hashCode(this.value) * 31);
    }

    @Override
    public final String toString() {
        // Shows the identity hash, not the fields, so equal pairs print differently.
        return IntFlagPair.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
