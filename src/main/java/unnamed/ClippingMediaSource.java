/*
 * Forwards a child media source but clips its first window to a start and end time taken from a
 * ClippingConfig, wrapping each child period in a ClippingMediaPeriod bounded by the same range.
 * Each child timeline change recomputes the clip, pushes the period-relative bounds to every live
 * period and publishes a ClippingTimeline. Unless dynamic updates are allowed, bounds stay frozen
 * while periods exist and are recomputed once the last period is released. A clipping failure is
 * stored, copied to every period, raised from maybeThrowError and blocks further updates until the
 * source is released.
 */
package unnamed;

import java.util.ArrayList;

public final class ClippingMediaSource extends ForwardingMediaSource {
    public ClippingTimeline clippingPeriod;
    public IllegalClippingException clippingError;
    public long endUs;
    public final ArrayList childPeriods;
    public long startUs;
    public final TimelineWindow window;
    public final ClippingConfig timeline;

    public ClippingMediaSource(PlaybackHelper playbackHelper) {
        // The helper's primary part becomes the wrapped child source and its secondary part
        // supplies the clipping settings.
        super((Event) playbackHelper.primary);
        ClippingSpec spec = (ClippingSpec) playbackHelper.secondary;
        this.timeline = new ClippingConfig(spec);
        this.childPeriods = new ArrayList();
        this.window = new TimelineWindow();
    }

    @Override
    public final void onChildTimelineChanged(Timeline timeline) {
        // After a clipping failure, timeline changes are ignored until releaseSource clears the
        // error.
        if (this.clippingError != null) {
            return;
        }
        updateClipping(timeline);
    }

    public final void updateClipping(Timeline timeline) {
        long windowStartUs;
        long windowEndUs;
        TimelineWindow timelineWindow = this.window;
        timeline.getWindow(0, timelineWindow);
        long positionInPeriodUs = timelineWindow.positionInFirstPeriodUs;
        ArrayList periods = this.childPeriods;
        ClippingConfig config = this.timeline;
        // With live periods, an existing clip and no dynamic updates, the stored period-relative
        // bounds are reused and shifted back to window time. For example, startUs 3,000,000 with
        // positionInPeriodUs 1,000,000 gives a window start of 2,000,000.
        if (!periods.isEmpty() && this.clippingPeriod != null && !config.allowDynamicUpdates) {
            long relativeStartUs = this.startUs - positionInPeriodUs;
            long endUs = this.endUs;
            // Long.MIN_VALUE marks an open end and is passed through unchanged instead of being
            // shifted.
            windowEndUs = endUs != Long.MIN_VALUE ? endUs - positionInPeriodUs : Long.MIN_VALUE;
            windowStartUs = relativeStartUs;
        } else {
            long clipStartUs = config.startUs;
            long clipEndUs = config.endUs;
            // In relative mode both bounds are offset by the window's default position. Start
            // 2,000,000, end 5,000,000 and default 500,000 give 2,500,000 and 5,500,000.
            if (config.relativeToDefaultPosition) {
                long defaultPositionUs = timelineWindow.defaultPositionUs;
                clipStartUs += defaultPositionUs;
                windowStartUs = clipStartUs;
                clipEndUs = clipEndUs != Long.MIN_VALUE ? clipEndUs + defaultPositionUs : Long.MIN_VALUE;
            } else {
                windowStartUs = clipStartUs;
            }
            // Stored bounds are in period time, the window bounds plus the window's offset in its
            // first period. A window start of 2,000,000 with an offset of 1,000,000 is stored as
            // 3,000,000.
            this.startUs = positionInPeriodUs + windowStartUs;
            this.endUs = clipEndUs == Long.MIN_VALUE ? Long.MIN_VALUE : positionInPeriodUs + clipEndUs;
            int size = periods.size();
            // Every period created earlier gets the new bounds, so they all clip to the same range
            // as the published timeline.
            for (int i = 0; i < size; i++) {
                ClippingMediaPeriod clippingMediaPeriod = (ClippingMediaPeriod) periods.get(i);
                long periodStartUs = this.startUs;
                long periodEndUs = this.endUs;
                clippingMediaPeriod.startUs = periodStartUs;
                clippingMediaPeriod.endUs = periodEndUs;
            }
            windowEndUs = clipEndUs;
        }
        try {
            this.clippingPeriod = new ClippingTimeline(timeline, windowStartUs, windowEndUs, config.allowUnseekable);
        } catch (IllegalClippingException e) {
            // The error is kept and copied into every period, and no timeline is published, so the
            // previous clipped timeline, if any, stays in place.
            this.clippingError = e;
            for (int i2 = 0; i2 < periods.size(); i2++) {
                ((ClippingMediaPeriod) periods.get(i2)).clippingError = this.clippingError;
            }
            return;
        }
        refreshTimeline(this.clippingPeriod);
    }

