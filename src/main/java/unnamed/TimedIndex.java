/*
 * Holds an index, a long position and a SessionPlayerState, and class loading fixes KEY_ZERO,
 * KEY_ONE, KEY_FOUR and KEY_FIVE as "0", "1", "4" and "5" in radix 36.
 */
package unnamed;

public final class TimedIndex {

    public final int index;

    public final long positionUs;

    public final SessionPlayerState metadata;

    public static final String KEY_ZERO;

    public static final String KEY_ONE;

    public static final String KEY_FOUR;

    public static final String KEY_FIVE;

    static {
        String deviceInfo = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
        KEY_ZERO = Integer.toString(0, 36);
        KEY_ONE = Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        KEY_FOUR = Integer.toString(4, 36);
        KEY_FIVE = Integer.toString(5, 36);
    }

    public TimedIndex(int index, long positionUs, SessionPlayerState metadata) {
        this.index = index;
        this.positionUs = positionUs;
        this.metadata = metadata;
    }
}
