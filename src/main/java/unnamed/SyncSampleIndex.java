/*
 * Seek index for one stream. sampleNumbers holds tick numbers, searched as an ascending array, and
 * sampleTimes holds the matching byte positions; getSeekPoints turns a time into the bracketing
 * pair of points. The constructor accepts only track types 1 and 2, derives a type tag from the
 * stream index, and computes the stream duration in microseconds.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import java.math.RoundingMode;

public final class SyncSampleIndex {
    public int lastSize;
    public final StreamFormat track;
    public final boolean syncOnly;
    public int ticks;
    public final int typeFlags;
    public final long totalDuration;
    public final SampleOutput sink;
    public final int codecTag;
    public int entryCount;
    public int pendingCount;
    public long[] sampleTimes;
    public int[] sampleNumbers;
    public long lastSampleTime;
    public int writeIndex;
    public int readIndex;

    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        if (this.entryCount == 0) {
            // With no entries the single point has time 0 and position lastSampleTime, which the
            // constructor sets to -1.
            SeekPoint seekPoint = new SeekPoint(0L, this.lastSampleTime);
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }
        long ticks = this.ticks;
        // totalDuration / ticks is the length of one tick in microseconds. With 10,000,000 us over
        // 250 ticks that is 40,000, so timeUs 1,000,000 maps to tick 25.
        int n = (int) (timeUs / (this.totalDuration / ticks));
        // Finds the last entry at or before the tick, falling back to index 0 if every entry is
        // later.
        int index = Util.binarySearchFloor(this.sampleNumbers, n, true, true);
        if (this.sampleNumbers[index] == n) {
            SeekPoint seekPoint = getSeekPoint(index);
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        } else {
            SeekPoint seekPoint = getSeekPoint(index);
            int i = index + 1;
            // Without a following entry both points are the floor entry.
            return i < this.sampleTimes.length ? new SeekMap.SeekPoints(seekPoint, getSeekPoint(i)) : new SeekMap.SeekPoints(seekPoint, seekPoint);
        }
    }

    public final SeekPoint getSeekPoint(int index) {
        long sampleNumber = this.sampleNumbers[index];
        long ticks = this.ticks;
        // Dividing before multiplying keeps the product small but truncates: 10,000,001 / 250 is
        // 40,000, so tick 25 gives 1,000,000 us.
        long timeUs = this.totalDuration / ticks * sampleNumber;
        long position = this.sampleTimes[index];
        return new SeekPoint(timeUs, position);
    }

    public SyncSampleIndex(int streamIndex, StreamFormat streamFormat, SampleOutput sampleOutput, boolean syncOnly) {
        boolean validType;
        int chunkTypeBase;

        int length = streamFormat.length;
        this.track = streamFormat;
        this.syncOnly = syncOnly;
        int trackType = streamFormat.getTrackType();
        if (trackType == 1 || trackType == 2) {
            validType = true;
        } else {
            validType = false;
        }
        // Any other track type throws IllegalArgumentException here.
        Assertions.checkArgument(validType);
        if (trackType == 2) {
            chunkTypeBase = 1667497984;
        } else {
            chunkTypeBase = 1651965952;
        }
        // Two ASCII digits of the stream index, low byte first.
        int streamId = (streamIndex % 10 + 48) << 8 | (streamIndex / 10 + 48);
        this.typeFlags = chunkTypeBase | streamId;
        long scaledLength = streamFormat.scale * 1000000L;
        long rate = streamFormat.rate;
        // Duration is length × scale × 1,000,000 / rate, rounded down: 250 × 1 × 1,000,000 / 25 =
        // 10,000,000 us.
        this.totalDuration = androidx.media3.common.util.Util.scaleLargeValue(length, scaledLength, rate, RoundingMode.DOWN);
        this.sink = sampleOutput;
        // Only type 2 gets a codec tag; every other type stores -1.
        this.codecTag = trackType == 2 ? streamId | 0x62640000 : -1;
        this.lastSampleTime = -1L;
        // Both entry arrays start with room for 512 entries.
        this.sampleTimes = new long[512];
        this.sampleNumbers = new int[512];
        this.ticks = length;
    }
}
