/*
 * Stands in for a PlaybackPeriod that is only created when c is called, and mediaSource must
 * already be set by then. Until then, calls to j and n are recorded in prepareRequested and
 * callback, and c replays them onto the new period. c uses pendingSeekUs as the position, or
 * startPositionUs when that is unset. a, p and s tolerate a missing period, but k, l, m, o, r, u,
 * v, x and g forward directly and throw NullPointerException before c. This wrapper registers
 * itself as the inner period's callback, so b and i relay to the outer callback with this object
 * as the source.
 */
package unnamed;

public final class LazyMediaPeriod implements PlaybackPeriod, MediaPeriodCallback {
    public final MediaPeriodId mediaPeriodId;
    public final ActiveMediaCache allocator;
    public final long startPositionUs;
    public MediaSource mediaSource;
    public PlaybackPeriod period;
    public long pendingSeekUs;
    public MediaPeriodCallback callback;
    public boolean prepareRequested;

    public LazyMediaPeriod(MediaPeriodId mediaPeriodId, ActiveMediaCache allocator, long startPositionUs) {
        this.mediaPeriodId = mediaPeriodId;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        // -9223372036854775807L marks an unset time
        pendingSeekUs = -9223372036854775807L;
    }

    @Override
    public final boolean a() {
        final PlaybackPeriod internalMediaPeriod = this.period;
        // Returns false instead of throwing while the inner period does not exist.
        return internalMediaPeriod != null && internalMediaPeriod.a();
    }

    /**
     * Relays to the stored callback with this wrapper as the source; callback must already have
     * been set through n.
     */
    @Override
    public final void b(final SequenceableLoader source) {
        ((MediaPeriodCallback) callback).b(this);
    }

    public final void c(MediaPeriodId mediaPeriodId) {
        long pos = this.pendingSeekUs;
        // pendingSeekUs is not cleared here; it stays set until g consumes it.
        if (pos == -9223372036854775807L) {
            pos = this.startPositionUs;
        }
        this.period = this.mediaSource.c(mediaPeriodId, this.allocator, pos);
        // Replays a j call that arrived before the period existed.
        if (this.prepareRequested) {
            this.period.j();
        }
        // Registers this wrapper, not the outer callback, so the inner period's events come back
        // through b and i.
        if (this.callback != null) {
            this.period.n(this, pos);
        }
    }

    @Override
    public final long g(final TrackSelection2[] selections, final boolean[] mayRetainStreamFlags, final Source[] streams, final boolean[] streamResetFlags, long positionUs) {
        long pos = positionUs;
        // The pending position is used only when the caller passes startPositionUs unchanged. With
        // start 0 and pending 5000000, positionUs 0 becomes 5000000, while 2000000 stays 2000000.
        // The pending value is cleared either way, so it applies at most once.
        if (this.pendingSeekUs != -9223372036854775807L && positionUs == this.startPositionUs) {
            pos = this.pendingSeekUs;
        }
        this.pendingSeekUs = -9223372036854775807L;
        return this.period.g(selections, mayRetainStreamFlags, streams, streamResetFlags, pos);
    }

    @Override
    public final void i(final PlaybackPeriod mediaPeriod) {
        ((MediaPeriodCallback) callback).i(this);
    }

    @Override
    public final void j() {
        this.prepareRequested = true;
        if (this.period != null) {
            this.period.j();
        }
    }

    @Override
    public final long k() {
        return this.period.k();
    }

    @Override
    public final long l() {
        return this.period.l();
    }

    @Override
    public final long m(long positionUs, final SeekParameters seekParameters) {
        return this.period.m(positionUs, seekParameters);
    }

    @Override
    public final void n(final MediaPeriodCallback callback, final long positionUs) {
        this.callback = callback;
        // Registers this wrapper at once if the period already exists; otherwise c does it later.
        if (this.period != null) {
            long pos = this.pendingSeekUs;
            if (pos == -9223372036854775807L) {
                pos = this.startPositionUs;
            }
            this.period.n(this, pos);
        }
    }

    @Override
    public final TrackGroupArray o() {
        return this.period.o();
    }

    @Override
    public final boolean p(final LoadingInfo loadingInfo) {
        final PlaybackPeriod internalMediaPeriod = this.period;
        return internalMediaPeriod != null && internalMediaPeriod.p(loadingInfo);
    }

    @Override
    public final long r() {
        return this.period.r();
    }

    @Override
    public final void s() {
        // Before the period exists, the call goes to mediaSource.k instead, and does nothing if no
        // source is set either.
        if (this.period != null) {
            this.period.s();
        } else if (this.mediaSource != null) {
            this.mediaSource.k();
        }
    }

    @Override
    public final long u(long positionUs) {
        return this.period.u(positionUs);
    }

    @Override
    public final void v(long positionUs) {
        this.period.v(positionUs);
    }

    @Override
    public final void x(final long positionUs) {
        this.period.x(positionUs);
    }
}
