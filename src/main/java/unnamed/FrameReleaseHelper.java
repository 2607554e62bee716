/*
 * Decides for each video frame whether to release it now, schedule it or hand it to the renderer,
 * and returns an int code. It writes the early time and the vsync-aligned release time into a
 * FrameTiming. resolveFrameRelease reads state set by enable, setSurface, setFrameRateStrategy,
 * setPlaybackSpeed and startJoining: the started flag, surface presence, mode, join deadline and
 * playback speed. With a surface and a started helper, it projects a release time through the
 * FrameRateController, snaps it to a sampled vsync and gives renderer.V0 first say before falling
 * back on thresholds. isWaitingForDeadline reads and clears the join deadline that startJoining
 * sets.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.Surface;
import androidx.media3.common.util.Assertions;

public final class FrameReleaseHelper {
    /**
     * The constructor's timeout cast to a short; joinTimeoutMs keeps the full long value and is
     * the one startJoining uses.
     */
    public final short timeoutMs;
    private final long joinTimeoutMs;
    public final FrameRateController displaySync;
    public Clock clock;
    public final MediaCodecRenderer renderer;
    public boolean started;
    public boolean hasSurface;
    public boolean hasPendingReset;
    public boolean droppedFrame;
    /**
     * Read by resolveFrameRelease when no join deadline applies: 0 releases at once only when
     * started, 1 always, 2 once presentationTimeUs reaches joinTimeUs, and 3 after the late-frame
     * test. setSurface caps it at 1.
     */
    public int mode;
    /**
     * Presentation time of the first frame seen while started; the sentinel -9223372036854775807L
     * means none has been seen yet.
     */
    public long firstFrameTimeNs;
    /**
     * Join deadline on the elapsedRealtime clock, set by startJoining; it holds the sentinel when
     * no join is in progress.
     */
    public long deadlineNs;
    /**
     * Captured by enable from HandlerFactory.T of elapsedRealtime; mode 3 needs more than 100000
     * to have passed since it.
     */
    public long startRealtimeUs;
    public float playbackSpeed;

    public FrameReleaseHelper(Context context, MediaCodecRenderer renderer, long timeoutMs) {
        this.renderer = renderer;
        this.timeoutMs = (short) (int) timeoutMs;
        this.joinTimeoutMs = timeoutMs;
        this.displaySync = new FrameRateController(context);
        this.mode = 0;
        this.firstFrameTimeNs = -9223372036854775807L;
        this.deadlineNs = -9223372036854775807L;
        this.playbackSpeed = 1.0f;
        this.clock = Clock.a;
    }

    /**
     * Codes: 3 for a last-in-stream frame without earlyUpdateStarted. Without a surface: 4 if V0
     * accepts, else 3 or 5. With a surface: 0 to release now, 4 when V0 accepts, 2 or 3 when more
     * than 30000 late, 1 when at most 50000 early, 5 otherwise. m.a and m.b are first reset to the
     * sentinel, so early returns leave them defined.
     */
    public final int resolveFrameRelease(long positionUs, long presentationTimeUs, long realTimeCheckEnabled, long joinTimeUs, boolean isLastInStream, boolean earlyUpdateStarted, long nextTimeUs, long releaseTimeUs, FrameTiming m) {
        m.a = -9223372036854775807L;
        m.b = -9223372036854775807L;
        boolean started = this.started;

        // Captures the first frame seen after start, so both mode 3 and the scheduling branch
        // below can tell it apart from later frames.
        if(started && this.firstFrameTimeNs == -9223372036854775807L) {
            this.firstFrameTimeNs = presentationTimeUs;
        }

        // Scales the gap by playback speed: positionUs 100000 and presentationTimeUs 40000 at
        // speed 2.0 give 30000.
        long timeUntilFrameFirstReleaseMs = ((long)(((double)(positionUs - presentationTimeUs)) / this.playbackSpeed));

        if(started) {
            this.clock.getClass();
            // While started, subtracts the time passed since realTimeCheckEnabled, measured in the
            // same HandlerFactory.T units.
            timeUntilFrameFirstReleaseMs -= (HandlerFactory.T(SystemClock.elapsedRealtime()) - realTimeCheckEnabled);
        }

        m.a = timeUntilFrameFirstReleaseMs;

        if(isLastInStream && !earlyUpdateStarted) {
            return 3;
        }

        if(this.hasSurface) {
            boolean releaseNow;

            // An active join deadline without a pending reset blocks immediate release, so the
            // frame goes through the scheduling path instead.
            if(this.deadlineNs != -9223372036854775807L
                    && !this.hasPendingReset) {
                releaseNow = false;
            }
            else {
                switch(this.mode) {
                    case 0: {
                        releaseNow = this.started;
                        break;
                    }
                    case 1: {
                        releaseNow = true;
                        break;
                    }
                    case 2: {
                        releaseNow = presentationTimeUs >= joinTimeUs;
                        break;
                    }
                    case 3: {
                        this.clock.getClass();
                        long elapsedSinceStartUs = (HandlerFactory.T(SystemClock.elapsedRealtime()) - this.startRealtimeUs);

                        // Mode 3 releases at once only for a started, non-first frame more than
                        // 30000 late, and only once more than 100000 has passed since enable.
                        releaseNow = this.started
                                && this.firstFrameTimeNs != -9223372036854775807L
                                && this.firstFrameTimeNs != presentationTimeUs
                                && timeUntilFrameFirstReleaseMs < -30000L
                                && elapsedSinceStartUs > 100000L;
                        break;
                    }
                    default: {
                        PlatformVersion.h();
                        return 0;
                    }
                }
            }

            if(releaseNow) {
                return 0;
            }

            if(this.started && presentationTimeUs != this.firstFrameTimeNs) {
                this.clock.getClass();
                long nanoTime = System.nanoTime();
                FrameRateController controller = this.displaySync;
                // Turns the early value in m.a into nanoseconds and adds it to System.nanoTime,
                // giving an unadjusted release time.
                long releaseTimeNs = (m.a * 1000L) + nanoTime;
                long lastFramePosition = controller.n;

                // When positionUs differs from the one stored last call (controller.n), last
                // call's values l, m, n and k shift into o, p, q and j. A repeated position keeps
                // the older baseline.
                if(positionUs != lastFramePosition) {
                    controller.o = controller.l;
                    controller.p = controller.m;
                    controller.q = lastFramePosition;
                    controller.j = controller.k;
                }

                long previousTiming = controller.o;

                // With a baseline (o not -1), projects from p plus a scaled gap. The gap is
                // releaseTimeUs minus o times nextTimeUs when nextTimeUs is set, else the
                // positionUs gap times 1000. Either is divided by controller.h, the speed stored
                // by setPlaybackSpeed.
                if(previousTiming != -1L) {
                    float projectedDelayNs;
                    float speed;
                    if(nextTimeUs != -9223372036854775807L) {
                        projectedDelayNs = (releaseTimeUs - previousTiming) * nextTimeUs;
                        speed = controller.h;
                    }
                    else {
                        projectedDelayNs = (positionUs - controller.q) * 1000L;
                        speed = controller.h;
                    }
                    long projectedTimeNs = controller.p + ((long)(projectedDelayNs / speed));

                    // A projection within 20000000 ns of the measured time replaces it; a larger
                    // gap keeps the measured time and calls controller.b().
                    if(Math.abs(releaseTimeNs - projectedTimeNs) <= 20000000L) {
                        releaseTimeNs = projectedTimeNs;
                    }
                    else {
                        controller.b();
                    }
                }

                // Stores this call's values so the next call can shift them into the baseline.
                controller.l = releaseTimeUs;
                controller.m = releaseTimeNs;
                controller.n = positionUs;
                VsyncSampler vsyncSampler = controller.c;

                // Moves the release time onto a vsync, keeping the same side as before when it lies close to the middle
                if(vsyncSampler != null) {
                    long vsyncStartNs = vsyncSampler.m;
                    long vsyncDurationNs = vsyncSampler.n;

                    if(vsyncStartNs != -9223372036854775807L && vsyncDurationNs != -9223372036854775807L) {
                        // Example with vsyncStartNs 0, vsyncDurationNs 16000000 and releaseTimeNs
                        // 50000000: the division gives 48000000. That is not after the release
                        // time, so previous becomes 48000000 and next 64000000.
                        long nextVsyncNs = (releaseTimeNs - vsyncStartNs) / vsyncDurationNs * vsyncDurationNs + vsyncStartNs;
                        long previousVsyncNs;
                        if(releaseTimeNs <= nextVsyncNs) {
                            previousVsyncNs = nextVsyncNs - vsyncDurationNs;
                        }
                        else {
                            previousVsyncNs = nextVsyncNs;
                            nextVsyncNs += vsyncDurationNs;
                        }
                        long toNextNs = nextVsyncNs - releaseTimeNs;
                        long fromPreviousNs = releaseTimeNs - previousVsyncNs;
                        // Continuing the example: toNext 14000000 and fromPrevious 2000000 differ
                        // by 12000000, which is at least half a period, so the stored bias
                        // controller.j is reused.
                        long difference = Math.abs(toNextNs - fromPreviousNs);
                        long bias;

                        // Within half a period: a difference under a quarter reuses the old bias
                        // or, with none, takes a quarter period signed toward the nearer vsync.
                        // Between a quarter and a half, the bias is cleared.
                        if(difference < vsyncDurationNs / 2L) {
                            long quarter = vsyncDurationNs / 4L;
                            if(difference < quarter) {
                                bias = controller.j;
                                if(bias != 0L) {
                                    controller.k = bias;
                                }
                                else {
                                    if(toNextNs < fromPreviousNs) {
                                        quarter = -quarter;
                                    }
                                    controller.k = quarter;
                                    bias = quarter;
                                }
                            }
                            else {
                                bias = 0L;
                                controller.k = 0L;
                            }
                        }
                        else {
                            bias = controller.j;
                            controller.k = bias;
                        }

                        // Picks previous when toNext plus bias is at least fromPrevious, else
                        // next, then subtracts 80% of a period. With bias 0 the example gives
                        // 48000000 minus 12800000, which is 35200000.
                        releaseTimeNs = (toNextNs + bias >= fromPreviousNs ? previousVsyncNs : nextVsyncNs) - vsyncDurationNs * 80L / 100L;
                    }
                }

                m.b = releaseTimeNs;
                // Rewrites m.a as the early time in microseconds, measured from the snapped
                // release time.
                long earlyUs = m.a = (releaseTimeNs - nanoTime) / 1000L;

                boolean shouldUseDeadline = false;

                // Whether the deadline applies is passed to V0, and it also picks code 3 over 2
                // for a late frame.
                if(this.deadlineNs != -9223372036854775807L && !this.hasPendingReset) {
                    shouldUseDeadline = true;
                }

                if(this.renderer.V0(earlyUs, presentationTimeUs, earlyUpdateStarted, shouldUseDeadline)) {
                    return 4;
                }

                long early = m.a;
                if(early < -30000L && !earlyUpdateStarted) {
                    return ((shouldUseDeadline ? 3 : 2));
                }

                // Frames at most 50000 early give 1; frames further ahead fall through to 5.
                if(early <= 50000L) {
                    return 1;
                }
            }

            // Also reached when not started, or for the first frame, since both skip scheduling.
            return 5;
        }
        else {
            // Without a surface only the unscheduled value is used. If V0 declines, a started
            // frame under 30000 gives 3; any other frame sets droppedFrame, which
            // isWaitingForDeadline treats as ready.
            if(!this.renderer.V0(timeUntilFrameFirstReleaseMs, presentationTimeUs, earlyUpdateStarted, true)) {
                if(this.started && m.a < 30000L) {
                    return 3;
                }

                this.droppedFrame = true;
                return 5;
            }

            return 4;
        }
    }

    /**
     * Returns true and clears the deadline when ready in mode 3, or when ready after a dropped
     * frame with no surface. Otherwise it returns true only while elapsedRealtime is before the
     * deadline, and clears the deadline once it has passed.
     */
    public final boolean isWaitingForDeadline(boolean ready) {
        if(ready && (this.mode == 3 || this.droppedFrame && !this.hasSurface)) {
            this.deadlineNs = -9223372036854775807L;
            return true;
        }

        long deadline = this.deadlineNs;

        if(deadline == -9223372036854775807L) {
            return false;
        }

        this.clock.getClass();
        if(SystemClock.elapsedRealtime() < deadline) {
            return true;
        }

        this.deadlineNs = -9223372036854775807L;
        return false;
    }

    /**
     * Sets the deadline joinTimeoutMs from now, or the sentinel when the timeout is zero or
     * negative. pause goes to hasPendingReset, which makes resolveFrameRelease ignore the
     * deadline.
     */
    public final void startJoining(boolean pause) {
        long mDeadlineNs;
        this.hasPendingReset = pause;
        long timeoutMs = this.joinTimeoutMs;
        if(timeoutMs > 0L) {
            this.clock.getClass();
            mDeadlineNs = SystemClock.elapsedRealtime() + timeoutMs;
        }
        else {
            mDeadlineNs = -9223372036854775807L;
        }

        this.deadlineNs = mDeadlineNs;
    }

    /**
     * Marks the helper started and records the start time for mode 3. The vsync sampler is built
     * only on the first call, guarded by controller.b, using ModernVsyncSampler from API 33 and
     * LegacyVsyncSampler below.
     */
    public final void enable() {
        this.started = true;
        this.clock.getClass();
        this.startRealtimeUs = HandlerFactory.T(SystemClock.elapsedRealtime());
        FrameRateController controller = this.displaySync;
        controller.d = true;
        controller.b();
        if(!controller.b) {
            DisplayManager displayManager = (DisplayManager)controller.a.getSystemService("display");
            VsyncSampler sampler = null;
            if(displayManager != null) {
                Choreographer choreographer;
                try {
                    choreographer = Choreographer.getInstance();
                }
                catch(RuntimeException e) {
                    // On a Choreographer failure the sampler stays null, so resolveFrameRelease
                    // skips vsync snapping.
                    LogUtil.M("VideoFrameReleaseHelper", "Vsync sampling disabled due to platform error", e);
                    choreographer = null;
                }

                if(choreographer != null) {
                    sampler = Build.VERSION.SDK_INT >= 33 ? new ModernVsyncSampler(choreographer, displayManager) : new LegacyVsyncSampler(choreographer, displayManager);
                }
            }

            controller.c = sampler;
            // Set even when no sampler was made, so creation is not retried on later calls.
            controller.b = true;
        }

        VsyncSampler vsyncSampler = controller.c;
        if(vsyncSampler != null) {
            vsyncSampler.a();
        }

        controller.c(false);
    }

    /**
     * Maps strategy 0 to mode 1 and strategy 1 to mode 0, while 2 caps the mode at 2. An unknown
     * value calls PlatformVersion.h() and returns without calling displaySync.b().
     */
    public final void setFrameRateStrategy(int mode) {
        switch(mode) {
            case 0: {
                this.mode = 1;
                break;
            }
            case 1: {
                this.mode = 0;
                break;
            }
            case 2: {
                this.mode = Math.min(this.mode, 2);
                break;
            }
            default: {
                PlatformVersion.h();
                return;
            }
        }

        this.displaySync.b();
    }

    /**
     * Only a different surface goes to the controller, between a() and c(true). droppedFrame is
     * reset and the mode capped at 1 in every case.
     */
    public final void setSurface(Surface surface) {
        this.hasSurface = surface != null;
        this.droppedFrame = false;
        FrameRateController controller = this.displaySync;
        if(controller.e != surface) {
            controller.a();
            controller.e = surface;
            controller.c(true);
        }

        this.mode = Math.min(this.mode, 1);
    }

    /**
     * checkArgument throws for zero or negative speeds, since the speed divides times here and in
     * the controller. An unchanged speed returns before c(false) runs.
     */
    public final void setPlaybackSpeed(float f) {
        Assertions.checkArgument(f > 0.0f);
        if(f == this.playbackSpeed) {
            return;
        }

        this.playbackSpeed = f;
        FrameRateController controller = this.displaySync;
        controller.h = f;
        controller.c(false);
    }
}
