/*
 * Groups items under one timestamp and orders groups by timeUs; the default, Long.MIN_VALUE + 1,
 * sorts before almost any other time.
 */
package unnamed;

import java.util.ArrayList;

public final class TimestampedItem implements Comparable {
    public long timeUs = -9223372036854775807L;
    public final ArrayList items = new ArrayList();

    @Override
    public final int compareTo(Object obj) {
        return Long.compare(this.timeUs, ((TimestampedItem) obj).timeUs);
    }
}
