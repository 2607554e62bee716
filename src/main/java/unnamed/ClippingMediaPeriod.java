/*
 * Wraps another playback period and clips it to the window from startUs to endUs, where an endUs
 * of Long.MIN_VALUE means there is no upper bound. Most calls pass straight to the wrapped period.
 * Seeks, track selection and reported positions are clamped into the window on the way back. The
 * sample streams that selectTracks hands out are ClippedSampleStream wrappers around the child's
 * streams, and the next selectTracks call expects those same wrappers back. A start discontinuity
 * waits in pendingDiscontinuityUs, set by the constructor or selectTracks, until
 * getBufferedPositionUs consumes it. This object is also the child's callback and forwards
 * onPrepared and load requests to the callback given to prepare.
 */
package unnamed;

import java.util.Objects;

public final class ClippingMediaPeriod implements PlaybackPeriod, MediaPeriodCallback {
    public final PlaybackPeriod mediaPeriod;
    public MediaPeriodCallback callback;
    public ClippedSampleStream[] sampleStreams;
    /**
     * Last position returned by getBufferedPositionUs; if the same value comes up again, the unset
     * marker is returned instead.
     */
    public long lastDiscontinuityUs;
    public long endUs;
    /**
     * Position of the start discontinuity still to be reported, or Long.MIN_VALUE + 1, which
     * serves throughout this class as the unset marker.
     */
    public long pendingDiscontinuityUs;
    public long startUs;
    /**
     * Set once the pending discontinuity has been consumed; no method here sets it back to false.
     */
    public boolean discontinuityRead;
    public boolean released;
    public IllegalClippingException clippingError;

