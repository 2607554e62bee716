/*
 * Pairs a NameValueEntry with a boolean flag, so equality and hashing use both values and the pair
 * can key hash-based collections. Only toString stays identity-based.
 */
package unnamed;

public final class FlaggedKey {
    public final NameValueEntry key;
    public final boolean flag;

    public FlaggedKey(NameValueEntry key, boolean flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FlaggedKey) {
            FlaggedKey flaggedKey = (FlaggedKey) other;
            if (this.key.equals(flaggedKey.key) && this.flag == flaggedKey.flag) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the key hash times 31 plus the flag hash, which agrees with equals; for
        // example, a key hash of 2 and flag true give 62 + 1231 = 1293.
        return Boolean.hashCode(this.flag) + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return FlaggedKey.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
