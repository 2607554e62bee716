/*
 * Exposes a segment index through the ArithmeticField interface, and the field serves as its own
 * duration field. Each arithmetic method passes its arguments straight to one segmentIndex call,
 * except divide. divide combines several lookups: it derives a time from the first available
 * segment number, the segment count, that segment's start and duration, and
 * presentationTimeOffset.
 */
package unnamed;

import java.util.ArrayList;

public final class DelegatingDateTimeField extends nq3 implements ArithmeticField
{
    /**
     * Same object the superclass receives, kept with its own type so the overrides can call its
     * segment methods.
     */
    public final s14 segmentIndex;

    public DelegatingDateTimeField(fb1 chronology, ImmutableList2 list, s14 dashSegmentIndex, ArrayList arrayList)
    {
        super(chronology, list, dashSegmentIndex, arrayList);
        this.segmentIndex = dashSegmentIndex;
    }


    @Override
    public ArithmeticField getDurationField()
    {
        return this;
    }


    @Override
    public long negate(long timestamp)
    {
        return this.segmentIndex.getSegmentTimeUs(timestamp);
    }


    @Override
    public long add(long timestamp, long duration)
    {
        return this.segmentIndex.getSegmentNumAtTime(timestamp, duration);
    }


    @Override
    public long subtract(long timestamp, long duration)
    {
        return this.segmentIndex.getSegmentDurationUsAt(timestamp, duration);
    }


    @Override
    public long multiply(long timestamp, long duration)
    {
        return this.segmentIndex.getSegmentCountFromTime(timestamp, duration);
    }


    @Override
    public long divide(long timestamp, long durationUs)
    {
        s14 dashSegmentIndex = this.segmentIndex;
        if (dashSegmentIndex.segmentTimeline != null)
        {
            // When segmentTimeline is set, divide skips every lookup and returns this constant.
            return -9223372036854775807L;
        }
        long jFindSegmentNumFromTime = dashSegmentIndex.getSegmentCountFromTime(timestamp, durationUs);
        // Example: first available number 5 and count 3 give segment number 8; the result is
        // segment 8's start plus its duration at timestamp, minus presentationTimeOffset.
        long segmentNum = dashSegmentIndex.getFirstAvailableSegmentNum(timestamp, durationUs) + jFindSegmentNumFromTime;
        long segmentTimeUs = dashSegmentIndex.getSegmentTimeUs(segmentNum);
        return dashSegmentIndex.getSegmentDurationUsAt(segmentNum, timestamp) + segmentTimeUs - dashSegmentIndex.presentationTimeOffset;
    }


    @Override
    public DurationValue toDuration(long durationUs)
    {
        return this.segmentIndex.createSegmentUrl(this, durationUs);
    }


    @Override
    public boolean isPrecise()
    {
        return this.segmentIndex.isExplicit();
    }


    @Override
    public long unitMillis()
    {
        return this.segmentIndex.firstSegmentNum;
    }


    @Override
    public long toUnits(long timestamp)
    {
        return this.segmentIndex.getSegmentCount(timestamp);
    }


    @Override
    public long remainder(long timestamp, long duration)
    {
        return this.segmentIndex.getFirstAvailableSegmentNum(timestamp, duration);
    }
}
