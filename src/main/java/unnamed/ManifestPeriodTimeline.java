/*
 * Timeline with exactly one window, which covers every period of a manifest. Period uids are
 * Integers offset by firstPeriodIndex, so indexOfPeriod and getUidOfPeriod invert each other.
 * getPeriod places each period relative to the window using manifest timestamps. getWindow derives
 * the default start position, which for a moving live window is projected forward and aligned to a
 * video segment.
 */
package unnamed;

import java.util.List;

public final class ManifestPeriodTimeline extends Timeline {
    public final int firstPeriodIndex;
    public final long windowPositionInFirstPeriodUs;
    public final long windowDurationUs;
    public final long defaultPositionUs;
    public final DashManifest manifest;
    public final MediaItemInfo mediaItem;
    public final LiveConfiguration liveConfiguration;
    public final long presentationStartTimeMs;
    public final long windowStartTimeMs;
    public final long elapsedRealtimeEpochOffsetMs;

    public ManifestPeriodTimeline(long presentationStartTimeMs, long windowStartTimeMs,
            long elapsedRealtimeEpochOffsetMs, int firstPeriodIndex,
            long windowPositionInFirstPeriodUs, long windowDurationUs, long defaultPositionUs,
            DashManifest manifest, MediaItemInfo mediaItem,
            LiveConfiguration liveConfiguration) {
        // A dynamic manifest requires a live configuration and a static one forbids it; a mismatch
        // fails the argument check.
        SportsUiUtils.checkArgumentFlag(manifest.dynamic == (liveConfiguration != null));
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.windowPositionInFirstPeriodUs = windowPositionInFirstPeriodUs;
        this.windowDurationUs = windowDurationUs;
        this.defaultPositionUs = defaultPositionUs;
        this.manifest = manifest;
        this.mediaItem = mediaItem;
        this.liveConfiguration = liveConfiguration;
    }

    @Override
    public final int indexOfPeriod(Object uid) {
        if (!(uid instanceof Integer)) {
            return -1;
        }
        // For example, with firstPeriodIndex 5, uid 7 gives index 2 and uid 4 gives -1; a
        // non-Integer uid also gives -1.
        int periodIndex = (Integer) uid - firstPeriodIndex;
        return (periodIndex < 0 || periodIndex >= getPeriodCount()) ? -1 : periodIndex;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean ids) {
        SportsUiUtils.checkElementIndex(periodIndex, getPeriodCount());
        DashManifest manifest = this.manifest;
        String id = ids ? manifest.getPeriod(periodIndex).key : null;
        Integer uid = ids ? firstPeriodIndex + periodIndex : null;
        long durationMs = manifest.getPeriodDurationMs(periodIndex);
        // Offset of this period's start from the window start: with period 0 at 0 ms, this period
        // at 20000 ms and a window offset of 5000000 us, the result is 15000000 us.
        long positionInWindowUs = Constants
                .msToUs(manifest.getPeriod(periodIndex).timestamp - manifest.getPeriod(0).timestamp)
                - windowPositionInFirstPeriodUs;
        AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
        period.setContent(id, uid, 0, durationMs, positionInWindowUs, false);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return this.manifest.periods.size();
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        SportsUiUtils.checkElementIndex(periodIndex, getPeriodCount());
        return firstPeriodIndex + periodIndex;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window,
            long defaultPositionProjectionUs) {
        SportsUiUtils.checkElementIndex(windowIndex, 1);
        DashManifest m = this.manifest;
        // A moving live window is dynamic, has a set time-shift buffer depth and has no set
        // duration; -9223372036854775807 (Long.MIN_VALUE + 1) marks a missing value.
        boolean isMovingLiveWindow = m.dynamic
                && m.timeShiftBufferDepthUs != -9223372036854775807L
                && m.durationUs == -9223372036854775807L;
        long defaultPositionUs = this.defaultPositionUs;
        if (isMovingLiveWindow) {
            if (defaultPositionProjectionUs > 0) {
                defaultPositionUs += defaultPositionProjectionUs;
            }
            // A positive projection that pushes the position beyond the window duration makes the
            // default position unset instead.
            if (defaultPositionProjectionUs > 0 && defaultPositionUs > this.windowDurationUs) {
                defaultPositionUs = -9223372036854775807L;
            } else {
                int periodNumber = 0;
                // Walks through the periods, subtracting each duration until the offset falls
                // inside one, and stops at the last period. With 10 s periods and an offset of 25
                // s it ends in period 2 at 5 s. periodDurationMs holds microseconds after msToUs.
                long periodStartUs = this.windowPositionInFirstPeriodUs + defaultPositionUs;
                long periodDurationMs = Constants.msToUs(m.getPeriodDurationMs(periodNumber));
                while (periodNumber < m.periods.size() - 1 && periodStartUs >= periodDurationMs) {
                    periodStartUs -= periodDurationMs;
                    periodNumber++;
                    periodDurationMs = Constants.msToUs(m.getPeriodDurationMs(periodNumber));
                }
                StreamInfo p = m.getPeriod(periodNumber);
                int videoAdaptationSetIndex = -1;
                List<ItemInfo> as = p.items;
                // The first adaptation set of track type 2 is used; when there is none, the
                // position is left unaligned.
                for (int i = 0; i < as.size(); i++) {
                    // Track type 2 is video
                    if (as.get(i).type == 2) {
                        videoAdaptationSetIndex = i;
                        break;
                    }
                }
                if (videoAdaptationSetIndex != -1) {
                    BaseDurationField representation = (BaseDurationField) as.get(videoAdaptationSetIndex).representations
                            .get(0);
                    ArithmeticField r = representation.getIndex();
                    // This applies only when the first representation has an index whose toUnits
                    // of the period duration is nonzero. add gives a segment number for the
                    // in-period offset, negate gives that segment's start, and the position shifts
                    // by their difference. So an offset of 30 s inside a segment starting at 28 s
                    // moves the default position 2 s earlier.
                    if (r != null && r.toUnits(periodDurationMs) != 0) {
                        long segmentNum = r.add(periodStartUs, periodDurationMs);
                        long segmentStartUs = r.negate(segmentNum);
                        defaultPositionUs = defaultPositionUs + segmentStartUs - periodStartUs;
                    }
                }
            }
        }
        Object windowTag = TimelineWindow.SINGLE_WINDOW_UID;
        // The window spans periods 0 through getPeriodCount() - 1 under the single-window uid,
        // with the possibly adjusted default position.
        window.set(windowTag, this.mediaItem, this.manifest, this.presentationStartTimeMs,
                this.windowStartTimeMs, this.elapsedRealtimeEpochOffsetMs,
                true, isMovingLiveWindow, this.liveConfiguration,
                defaultPositionUs, this.windowDurationUs, 0, getPeriodCount() - 1,
                windowPositionInFirstPeriodUs);
        return window;
    }
}