    public ClippingMediaPeriod(PlaybackPeriod playbackPeriod, boolean enableInitialDiscontinuity, long startUs, long endUs, int flags) {
        this.mediaPeriod = playbackPeriod;
        this.sampleStreams = new ClippedSampleStream[0];
        // With enableInitialDiscontinuity, the clip start is reported once as a discontinuity
        // before any real buffered position.
        this.pendingDiscontinuityUs = enableInitialDiscontinuity ? startUs : -9223372036854775807L;
        this.lastDiscontinuityUs = -9223372036854775807L;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    public final boolean hasPendingDiscontinuity() {
        // Both checks are needed: seekToUs clears the position, while the flag stays set after
        // consumption or release.
        return this.pendingDiscontinuityUs != -9223372036854775807L && !this.discontinuityRead;
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        return this.mediaPeriod.continueLoading(loadingInfo);
    }

    @Override
    public final void discardBuffer(long positionUs) {
        this.mediaPeriod.discardBuffer(positionUs);
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        long startUs = this.startUs;
        // A seek to the exact clip start is returned unchanged, without asking the wrapped period.
        if (positionUs == startUs) {
            return startUs;
        }
        long endUs = this.endUs;
        long maxToleranceAfterUs = Long.MAX_VALUE;
        // The tolerances are narrowed so the adjusted position cannot leave the window. Example:
        // startUs 1,000,000, endUs 5,000,000 and positionUs 4,500,000 turn tolerances of
        // 10,000,000 either way into 3,500,000 before and 500,000 after.
        long toleranceBeforeUs = androidx.media3.common.util.Util.constrainValue(seekParameters.toleranceBeforeUs, 0L, positionUs - startUs);
        long requestedToleranceAfterUs = seekParameters.toleranceAfterUs;
        if (endUs != Long.MIN_VALUE) {
            maxToleranceAfterUs = endUs - positionUs;
        }
        long toleranceAfterUs = androidx.media3.common.util.Util.constrainValue(requestedToleranceAfterUs, 0L, maxToleranceAfterUs);
        // A new SeekParameters is built only when a tolerance changed; otherwise the caller's
        // object is passed through.
        if (toleranceBeforeUs != seekParameters.toleranceBeforeUs || toleranceAfterUs != seekParameters.toleranceAfterUs) {
            seekParameters = new SeekParameters(toleranceBeforeUs, toleranceAfterUs);
        }
        return this.mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public final long getBufferedPositionUs() {
        // Consumes the pending discontinuity. It is cleared and recorded as the last value, then
        // this method recurses once, now taking the clamping branch, and that result wins unless
        // it is the unset marker.
        if (hasPendingDiscontinuity()) {
            this.discontinuityRead = true;
            long discontinuityUs = this.pendingDiscontinuityUs;
            this.pendingDiscontinuityUs = -9223372036854775807L;
            this.lastDiscontinuityUs = discontinuityUs;
            long bufferedPositionUs = getBufferedPositionUs();
            if (bufferedPositionUs != -9223372036854775807L) {
                discontinuityUs = bufferedPositionUs;
            }
            return discontinuityUs;
        }
        long bufferedPositionUs2 = this.mediaPeriod.getBufferedPositionUs();
        if (bufferedPositionUs2 == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long startUs = this.startUs;
        long endUs = this.endUs;
        // Clamps the child's position into the window. With start 2,000 and end 8,000, a child
        // value of 1,500 gives 2,000 and 9,000 gives 8,000.
        long max = Math.max(bufferedPositionUs2, startUs);
        if (endUs != Long.MIN_VALUE) {
            max = Math.min(max, endUs);
        }
        // An unchanged value yields the unset marker, so each distinct position is returned only
        // once in a row.
        if (max == this.lastDiscontinuityUs) {
            return -9223372036854775807L;
        }
        this.lastDiscontinuityUs = max;
        return max;
    }

    @Override
    public final long getBufferedPositionUs2() {
        long bufferedPositionUs2 = this.mediaPeriod.getBufferedPositionUs2();
        if (bufferedPositionUs2 != Long.MIN_VALUE) {
            long endUs = this.endUs;
            // A position at or past endUs is turned into Long.MIN_VALUE, so reaching the clip end
            // looks the same as the child returning Long.MIN_VALUE itself.
            if (endUs == Long.MIN_VALUE || bufferedPositionUs2 < endUs) {
                return bufferedPositionUs2;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final long getNextLoadPositionUs() {
        // Same clipping rule as getBufferedPositionUs2: a next load position at or past endUs
        // becomes Long.MIN_VALUE.
        long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        if (nextLoadPositionUs != Long.MIN_VALUE) {
            long endUs = this.endUs;
            if (endUs == Long.MIN_VALUE || nextLoadPositionUs < endUs) {
                return nextLoadPositionUs;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override
    public final void maybeThrowPrepareError() {
        try {
            // A stored clipping error is thrown before the wrapped period is even asked.
            IllegalClippingException illegalClippingException = this.clippingError;
            if (illegalClippingException != null) {
                throw illegalClippingException;
            }
            this.mediaPeriod.maybeThrowPrepareError();
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the same Throwable unchanged, so checked exceptions escape a
            // method that declares none.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader sequenceableLoader) {
        UpdateListener updateListener = this.callback;
        // prepare must have run first; otherwise this throws NullPointerException.
        Objects.requireNonNull(updateListener);
        updateListener.onContinueLoadingRequested(this);
    }

    @Override
    public final void onPrepared(PlaybackPeriod playbackPeriod) {
        // While a clipping error is stored, the prepared notification is swallowed, and the error
        // surfaces through maybeThrowPrepareError instead.
        if (this.clippingError != null) {
            return;
        }
        MediaPeriodCallback mediaPeriodCallback = this.callback;
        Objects.requireNonNull(mediaPeriodCallback);
        mediaPeriodCallback.onPrepared(this);
    }

    @Override
    public final void prepare(MediaPeriodCallback mediaPeriodCallback, long positionUs) {
        // The callback is stored before the child is prepared, because the child reports back
        // through onPrepared and onContinueLoadingRequested, which both read it.
        this.callback = mediaPeriodCallback;
        this.mediaPeriod.prepare(this, positionUs);
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.mediaPeriod.reevaluateBuffer(positionUs);
    }

    @Override
    public final void release() {
        // selectTracks reads this flag to stop a discontinuity being reported after release.
        this.released = true;
        this.mediaPeriod.release();
    }

    @Override
    public final long seekToUs(long positionUs) {
        // A seek drops any unreported start discontinuity and resets the sentEos flag on each
        // existing wrapper.
        this.pendingDiscontinuityUs = -9223372036854775807L;
        for (ClippedSampleStream sampleStream : this.sampleStreams) {
            if (sampleStream != null) {
                sampleStream.sentEos = false;
            }
        }
        long seekPositionUs = this.mediaPeriod.seekToUs(positionUs);
        long startUs = this.startUs;
        long endUs = this.endUs;
        long max = Math.max(seekPositionUs, startUs);
        // The child's seek result is clamped into the window the same way buffered positions are.
        return endUs != Long.MIN_VALUE ? Math.min(max, endUs) : max;
    }

    @Override
    public final long selectTracks(TrackSelection2[] selections, boolean[] mayRetainStreamFlags, Source[] streams, boolean[] streamResetFlags, long positionUs) {
        long discontinuityUs;
        // Each non-null entry of streams must be a ClippedSampleStream from an earlier call, or
        // the cast below fails with ClassCastException; the child only ever sees the unwrapped
        // streams.
        this.sampleStreams = new ClippedSampleStream[streams.length];
        Source[] childStreams = new Source[streams.length];
        int i = 0;
        while (true) {
            int length = streams.length;
            // Reset on each pass, so discontinuityUs holds the unset marker when the loop exits.
            discontinuityUs = -9223372036854775807L;
            if (i >= length) {
                break;
            }
            ClippedSampleStream[] sampleStreams = this.sampleStreams;
            sampleStreams[i] = (ClippedSampleStream) streams[i];
            childStreams[i] = sampleStreams[i] != null ? sampleStreams[i].stream : null;
            i++;
        }
        long selectedPositionUs = this.mediaPeriod.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
        long endUs = this.endUs;
        // The returned position is never before the requested positionUs and never past endUs.
        long max = Math.max(selectedPositionUs, positionUs);
        if (endUs != Long.MIN_VALUE) {
            max = Math.min(max, endUs);
        }
        for (int i2 = 0; i2 < streams.length; i2++) {
            Source source = childStreams[i2];
            // A slot the child cleared is cleared here too.
            if (source == null) {
                this.sampleStreams[i2] = null;
            } else {
                ClippedSampleStream sampleStream = this.sampleStreams[i2];
                // A wrapper is created only for a new or replaced child stream; unchanged slots
                // keep their wrapper and its state.
                if (sampleStream == null || sampleStream.stream != source) {
                    // Keep the initial discontinuity unless the selected formats start on sync samples
                    boolean keepDiscontinuity = false;
                    if (hasPendingDiscontinuity()) {
                        // The discontinuity is also kept when the child starts before the
                        // requested position; a start of exactly 0, or a null selection, drops it.
                        if (selectedPositionUs < positionUs) {
                            keepDiscontinuity = true;
                        } else if (selectedPositionUs != 0L) {
                            TrackSelection2 selection = selections[i2];
                            if (selection != null) {
                                Format format = selection.getSelectedFormat();
                                keepDiscontinuity = !MimeTypeUtils.allSamplesAreSyncSamples(format.sampleMimeType, format.codecs);
                            }
                        }
                    }
                    this.sampleStreams[i2] = new ClippedSampleStream(this, (Source) Objects.requireNonNull(childStreams[i2]), keepDiscontinuity);
                    if (keepDiscontinuity) {
                        discontinuityUs = max;
                    }
                }
            }
            // The caller's array is overwritten with the wrappers, which is what lets the cast at
            // the top succeed on the next call.
            streams[i2] = this.sampleStreams[i2];
        }
        // Any earlier pending value is replaced: it stays pending only if some new wrapper kept
        // the discontinuity, and then at the clamped position.
        this.pendingDiscontinuityUs = discontinuityUs;
        // After release, hasPendingDiscontinuity returns false from here on.
        if (this.released) {
            this.discontinuityRead = true;
        }
        return max;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
