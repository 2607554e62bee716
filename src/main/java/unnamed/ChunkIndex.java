/*
 * Serves seeks in media split into chunks, using four parallel arrays indexed by chunk: byte size,
 * byte offset, duration and start time in microseconds. The total duration is fixed at
 * construction, and getSeekPoints maps a time to the chunk starting at or before it.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import java.util.Arrays;

public final class ChunkIndex implements SeekMap
{
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    /**
     * Taken from sizes; the other three arrays must be at least this long, and timesUs must be
     * ascending for the binary search.
     */
    public final int length;
    public final long totalDurationUs;
    
    public ChunkIndex(final int[] sizes, final long[] offsets, final long[] durationsUs, final long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        this.length = sizes.length;
        final int length = this.length;
        // The total is the last start plus the last duration: starts [0, 2000000] with durations
        // [2000000, 1500000] give 3500000. No chunks give 0.
        if (length > 0) {
            this.totalDurationUs = timesUs[length - 1] + durationsUs[length - 1];
        }
        else {
            this.totalDurationUs = 0L;
        }
    }
    
    @Override
    public final long getDurationUs() {
        return this.totalDurationUs;
    }
    
    @Override
    public final SeekMap.SeekPoints getSeekPoints(final long n) {
        final long[] timesUs = this.timesUs;
        // Finds the last chunk starting at or before n, clamped to chunk 0 for earlier times.
        final int binarySearch = Util.binarySearchFloor(timesUs, n, true, true);
        final long n2 = timesUs[binarySearch];
        final SeekPoint second = new SeekPoint(n2, this.offsets[binarySearch]);
        // An exact hit or the final chunk yields one point. With starts [0, 2s, 4s], n = 3s
        // returns the points at 2s and 4s.
        if (n2 >= n || binarySearch == this.length - 1) {
            return new SeekMap.SeekPoints(second, second);
        }
        final int n3 = binarySearch + 1;
        return new SeekMap.SeekPoints(second, new SeekPoint(timesUs[n3], this.offsets[n3]));
    }
    
    @Override
    public final boolean isSeekable() {
        return true;
    }
    
    @Override
    public final String toString() {
        final int length = this.length;
        final String arrays = Arrays.toString(this.sizes);
        final String arrays2 = Arrays.toString(this.offsets);
        final String arrays3 = Arrays.toString(this.timesUs);
        final String arrays4 = Arrays.toString(this.durationsUs);
        final StringBuilder sb = new StringBuilder("ChunkIndex(length=");
        sb.append(length);
        sb.append(", sizes=");
        sb.append(arrays);
        sb.append(", offsets=");
        sb.append(arrays2);
        sb.append(", timeUs=");
        sb.append(arrays3);
        sb.append(", durationsUs=");
        sb.append(arrays4);
        sb.append(")");
        return sb.toString();
    }
}
