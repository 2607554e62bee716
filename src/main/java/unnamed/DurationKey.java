/*
 * Key wrapping a millisecond timestamp. Keys are equal when their timestamps are equal, and the
 * hash mixes the timestamp into the hash of a fixed constant.
 */
package unnamed;

public final class DurationKey {

    public final long timestampMillis;

    public DurationKey(final long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (!(other instanceof DurationKey)) return false;
            if (timestampMillis != ((DurationKey) other).timestampMillis) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is the same for every instance, so only timestampMillis changes the hash.
        int result = Long.hashCode(8000L);
        result = 31 * result + Long.hashCode(this.timestampMillis);
        return result;
    }

    @Override
    public final String toString() {
        return DurationKey.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
