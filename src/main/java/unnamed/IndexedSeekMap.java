/*
 * Seek map built from two parallel arrays, timesUs and positions, which must have the same length
 * and be sorted ascending because both are binary-searched. getSeekPoints turns a time into the
 * entry at or before it, plus the next entry. getAdjustedPositionUs turns a position back into
 * that entry's time.
 */
package unnamed;

import androidx.media3.extractor.SeekPoint;

public final class IndexedSeekMap implements PlaybackClock {

  public final long[] timesUs;
  public final long[] positions;
  public final long durationUs;
  public final long endTimeUs;
  public final int averageBitrate;

  public IndexedSeekMap(long[] timesUs, long[] positions, long durationUs, long firstFrameIndex,
      long lastFrameIndex) {
    this.timesUs = timesUs;
    this.positions = positions;
    this.durationUs = durationUs;
    this.endTimeUs = lastFrameIndex;
    // The helper receives the difference of the last two constructor arguments and durationUs, and
    // getFrameIndex returns its result.
    this.averageBitrate = AdapterHost.safeBitrateDivide(lastFrameIndex - firstFrameIndex,
        durationUs);
  }

  @Override public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    // binarySearchFloor with stayInBounds finds the largest index whose time is at most timeUs.
    // For a time before the first entry it gives index 0.
    int targetSampleIndex = androidx.media3.common.util.Util.binarySearchFloor(timesUs, timeUs, true, true);
    long seekTimeUs = timesUs[targetSampleIndex];
    SeekPoint seekPoint = new SeekPoint(seekTimeUs, positions[targetSampleIndex]);
    // Example: with timesUs {0, 1000000, 2000000}, a request for 1500000 gives index 1 and returns
    // the pair (1000000, 2000000). A request for 1000000 returns that point twice.
    if (seekTimeUs >= timeUs || targetSampleIndex == timesUs.length - 1) {
      return new SeekPoints(seekPoint, seekPoint);
    } else {
      SeekPoint nextSeekPoint =
          new SeekPoint(timesUs[targetSampleIndex + 1], positions[targetSampleIndex + 1]);
      return new SeekPoints(seekPoint, nextSeekPoint);
    }
  }

  @Override
  public long getAdjustedPositionUs(long positionUs) {
    // The floor search runs over positions, so a position between two entries maps to the earlier
    // entry's time.
    int samplePosition = androidx.media3.common.util.Util.binarySearchFloor(positions, positionUs, true, true);
    return timesUs[samplePosition];
  }

  @Override
  public int getFrameIndex() {
    return averageBitrate;
  }

  public long getDurationUs2() {
    return durationUs;
  }
}
