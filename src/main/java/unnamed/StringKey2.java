/*
 * Wraps a string as a Keyed value whose equality and hash come only from that string, so keys
 * built from equal strings match in hash-based lookups.
 */
package unnamed;

/**
 * A key for string values.
 */
public final class StringKey2
    implements Keyed {

    /**
     * Holds the string value.
     */
    public final String debugName;


    /**
     * Creates a new string key.
     *
     * @param debugName A string.
     */
    public StringKey2(final String debugName) {
        this.debugName = debugName;
    }


    @Override
    public final boolean equals(final Object obj) {
        // Same instance is equal at once; any other object must be a StringKey2 with an equal
        // debugName.
        if (this != obj) {
            if (obj instanceof StringKey2) {
                final StringKey2 that = (StringKey2) obj;

                if (debugName.equals(that.debugName)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }


    @Override
    public final int hashCode() {
        return debugName.hashCode();
    }


    @Override
    public final String toString() {
        // The text uses the class name and identity hash, not debugName, so two equal keys still
        // print differently.
        final StringBuilder sbr = new StringBuilder(StringKey2.class.getName());

        sbr.append('@');

        sbr.append(Integer.toHexString(System.identityHashCode(this)));

        return sbr.toString();
    }
}
