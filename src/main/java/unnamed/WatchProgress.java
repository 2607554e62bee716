/*
 * Records playback state for one item or episode in 13 nullable boxed fields: progress, duration,
 * a validity flag, a percentage, media id and type, a watched flag, episode details, a stream URL
 * and numbering. Every field is set once. The main constructor stores its arguments as given, and
 * the mask constructor swaps in defaults for the chosen arguments. The no-argument constructor
 * sets every mask bit, so all fields take those defaults. copy$default builds a new instance that
 * keeps most fields and takes new numbering. equals and hashCode cover all 13 fields, while
 * toString shows only the class name and an identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WatchProgress {

    private final String episodeId;

    private final String episodeInfo;

    private final Integer episodeNum;

    /**
     * Boxed, so it can be null when built through the main constructor; the defaulting
     * constructors store 0L instead.
     */
    private final Long progress;

    private final String mediaId;

    private final String mediaType;

    private final Boolean watched;

    private final Long duration;

    private final Boolean isValid;

    private final Integer progressPercent;

    private final String streamUrl;

    private final Integer tmdbId;

    private final Integer season;

    /**
     * Argument order differs from the field declaration order: progress and duration come first
     * and episodeNum last.
     */
    public WatchProgress(Long progress, Long duration, Boolean isValid, Integer progressPercent, String mediaId, String mediaType, Boolean watched, String episodeId, String streamUrl, String episodeInfo, Integer tmdbId, Integer season, Integer episodeNum) {
        this.progress = progress;
        this.duration = duration;
        this.isValid = isValid;
        this.progressPercent = progressPercent;
        this.mediaId = mediaId;
        this.mediaType = mediaType;
        this.watched = watched;
        this.episodeId = episodeId;
        this.streamUrl = streamUrl;
        this.episodeInfo = episodeInfo;
        this.tmdbId = tmdbId;
        this.season = season;
        this.episodeNum = episodeNum;
    }

    public final Long getDuration() {
        return this.duration;
    }

    public final String getEpisodeId() {
        return this.episodeId;
    }

    public final String getEpisodeInfo() {
        return this.episodeInfo;
    }

    public final Integer getEpisodeNum() {
        return this.episodeNum;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchProgress)) {
            return false;
        }
        WatchProgress watchProgress = (WatchProgress) obj;
        // Checks all 13 fields with Intrinsics.areEqual, where two nulls match, and returns false
        // at the first difference.
        return Intrinsics.areEqual(this.progress, watchProgress.progress) && Intrinsics.areEqual(this.duration, watchProgress.duration) && Intrinsics.areEqual(this.isValid, watchProgress.isValid) && Intrinsics.areEqual(this.progressPercent, watchProgress.progressPercent) && Intrinsics.areEqual(this.mediaId, watchProgress.mediaId) && Intrinsics.areEqual(this.mediaType, watchProgress.mediaType) && Intrinsics.areEqual(this.watched, watchProgress.watched) && Intrinsics.areEqual(this.episodeId, watchProgress.episodeId) && Intrinsics.areEqual(this.streamUrl, watchProgress.streamUrl) && Intrinsics.areEqual(this.episodeInfo, watchProgress.episodeInfo) && Intrinsics.areEqual(this.tmdbId, watchProgress.tmdbId) && Intrinsics.areEqual(this.season, watchProgress.season) && Intrinsics.areEqual(this.episodeNum, watchProgress.episodeNum);
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final String getMediaType() {
        return this.mediaType;
    }

    public final Long getProgress() {
        return this.progress;
    }

    /**
     * Uses a 31-multiplier fold in the same field order as equals, with null counting as 0, so an
     * instance built with thirteen nulls hashes to 0. The two-field expressions in the first steps
     * give the same total as separate steps would.
     */
    public int hashCode() {
        Long progress = this.progress;
        Long duration = this.duration;
        int hash1 = (((progress == null ? 0 : progress.hashCode()) * 31) + (duration == null ? 0 : duration.hashCode())) * 31;
        Boolean isValid = this.isValid;
        Integer progressPercent = this.progressPercent;
        int hash2 = (((hash1 + (isValid == null ? 0 : isValid.hashCode())) * 31) + (progressPercent == null ? 0 : progressPercent.hashCode())) * 31;
        String mediaId = this.mediaId;
        int hash3 = (hash2 + (mediaId == null ? 0 : mediaId.hashCode())) * 31;
        String mediaType = this.mediaType;
        int hash4 = (hash3 + (mediaType == null ? 0 : mediaType.hashCode())) * 31;
        Boolean watched = this.watched;
        int hash5 = (hash4 + (watched == null ? 0 : watched.hashCode())) * 31;
        String episodeId = this.episodeId;
        int hash6 = (hash5 + (episodeId == null ? 0 : episodeId.hashCode())) * 31;
        String streamUrl = this.streamUrl;
        int hash7 = (hash6 + (streamUrl == null ? 0 : streamUrl.hashCode())) * 31;
        String episodeInfo = this.episodeInfo;
        int hash8 = (hash7 + (episodeInfo == null ? 0 : episodeInfo.hashCode())) * 31;
        Integer tmdbId = this.tmdbId;
        int hash9 = (hash8 + (tmdbId == null ? 0 : tmdbId.hashCode())) * 31;
        Integer season = this.season;
        int hash10 = (hash9 + (season == null ? 0 : season.hashCode())) * 31;
        Integer episodeNum = this.episodeNum;
        return hash10 + (episodeNum != null ? episodeNum.hashCode() : 0);
    }

    public final Integer getProgressPercent() {
        return this.progressPercent;
    }

    public final Integer getSeason() {
        return this.season;
    }

    public final String getStreamUrl() {
        return this.streamUrl;
    }

    public final Integer getTmdbId() {
        return this.tmdbId;
    }

    public final Boolean getWatched() {
        return this.watched;
    }

    public final Boolean getIsValid() {
        return this.isValid;
    }

    public String toString() {
        return WatchProgress.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    public WatchProgress(Long progress, Long duration, Boolean isValid, Integer progressPercent, String mediaId, String mediaType, Boolean watched, String episodeId, String streamUrl, String episodeInfo, Integer tmdbId, Integer season, Integer episodeNum, int mask, DefaultConstructorMarker defaultArgs) {
        // Bit values map to arguments in order: 1 progress, 2 duration, 4 isValid, 8
        // progressPercent, 16 mediaId, 32 mediaType, 64 watched, 128 episodeId, 256 streamUrl, 512
        // episodeInfo, 1024 tmdbId, 2048 season, 4096 episodeNum. A set bit gives 0L, 0L, FALSE
        // and 0 for the first four, FALSE for watched and null for the rest. For example, mask 3
        // sets progress and duration to 0L and keeps every other argument.
        this((mask & 1) != 0 ? Long.valueOf(0L) : progress, (mask & 2) != 0 ? Long.valueOf(0L) : duration, (mask & 4) != 0 ? Boolean.FALSE : isValid, (mask & 8) != 0 ? Integer.valueOf(0) : progressPercent, (mask & 16) != 0 ? null : mediaId, (mask & 32) != 0 ? null : mediaType, (mask & 64) != 0 ? Boolean.FALSE : watched, (mask & 128) != 0 ? null : episodeId, (mask & 256) != 0 ? null : streamUrl, (mask & 512) != 0 ? null : episodeInfo, (mask & 1024) != 0 ? null : tmdbId, (mask & 2048) != 0 ? null : season, (mask & 4096) != 0 ? null : episodeNum);
    }

    public WatchProgress() {
        // 8191 is 0x1FFF, the thirteen low bits, so every argument is replaced: progress and
        // duration become 0L, isValid and watched FALSE, progressPercent 0, and the rest null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
    }

    // Copies the entry with new ids; watched becomes TRUE unless bit 0x40 of the mask is set
    public static WatchProgress copy$default(WatchProgress watchProgress, Integer tmdbId, Integer season, Integer episodeNum, int mask) {
        // Only bit 64 is read. tmdbId, season and episodeNum always come from the arguments, even
        // when null, and the other nine fields carry over unchanged.
        Boolean watched = (mask & 64) != 0 ? watchProgress.watched : Boolean.TRUE;
        return new WatchProgress(watchProgress.progress, watchProgress.duration, watchProgress.isValid, watchProgress.progressPercent, watchProgress.mediaId, watchProgress.mediaType, watched, watchProgress.episodeId, watchProgress.streamUrl, watchProgress.episodeInfo, tmdbId, season, episodeNum);
    }
}
