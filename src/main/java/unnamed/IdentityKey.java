/*
 * Wraps a PlaybackError2 as a key that matches another IdentityKey only when both hold the very
 * same object, comparing references rather than calling equals.
 */
package unnamed;

public final class IdentityKey implements Key {

    public final PlaybackError2 target;


    public IdentityKey(PlaybackError2 target) {
        this.target = target;
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof IdentityKey && this.target == ((IdentityKey)other).target;
    }

    /**
     * Uses the target's own hash; a null target throws here.
     */
    public final int hashCode() {
        return this.target.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(IdentityKey.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        return builder.toString();
    }
}