    @Override
    public final boolean canUpdateMediaItem(MediaItemInfo mediaItemInfo) {
        Event event = this.mediaSource;
        // The update is accepted only when the child accepts it and the child's current item
        // properties equal the new item's. A change in properties therefore cannot be applied in
        // place.
        return event.canUpdateMediaItem(mediaItemInfo) && event.getMediaItem().properties.equals(mediaItemInfo.properties);
    }

    @Override
    public final PlaybackPeriod createPeriod(MediaPeriodId mediaPeriodId, ActiveMediaCache activeMediaCache, long j) {
        // The new period starts with the current bounds, and later updateClipping calls overwrite
        // them because the period is tracked in childPeriods.
        ClippingMediaPeriod clippingMediaPeriod = new ClippingMediaPeriod(this.mediaSource.createPeriod(mediaPeriodId, activeMediaCache, j), !this.timeline.skipInitialDiscontinuity, this.startUs, this.endUs, 0);
        this.childPeriods.add(clippingMediaPeriod);
        return clippingMediaPeriod;
    }

    @Override
    public final void maybeThrowError() {
        try {
            IllegalClippingException illegalClippingException = this.clippingError;
            if (illegalClippingException != null) {
                // A stored clipping failure takes precedence over any error the child source would
                // report.
                throw illegalClippingException;
            }
            super.maybeThrowError();
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, unchanged and unwrapped, including the clipping error
            // raised just above.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void releasePeriod(PlaybackPeriod playbackPeriod) {
        ArrayList periods = this.childPeriods;
        // The removal result is passed to the argument check, so this path relies on the period
        // having been created by this source.
        SportsUiUtils.checkArgumentFlag(periods.remove(playbackPeriod));
        this.mediaSource.releasePeriod(((ClippingMediaPeriod) playbackPeriod).mediaPeriod);
        // Once the last period is gone and updates are frozen, the clip is recomputed from the
        // config. The empty list makes updateClipping take its recomputing branch.
        if (periods.isEmpty() && !this.timeline.allowDynamicUpdates) {
            ClippingTimeline clippingTimeline = this.clippingPeriod;
            // Throws if no clipped timeline has been built yet, so this path assumes an earlier
            // successful updateClipping.
            clippingTimeline.getClass();
            updateClipping(clippingTimeline.timeline);
        }
    }

    @Override
    public final void releaseSource() {
        super.releaseSource();
        // Clearing both lets a later preparation rebuild the clip from scratch instead of staying
        // blocked by an old error.
        this.clippingError = null;
        this.clippingPeriod = null;
    }

    @Override
    public final void updateMediaItem(MediaItemInfo mediaItemInfo) {
        this.mediaSource.updateMediaItem(mediaItemInfo);
    }

    // Rethrows a checked exception without requiring a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type parameters are erased, so this cast is not checked at run time and the original
        // throwable propagates as is.
        throw (T) thrown;
    }
}
