/*
 * Tracks playback within one programme window from startMs to endMs and produces Segment samples,
 * either on the current stream or from a catch-up URL built by the CatchupUrlTemplate. cursor and
 * version follow the last sample passed to configure. deadline bounds how far the current stream
 * is used, and seekTo can only pull it earlier. createSample chooses between the current stream,
 * reusing the current catch-up segment, and a new catch-up segment. release drops the source,
 * after which only current-stream samples are produced.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class TimeShiftSegmentCursor implements TimelineSource {
    public final long startMs;
    public final long endMs;
    public final Long lengthMs;
    public final long alignOffset;
    public boolean finished;
    public Segment current;
    public int version;
    public long cursor;
    public Long deadline;
    public CatchupUrlTemplate source;

    public TimeShiftSegmentCursor(long startMs, long endMs, CatchupUrlTemplate source, Long durationMs, boolean finished) {
        this.startMs = startMs;
        this.endMs = endMs;
        // lengthMs is null for an empty or reversed window, such as endMs equal to startMs. That
        // also disables catch-up and isPending.
        lengthMs = (endMs - startMs > 0L) ? Long.valueOf(endMs - startMs) : null;
        this.source = (lengthMs == null || finished) ? null : source;
        this.finished = finished;
        alignOffset = lengthMs != null ? TimeshiftUrlParser.floorToMinute(startMs) - startMs : 0L;
        cursor = alignOffset;
        // Without durationMs, deadline is null, and createSample and isDiscontinuous treat it as
        // unbounded.
        deadline = durationMs != null ? TimeshiftUrlParser.floorToMinute(startMs + durationMs) - startMs : null;
    }


    @Override
    public Long getCurrentTimestamp() {
        return deadline;
    }

    @Override
    public long getPosition() {
        return cursor;
    }

    @Override
    public boolean hasCatchupSource() {
        return source != null;
    }

    @Override
    public boolean isPending(long positionMs) {
        Long length = lengthMs;
        // A 10-minute window (600000 ms) gives max(1200000, 2400000) = 2400000. From a length of
        // 30 minutes upward the doubled length wins, so a 60-minute window needs a position past
        // 7200000.
        return length != null && positionMs > Math.max(2L * length, length + 1800000L);
    }

    @Override
    public boolean isBuffering() {
        return finished;
    }

    @Override
    public boolean isSkippable(long positionMs) {
        return positionMs < cursor;
    }

    @Override
    public boolean isAvailableAt(long positionMs) {
        // Uses the raw window length, so an empty or reversed window reports every non-negative
        // position as available.
        return positionMs >= endMs - startMs;
    }

    @Override
    public boolean isDiscontinuous(long positionMs) {
        Segment cur = current;
        if (cur == null) return false;
        if (source != null && cur.lengthMinutes == null) {
            Long head = deadline;
            // A null deadline counts as Long.MAX_VALUE, so no position is discontinuous in that
            // case.
            return positionMs >= (head != null ? head.longValue() : Long.MAX_VALUE);
        }
        return false;
    }

    @Override
    public long positionAfter(long positionMs) {
        // Positions of 1 ms or less are passed on as 0.
        return TimelineSource.super.positionAfter(positionMs <= 1 ? 0L : positionMs);
    }

    @Override
    public Long nextTimestamp(Long timestamp) {
        Long length = lengthMs;
        return length == null ? timestamp : length;
    }

    @Override
    public void seekTo(long positionMs) {
        long aligned = TimeshiftUrlParser.floorToMinute(positionMs + startMs) - startMs;
        Long head = deadline;
        long limit = head != null ? head.longValue() : aligned;
        // The bound only moves earlier. With deadline 300000, a seek aligned to 120000 lowers it
        // to 120000, while one aligned to 600000 leaves 300000; a null deadline takes the aligned
        // value.
        deadline = Math.min(limit, aligned);
    }

    @Override
    public void configure(Segment sample) {
        current = sample;
        cursor = sample.startOffset;
        // Bumping version stamps every sample built afterwards, so samples built before this call
        // carry an older version.
        version++;
    }

    @Override
    public void release() {
        source = null;
        // After release, hasCatchupSource is false and createSample always takes the no-source
        // branch.
        finished = true;
    }

    @Override
    public Segment createSample(Long timestamp, MediaItemInfo2 media, SeekSupport seekMode, LoadMode loadMode) {
        long target = timestamp != null ? timestamp.longValue() : 0L;
        // Null or negative timestamps start from 0.
        if (target < 0) target = 0;

        CatchupUrlTemplate source = this.source;
        if (source == null) {
            return newSegment(media, target);
        }

        boolean sequential = loadMode == LoadMode.CONTINUE;
        // Sequential loads and non-native seeking rebuild from the target's minute slot with zero
        // offset. The exception is a non-sequential request in the window's first slot, which
        // stays on the current stream.
        if (sequential || seekMode != SeekSupport.NATIVE) {
            long anchor = startMs + target;
            long slotStart = TimeshiftUrlParser.floorToMinute(anchor);
            long floor = TimeshiftUrlParser.floorToMinute(startMs);
            return (slotStart == floor && !sequential) ? newSegment(media, target)
                    : buildSegment(source, slotStart, 0L);
        }

        Segment cur = current;
        // With native seeking, a current segment that has lengthMinutes is reused when the target
        // is at or after its start, keeping its media and minutes and moving only the offset.
        // RESTORE loads skip this reuse.
        if (loadMode != LoadMode.RESTORE && (cur == null ? null : cur.lengthMinutes) != null) {
            long curStart = cur.startOffset;
            MediaItemInfo2 curMedia = cur.media;
            if (target >= curStart) {
                long intra = target - curStart;
                Long floor = Long.valueOf(PlayerUtils.toLongFlag(curMedia));
                return new Segment(curMedia, intra < floor ? floor : Long.valueOf(intra), version, curStart, cur.startMinute, cur.lengthMinutes);
            }
        }

        Long head = deadline;
        // Targets before deadline stay on the current stream. From deadline on, a catch-up segment
        // starts at the target's minute slot, with the remainder as the offset.
        if (target < (head != null ? head.longValue() : Long.MAX_VALUE)) {
            return newSegment(media, target);
        }
        long anchor = startMs + target;
        long slotStart = TimeshiftUrlParser.floorToMinute(anchor);
        return buildSegment(source, slotStart, anchor - slotStart);
    }

    /** A sample within the current stream at [target], relative to the aligned start. */
    public Segment newSegment(MediaItemInfo2 media, long target) {
        // Offsets below PlayerUtils.toLongFlag(media) are raised to that value.
        long value = target - alignOffset;
        Long floor = Long.valueOf(PlayerUtils.toLongFlag(media));
        return new Segment(media, value < floor ? floor : Long.valueOf(value), version, alignOffset, 48);
    }

    /** A sample for the catch-up segment whose body starts at [slotMinuteStart]. */
    public Segment buildSegment(CatchupUrlTemplate source, long slotMinuteStart, long offsetMs) {
        // startMinute counts whole minutes from floorToMinute(startMs) to the slot: a slot 300000
        // ms later is minute 5.
        long startMinute = (slotMinuteStart - TimeshiftUrlParser.floorToMinute(startMs)) / 60000;
        long remaining = endMs - slotMinuteStart;
        // The minutes left in the window, rounded up and clamped. 90000 ms remaining gives (90000
        // + 59999) floorDiv 60000 = 2, and a slot at or past endMs still gets 1.
        long lengthMinutes = RangesKt.coerceIn(Math.floorDiv(remaining + 59999, 60000), 1L, 10080L);
        String url = source.buildUrl(startMinute, lengthMinutes);
        MediaItemInfo2 media = new MediaItemInfo2(url, Comparators.getStreamType(url, false));
        Long floor = Long.valueOf(PlayerUtils.toLongFlag(media));
        Long offset = offsetMs < floor ? floor : Long.valueOf(offsetMs);
        return new Segment(media, offset, version, slotMinuteStart - startMs, startMinute, Long.valueOf(lengthMinutes));
    }
}
