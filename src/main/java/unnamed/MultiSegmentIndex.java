/*
 * Maps between segment numbers and times for a media representation made of many segments.
 * Segments either come from an explicit timeline list, with per-entry start times and durations,
 * or share one fixed duration counted from firstSegmentNum. Subclasses supply the segment count,
 * where -1 means unbounded, and the per-segment data. getSegmentTimeUs and getSegmentNumAtTime are
 * the two core lookups; the duration and availability methods are built on them and on
 * getSegmentCount.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.List;

public abstract class MultiSegmentIndex extends SegmentIndex {
    public final long firstSegmentNum;
    /**
     * Read in timescale units: every use scales it by 1,000,000 / timescale.
     */
    public final long segmentDurationUs;
    public final List segmentTimeline;
    /**
     * Holds presentationTimeOffsetUs; the constructor parameter of the same name goes to the
     * superclass.
     */
    public final long presentationTimeOffset;
    /**
     * -9223372036854775807L, media3's unset time, means no time-shift window.
     */
    public final long timeShiftBufferDepth;
    public final long periodStartUs;

    public MultiSegmentIndex(
            DurationValue initialization,
            long timescale,
            long presentationTimeOffset,
            long firstSegmentNum,
            long segmentDurationUs,
            List segmentTimeline,
            long presentationTimeOffsetUs,
            long timeShiftBufferDepthUs,
            long periodStartUs) {
        super(initialization, timescale, presentationTimeOffset);
        this.firstSegmentNum = firstSegmentNum;
        this.segmentDurationUs = segmentDurationUs;
        this.segmentTimeline = segmentTimeline;
        this.presentationTimeOffset = presentationTimeOffsetUs;
        this.timeShiftBufferDepth = timeShiftBufferDepthUs;
        this.periodStartUs = periodStartUs;
    }

    public abstract DurationValue createSegmentUrl(
            SegmentSource representation, long segmentNum);

    public abstract long getSegmentCount(long periodDurationUs);

    public final long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs) {
        long segmentCount = getSegmentCount(periodDurationUs);
        // With a known count this returns that count. Otherwise it subtracts the window start from
        // getSegmentCountFromTime from the segment at the current period-relative time, shifted by
        // the offset, and narrows the result to int.
        return segmentCount != -1
                ? segmentCount
                : (int) (getSegmentNumAtTime(nowUnixTimeUs - periodStartUs + presentationTimeOffset, periodDurationUs)
                        - getSegmentCountFromTime(periodDurationUs, nowUnixTimeUs));
    }

    public boolean isExplicit() {
        // A timeline list switches every lookup to per-entry times.
        return segmentTimeline != null;
    }

    public final long getSegmentCountFromTime(long periodDurationUs, long nowUnixTimeUs) {
        long segmentCount = getSegmentCount(periodDurationUs);
        // With a known count or an unset window depth this is firstSegmentNum. Otherwise it is the
        // segment at (now - periodStartUs - depth), never below firstSegmentNum, which is the
        // start of a sliding live window.
        long availableSegmentCount =
                segmentCount != -1
                        ? firstSegmentNum
                        : timeShiftBufferDepth != -9223372036854775807L
                                ? Math.max(
                                        firstSegmentNum,
                                        getSegmentNumAtTime(
                                                nowUnixTimeUs - periodStartUs - timeShiftBufferDepth,
                                                periodDurationUs))
                                : firstSegmentNum;
        return availableSegmentCount;
    }

    public final long getSegmentDurationUsAt(long segmentNum, long periodDurationUs) {
        long segmentDurationUs;
        if (segmentTimeline != null) {
            segmentDurationUs =
                    ((TimelineEntry) segmentTimeline.get((int) (segmentNum - firstSegmentNum))).duration
                            * 1000000L
                            / timescale;
        } else {
            long segmentCount = getSegmentCount(periodDurationUs);
            segmentDurationUs =
                    segmentCount != -1 && segmentNum == (firstSegmentNum + segmentCount) - 1
                            ? periodDurationUs - getSegmentTimeUs(segmentNum)
                            : (this.segmentDurationUs * 1000000L) / timescale;
        }
        return segmentDurationUs;
    }

    public final long getSegmentNumAtTime(long segmentTimeUs, long periodDurationUs) {
        long segmentNum;
        long segmentCount = getSegmentCount(periodDurationUs);
        long firstSegmentNum = this.firstSegmentNum;
        // An empty index answers firstSegmentNum for any time.
        if (segmentCount == 0) {
            segmentNum = firstSegmentNum;
        } else {
            if (segmentTimeline != null) {
                long low = firstSegmentNum;
                segmentNum = segmentCount + firstSegmentNum - 1;
                // Binary search over segment start times from first to last; an exact start-time
                // match returns at once.
                while (low <= segmentNum) {
                    long mid = ((segmentNum - low) / 2) + low;
                    long midTimeUs = getSegmentTimeUs(mid);
                    if (midTimeUs < segmentTimeUs) {
                        low = mid + 1;
                    } else if (midTimeUs <= segmentTimeUs) {
                        return mid;
                    } else {
                        segmentNum = mid - 1;
                    }
                }
                // After the loop segmentNum is the last segment starting before the time. If low
                // never moved, every segment starts after the time, so the first is returned.
                segmentNum = low == firstSegmentNum ? low : segmentNum;
            } else {
                long possibleSegmentNum =
                        (segmentTimeUs / ((this.segmentDurationUs * 1000000L) / timescale))
                                + firstSegmentNum;
                if (possibleSegmentNum < firstSegmentNum) {
                    segmentNum = firstSegmentNum;
                } else if (segmentCount == -1) {
                    segmentNum = possibleSegmentNum;
                } else {
                    segmentNum = Math.min(possibleSegmentNum, (firstSegmentNum + segmentCount) - 1);
                }
            }
        }
        return segmentNum;
    }

    public final long getSegmentTimeUs(long segmentNum) {
        long startTime;
        List segmentTimeline = this.segmentTimeline;
        if (segmentTimeline != null) {
            // Timeline start times are shifted by the inherited timeOffset before scaling.
            startTime = ((TimelineEntry) segmentTimeline.get((int) (segmentNum - firstSegmentNum))).startTime - timeOffset;
        } else {
            startTime = (segmentNum - firstSegmentNum) * segmentDurationUs;
        }
        // Converts timescale units to microseconds, rounding down. At timescale 90000 with
        // duration 180000, segment first + 3 starts at 540000, which is 6,000,000 us.
        return androidx.media3.common.util.Util.scaleLargeValue(startTime, 1000000L, timescale, RoundingMode.DOWN);
    }
}
