/*
 * Extends a decoder renderer with two optional add-ons: a stall timer and a frame-rate estimator.
 * lastRenderTime is refreshed on enable, on each queued input and output buffer, and whenever the
 * renderer is not actively producing; render() publishes the gap since then to the EventSink. Each
 * processed output buffer adds the gap between presentation timestamps to a window of 24
 * intervals. A full window gives a trimmed-mean rate, which is snapped to a standard value and
 * must be confirmed before an event is posted on the holder's handler.
 */
package unnamed;

import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class FrameRateMatchingRenderer extends DecoderRenderer {
    public final CallbackHolder frameRateEstimator;
    public final EventSink frameStats;
    /**
     * Elapsed-realtime milliseconds of the last sign of progress; renderDelay is measured from
     * this value.
     */
    public long lastRenderTime;

    public FrameRateMatchingRenderer(ClientSession clientSession, CallbackHolder callbackHolder, EventSink eventSink) {
        super(clientSession);
        this.frameRateEstimator = callbackHolder;
        this.frameStats = eventSink;
    }

    @Override
    public final void render(long j, long j2) {
        super.render(j, j2);
        EventSink eventSink = this.frameStats;
        // Without a sink, render() does no stall bookkeeping at all.
        if (eventSink == null) {
            return;
        }
        clock.getClass();
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        // Unless state is 2 with a codec, not ended and ready, the clock is reset to now, so
        // renderDelay reads 0; delay only builds up while all of those hold.
        if (this.state != 2 || this.codec == null || isEnded() || !isReady()) {
            this.lastRenderTime = jElapsedRealtime;
        }
        // For example, last progress at 10000 ms and now 10350 ms gives a renderDelay of 350.
        eventSink.renderDelay = jElapsedRealtime - this.lastRenderTime;
    }

    @Override
    public final boolean isCodecSupported(String codecName) {
        // Accepts every codec name; getClass() only forces a NullPointerException on a null name.
        codecName.getClass();
        return true;
    }

    @Override
    public final void onProcessedOutputBuffer(long presentationTimeUs) {
        super.onProcessedOutputBuffer(presentationTimeUs);
        CallbackHolder callbackHolder = this.frameRateEstimator;
        if (callbackHolder != null) {
            FrameRateTracker frameRateTracker = callbackHolder.callback;
            if (frameRateTracker != null) {
                // The first buffer after a pause clears the confirmed rate (listeners) and the
                // candidate (lock), so estimation starts again without earlier agreement.
                if (callbackHolder.paused) {
                    callbackHolder.paused = false;
                    VolumeOverlayController volumeOverlayController = (VolumeOverlayController) frameRateTracker.state;
                    volumeOverlayController.listeners = null;
                    volumeOverlayController.lock = null;
                }
                VolumeOverlayController volumeOverlayController2 = (VolumeOverlayController) frameRateTracker.state;
                Object obj = null;
                TimedValue timedValue = (TimedValue) volumeOverlayController2.host;
                long j = timedValue.timestamp;
                // The previous timestamp is swapped out before any checks, so each buffer becomes
                // the reference for the next one even when its own interval is rejected.
                timedValue.timestamp = presentationTimeUs;
                // Long.MIN_VALUE means there is no earlier buffer, so the first timestamp only
                // seeds the reference.
                if (j != Long.MIN_VALUE) {
                    long j2 = presentationTimeUs - j;
                    // Only intervals above 0 and up to 200000 us (200 ms) are kept; a backwards
                    // jump or a longer gap takes the else branch, which throws away the partial
                    // window.
                    if (j2 > 0 && j2 <= 200000) {
                        long[] jArr = (long[]) timedValue.value;
                        int i = timedValue.count;
                        timedValue.count = i + 1;
                        jArr[i] = j2;
                        if (i + 1 >= 24) {
                            // Frame rate from the mean of the middle half of the sorted frame intervals,
                            // snapped to the nearest standard rate when within 1.5%.
                            Arrays.sort(jArr, 0, i + 1);
                            int i2 = timedValue.count;
                            // With count 24, i3 is 6 and i4 is 18, so the 6 shortest and 6 longest
                            // intervals are dropped and the middle 12 are averaged.
                            int i3 = i2 / 4;
                            int i4 = i2 - i3;
                            long j3 = 0;
                            for (int i5 = i3; i5 < i4; i5++) {
                                j3 += ((long[]) timedValue.value)[i5];
                            }
                            // Converts the mean interval in microseconds to frames per second: 12
                            // intervals summing 500500 us average about 41708.3 us, giving about
                            // 23.976 fps.
                            float f = 1000000.0f / ((float) (((double) j3) / (timedValue.count - (i3 * 2))));
                            Float matchedRate = null;
                            if (!(f <= 0.0f) && !Float.isNaN(f)) {
                                // Scans entries 0 through 7 for the closest rate; because the
                                // comparison is strict, ties keep the earlier entry.
                                float[] fArr = ChildViewFinder.standardRates;
                                float f2 = fArr[0];
                                float fAbs = Math.abs(f2 - f);
                                int i6 = 1;
                                while (true) {
                                    float f3 = fArr[i6];
                                    float fAbs2 = Math.abs(f3 - f);
                                    if (Float.compare(fAbs, fAbs2) > 0) {
                                        f2 = f3;
                                        fAbs = fAbs2;
                                    }
                                    if (i6 == 7) {
                                        break;
                                    }
                                    i6++;
                                }
                                // Error is relative to the standard rate: if the nearest standard
                                // is 24, an estimate of 23.7 is off by 1.25% and snaps to 24,
                                // while 23.5 is off by about 2.1% and yields null.
                                if (Math.abs(f2 - f) / f2 <= 0.015f) {
                                    matchedRate = f2;
                                }
                            }
                            // The window is emptied whether or not a rate matched, so each
                            // estimate uses only fresh intervals.
                            timedValue.count = 0;
                            FrameRateSample frameRateSample = new FrameRateSample(matchedRate);
                            if (frameRateSample != null) {
                                Float frameRate = frameRateSample.frameRate;
                                // An unmatched window drops any candidate, and it only counts
                                // toward the limit while no rate is confirmed and volumeKnown is
                                // false. Once volume reaches 3, FrameRateNone is emitted and
                                // volumeKnown latches, so it is reported only once.
                                if (frameRate == null) {
                                    volumeOverlayController2.lock = null;
                                    if (volumeOverlayController2.listeners == null && !volumeOverlayController2.volumeKnown) {
                                        int i7 = volumeOverlayController2.volume + 1;
                                        volumeOverlayController2.volume = i7;
                                        if (i7 >= 3) {
                                            volumeOverlayController2.volumeKnown = true;
                                            obj = FrameRateNone.INSTANCE;
                                        }
                                    }
                                } else if (SportsUiUtils.floatEquals(frameRate, (Float) volumeOverlayController2.listeners)) {
                                    // The same rate as the confirmed one just clears any pending
                                    // candidate.
                                    volumeOverlayController2.lock = null;
                                } else if (volumeOverlayController2.listeners == null || SportsUiUtils.floatEquals(frameRate, (Float) volumeOverlayController2.lock)) {
                                    // A rate is accepted when none is confirmed yet or when it
                                    // repeats the last candidate, so a change needs two windows in
                                    // a row to agree; with 25 confirmed, windows of 30 and then 30
                                    // emit FrameRateChanged(30) on the second.
                                    volumeOverlayController2.listeners = frameRate;
                                    // Cleared so FrameRateNone can be reported again once the
                                    // confirmed rate is dropped.
                                    volumeOverlayController2.volumeKnown = false;
                                    volumeOverlayController2.lock = null;
                                    obj = new FrameRateChanged(frameRate);
                                } else {
                                    // A new, different rate seen for the first time only becomes
                                    // the candidate.
                                    volumeOverlayController2.lock = frameRate;
                                }
                                if (obj != null) {
                                    // Posted at the current uptime, with callbackHolder.lock as
                                    // the message token, so it runs once earlier queued work has
                                    // finished.
                                    callbackHolder.handler.postAtTime(new PrefetchTask(callbackHolder, frameRateTracker, obj, (byte) 12), callbackHolder.lock, SystemClock.uptimeMillis());
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    timedValue.count = 0;
                }
            }
        }
    }

    @Override
    public final void onQueueInputBuffer(DecoderBuffer decoderBuffer) {
        super.onQueueInputBuffer(decoderBuffer);
        clock.getClass();
        // Queuing input counts as progress, so the stall clock restarts.
        this.lastRenderTime = SystemClock.elapsedRealtime();
    }

    @Override
    public final void onDisabled() {
        EventSink eventSink = this.frameStats;
        if (eventSink != null) {
            // Zeroed before delegating, so a disabled renderer reports no stall.
            eventSink.renderDelay = 0L;
        }
        super.onDisabled();
    }

    @Override
    public final boolean processOutputBuffer(long j, long j2, ej2 codecAdapter, ByteBuffer byteBuffer, int i, int i2, int i3, long j3, boolean z, boolean z2, fb1 format) {
        format.getClass();
        clock.getClass();
        // Handling an output buffer counts as progress; the time is taken before delegating.
        this.lastRenderTime = SystemClock.elapsedRealtime();
        return super.processOutputBuffer(j, j2, codecAdapter, byteBuffer, i, i2, i3, j3, z, z2, format);
    }

    @Override
    public final void onEnabled(boolean z, boolean z2) {
        super.onEnabled(z, z2);
        clock.getClass();
        // After super has finished enabling, the stall clock starts fresh.
        this.lastRenderTime = SystemClock.elapsedRealtime();
    }
}
