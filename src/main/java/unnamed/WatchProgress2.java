/*
 * Holds one item's watch state in seven nullable fields. Equality and hashing cover all seven with
 * null-aware comparison, so two instances built from the same values behave as the same map key;
 * toString prints identity instead. The mask constructor fills in defaults bit by bit, and the
 * no-argument constructor calls it with every bit set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WatchProgress2 {
    private final Boolean watched;
    private final Long progress;
    private final Long duration;
    private final Integer progressPercent;
    private final String episodeId;
    private final String episodeInfo;
    private final String watchedAt;

    public WatchProgress2(Boolean watched, Long progress, Long duration,
            Integer progressPercent, String episodeId, String episodeInfo,
            String watchedAt) {
        this.watched         = watched;
        this.progress        = progress;
        this.duration        = duration;
        this.progressPercent = progressPercent;
        this.episodeId       = episodeId;
        this.episodeInfo     = episodeInfo;
        this.watchedAt       = watchedAt;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public WatchProgress2(Boolean watched, Long progress, Long duration,
            Integer progressPercent, String episodeId, String episodeInfo,
            String watchedAt, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x3 turns watched into FALSE and progress into 0, while duration and the
        // rest keep the passed values; bits above 0x40 have no effect.
        this(
            (mask & 0x1)  != 0 ? Boolean.FALSE : watched,
            (mask & 0x2)  != 0 ? Long.valueOf(0L) : progress,
            (mask & 0x4)  != 0 ? Long.valueOf(0L) : duration,
            (mask & 0x8)  != 0 ? Integer.valueOf(0) : progressPercent,
            (mask & 0x10) != 0 ? null : episodeId,
            (mask & 0x20) != 0 ? null : episodeInfo,
            (mask & 0x40) != 0 ? null : watchedAt
        );
    }

    public WatchProgress2() {
        // 0x7F sets all seven bits, giving FALSE, 0, 0, 0 and three nulls; the null arguments are
        // never used.
        this(null, null, null, null, null, null, null, 0x7F, null);
    }

    /**
     * Only four fields have getters; progress, duration and watchedAt are read solely by equals
     * and hashCode.
     */
    public final Integer getProgressPercent() { return progressPercent; }
    public final Boolean getWatched()  { return watched; }
    public final String getEpisodeId() { return episodeId; }
    public final String getEpisodeInfo() { return episodeInfo; }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WatchProgress2)) return false;
        WatchProgress2 wp = (WatchProgress2) other;
        if (!Intrinsics.areEqual(watched, wp.watched)) return false;
        if (!Intrinsics.areEqual(progress, wp.progress)) return false;
        if (!Intrinsics.areEqual(duration, wp.duration)) return false;
        if (!Intrinsics.areEqual(progressPercent, wp.progressPercent)) return false;
        if (!Intrinsics.areEqual(episodeId, wp.episodeId)) return false;
        if (!Intrinsics.areEqual(episodeInfo, wp.episodeInfo)) return false;
        if (!Intrinsics.areEqual(watchedAt, wp.watchedAt)) return false;
        return true;
    }

    /**
     * Null fields add 0, and overflow wraps as usual for int. An instance whose fields are all
     * null hashes to 0.
     */
    @Override public final int hashCode() {
        int h = 0;
        h = ((h * 31) + (watched != null ? watched.hashCode() : 0));
        h = ((h * 31) + (progress != null ? progress.hashCode() : 0));
        h = ((h * 31) + (duration != null ? duration.hashCode() : 0));
        h = ((h * 31) + (progressPercent != null ? progressPercent.hashCode() : 0));
        h = ((h * 31) + (episodeId != null ? episodeId.hashCode() : 0));
        h = ((h * 31) + (episodeInfo != null ? episodeInfo.hashCode() : 0));
        h = ((h * 31) + (watchedAt != null ? watchedAt.hashCode() : 0));
        return h;
    }

    @Override public final String toString() {
        return WatchProgress2.class.getName()
                + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
