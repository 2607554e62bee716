package unnamed;

/** The failure BufferSegment.writeTo raises when the sink segment cannot take the bytes (shared, or no room). */
public final class ByteArrayEncoder {
    public static void fail() {
        throw new IllegalArgumentException();
    }

    /** An entry iterator's remove() without a next() before it (EntryIterator). */
    public static void throwNotRetained() {
        throw new IllegalStateException();
    }

    /** Every track of BlacklistingTrackSelection is excluded at once (its updateSelection). */
    public static void throwAllBlacklisted() {
        throw new IllegalStateException();
    }

    /** A display rotation other than 0 to 3 (DisplayRotationListener.onSensorChanged). */
    public static void onUnknownRotation() {
        throw new IllegalStateException();
    }

    /** A grid ring capacity that is not positive (SequentialFiller.setCapacity). */
    public static void invalidArgument() {
        throw new IllegalArgumentException();
    }
}
