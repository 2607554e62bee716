/*
 * DASH-style segment index whose URLs come from templates. Initialization and media URLs are made
 * by filling a template with the format id, bitrate, segment number and start time. Segment counts
 * and start times come from an explicit timeline when one is present. Otherwise they come from an
 * end number or from a fixed segment duration.
 */
package unnamed;

import androidx.media3.common.Format;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public final class SegmentTemplateIndex extends MultiSegmentIndex {
    public final CueTimeline initUrlTemplate;
    public final CueTimeline mediaUrlTemplate;
    public final long endNumber;

    public SegmentTemplateIndex(DurationValue durationValue, long timescale, long timeOffset, long firstSegmentNum, long endNumber, long segmentDurationUs, List list, long presentationTimeOffset, CueTimeline cueTimeline, CueTimeline cueTimeline2, long timeShiftBufferDepth, long periodStartUs) {
        super(durationValue, timescale, timeOffset, firstSegmentNum, segmentDurationUs, list, presentationTimeOffset, timeShiftBufferDepth, periodStartUs);
        this.initUrlTemplate = cueTimeline;
        this.mediaUrlTemplate = cueTimeline2;
        this.endNumber = endNumber;
    }

    @Override
    public final SegmentIndex copy() {
        // The copy passes 0 for the time offset and keeps every other field.
        return new SegmentTemplateIndex(this.initialization, this.timescale, 0L, this.firstSegmentNum, this.endNumber, this.segmentDurationUs, this.segmentTimeline, this.presentationTimeOffset, this.initUrlTemplate, this.mediaUrlTemplate, this.timeShiftBufferDepth, this.periodStartUs);
    }

    @Override
    public final DurationValue getInitialization(SegmentSource baseDurationField) {
        CueTimeline cueTimeline = this.initUrlTemplate;
        // Without an init template, the fixed initialization given to the constructor is returned.
        // With one, the template is filled with segment number 0 and time 0.
        if (cueTimeline != null) {
            Format chronology = baseDurationField.format;
            return new DurationValue(0L, -1L, cueTimeline.formatTemplate(chronology.id, 0L, chronology.bitrate, 0L));
        }
        return this.initialization;
    }

    @Override
    public final long getSegmentCount(long periodDurationUs) {
        List list = this.segmentTimeline;
        if (list != null) {
            return list.size();
        }
        long lastSegmentNum = this.endNumber;
        if (lastSegmentNum != -1) {
            return (lastSegmentNum - this.firstSegmentNum) + 1;
        }
        // Skips the media3 unset-time sentinel. The count is the ceiling of duration times
        // timescale over segment duration times one million. Example: 10,000,000 at timescale 1000
        // with segment duration 4000 gives 1e10 over 4e9, which is 2.5, rounded up to 3.
        // BigInteger keeps the products from overflowing a long.
        if (periodDurationUs != -9223372036854775807L) {
            BigInteger dividend = BigInteger.valueOf(periodDurationUs).multiply(BigInteger.valueOf(this.timescale));
            BigInteger divisor = BigInteger.valueOf(this.segmentDurationUs).multiply(BigInteger.valueOf(1000000L));
            return new BigDecimal(dividend).divide(new BigDecimal(divisor), 0, RoundingMode.CEILING).toBigIntegerExact().longValue();
        }
        return -1L;
    }

    @Override
    public final DurationValue createSegmentUrl(SegmentSource delegatingDateTimeField, long segmentNum) {
        List list = this.segmentTimeline;
        long firstNum = this.firstSegmentNum;
        // With a timeline, the entry at segmentNum minus the first number is used, so numbers
        // outside the timeline throw. Without one, the start is that difference times the segment
        // duration. Example: first 1, number 4 and duration 2000 give 6000.
        long startTime = list != null ? ((TimelineEntry) list.get((int) (segmentNum - firstNum))).startTime : (segmentNum - firstNum) * this.segmentDurationUs;
        CueTimeline cueTimeline = this.mediaUrlTemplate;
        Format chronology = delegatingDateTimeField.format;
        return new DurationValue(0L, -1L, cueTimeline.formatTemplate(chronology.id, segmentNum, chronology.bitrate, startTime));
    }
}
