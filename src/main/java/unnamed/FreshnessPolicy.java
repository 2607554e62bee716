package unnamed;

import kotlin.text.Regex;
import kotlin.ranges.RangesKt;

public final class FreshnessPolicy implements OffsetMapper {
    public final ClippedRequest window;
    public final ValueProvider policy;
    public final ValueProvider clock;
    public final boolean hasWindow;

    public FreshnessPolicy(ClippedRequest window, ValueProvider policy, ValueProvider clock) {
        this.window = window;
        this.policy = policy;
        this.clock = clock;
        // A window with end at or before start counts as no window.
        this.hasWindow = window.end > window.start;
    }

    // Window length when a window is set, otherwise the provider's value
    @Override
    public final Long getStart() {
        if (hasWindow) {
            ClippedRequest window = this.window;
            return window.end - window.start;
        } else {
            return (Long) clock.getValue();
        }
    }

    // Clamps the position to [0, capped delay]
    @Override
    public final long seekTo(long time) {
        Long clampLimit = getCappedDelay();
        // A null cap means there is no upper bound.
        return RangesKt.coerceIn(time, (long) 0, clampLimit != null ? clampLimit : Long.MAX_VALUE);
    }

    public final boolean isInWindow() {
        if (hasWindow) {
            long now = System.currentTimeMillis();
            ClippedRequest window = this.window;
            // The end is exclusive.
            return now >= window.start && now < window.end;
        }
        return false;
    }

    // Safe playback cap
    public final Long getCappedDelay() {
        Long start = getStart();
        // Example: a start of 3,600,000 ms gives a limit of 3,599,000.
        Long startLimit = start != null ? start - 1000L : null;

        Long offset = getOffsetOrNull();
        // Example: an offset of 300,000 ms gives a limit of 180,000.
        Long offsetLimit = offset != null ? offset - 120000L : null;

        // The smaller of the available limits applies.
        Long clampLimit = startLimit == null ? offsetLimit
                : (offsetLimit == null ? startLimit : Long.valueOf(Math.min(startLimit, offsetLimit)));

        if (clampLimit != null) {
            // subtracting the margins can go below zero
            return clampLimit < 0 ? 0 : clampLimit;
        } else {
            return null;
        }
    }

    public final long alignToWindow(long time) {
        Regex extractor = TimeshiftUrlParser.TIMESHIFT_DATE_PATTERN;
        long end = window.start;
        // Shifts to absolute time for floorToMinute, then back to window-relative time; negative
        // results become 0.
        long aligned = TimeshiftUrlParser.floorToMinute(time + end) - end;
        return aligned < 0 ? 0L : aligned;
    }

    @Override
    public final long getOffsetFor(int trackIndex, long time) {
        // Without a window or re-request support the time is returned unchanged
        if (!hasWindow || policy.getValue() != SeekSupport.REREQUEST) {
            return time;
        }
        if (trackIndex > 0) {
            // Adding 59,999 ms before flooring rounds up rather than down.
            long rawCap = time + 59999L;
            long lowerEnd = alignToWindow(rawCap);
            // Later tracks round up, but never past the capped delay
            Number d = getCappedDelay();
            // With no cap, Long.MAX_VALUE leaves lowerEnd unchanged.
            long cappedSeek = d != null ? alignToWindow(d.longValue()) : Long.MAX_VALUE;

            if (lowerEnd > cappedSeek) {
                lowerEnd = cappedSeek;
            }

            return lowerEnd;
        }

        return alignToWindow(time);
    }

    // Time elapsed since the window start while inside the window
    @Override
    public final Long getOffsetOrNull() {
        if (isInWindow()) {
            return System.currentTimeMillis() - window.start;
        }
        return null;
    }

    @Override
    public final long getOffset(long time) {
        if (hasWindow && policy.getValue() == SeekSupport.REREQUEST) {
            return alignToWindow(time);
        }
        return time;
    }
}
