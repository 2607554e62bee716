/*
 * Immutable value pairing a long timestamp with a boolean flag; equals and hashCode use both
 * fields.
 */
package unnamed;

public final class LongBooleanPair {
    public final long timestamp;
    public final boolean enabled;

    public LongBooleanPair(long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LongBooleanPair)) return false;
        LongBooleanPair that = (LongBooleanPair) other;
        if (timestamp != that.timestamp) return false;
        if (enabled != that.enabled) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits; the boolean adds 1231 for true or 1237 for
        // false after the multiply by 31.
        int h = Long.hashCode(timestamp);
        h = h * 31 + Boolean.hashCode(enabled);
        return h;
    }

    @Override
    public final String toString() {
        // Field values are left out, so two equal pairs print differently.
        StringBuilder sb = new StringBuilder(LongBooleanPair.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}
