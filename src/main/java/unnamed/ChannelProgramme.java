package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Channel entry with its programme list. isBookmarked is the only mutable field, and because
 * equals and hashCode include it, toggling it changes the hash of an instance already in a
 * hash-based collection.
 */
public final class ChannelProgramme {
    private final int mediaId;
    private final int tmdbId;
    private final String name;
    private final String year;
    private final String mediaType;

    private final String genres;
    private final String rating;
    private final String logoPath;
    private final String posterPath;
    private final String backdropPath;

    private boolean isBookmarked;
    private final String hlsStreamUrl;
    private final String tsStreamUrl;
    private final String streamUrl;
    private final String categoryId;
    private final String epgChannelId;
    private final String domain;
    private final String playlistId;
    /**
     * Stored as given. hashCode dereferences it, so it must not be null.
     */
    private final List<SelectionItem> programmes;

    public ChannelProgramme(
            int mediaId, int tmdbId,
            String name, String year, String mediaType,
            String genres, String rating,
            String logoPath, String posterPath, String backdropPath,
            boolean isBookmarked,
            String hlsStreamUrl, String tsStreamUrl, String streamUrl,
            String categoryId, String epgChannelId,
            String domain, String playlistId,
            List<SelectionItem> programmes
    ) {

        this.name = name;
        this.year = year;
        this.mediaType = mediaType;
        this.genres = genres;
        this.rating = rating;
        this.categoryId = categoryId;
        this.epgChannelId = epgChannelId;
        this.programmes = programmes;

        this.mediaId = mediaId;
        this.tmdbId = tmdbId;

        this.logoPath = logoPath;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;

        this.isBookmarked = isBookmarked;
        this.hlsStreamUrl = hlsStreamUrl;
        this.tsStreamUrl = tsStreamUrl;
        this.streamUrl = streamUrl;

        this.domain = domain;
        this.playlistId = playlistId;
    }

    /**
     * Fills in the defaults selected by [defaultsMask]: domain and playlistId become null.
     */
    public ChannelProgramme(
            int mediaId, int tmdbId,
            String name, String year, String mediaType,
            String genres, String rating,
            String logoPath, String posterPath, String backdropPath,
            boolean isBookmarked,
            String hlsStreamUrl, String tsStreamUrl, String streamUrl,
            String categoryId, String epgChannelId,
            String domain, String playlistId,
            List<SelectionItem> programmes,
            int defaultsMask, ConstructorMarker marker
    ) {
        // Bit 0x10000 nulls domain and bit 0x20000 nulls playlistId; all other bits and the marker
        // have no effect here. For example, mask 0x30000 nulls both.
        this(mediaId, tmdbId, name, year, mediaType, genres, rating, logoPath, posterPath, backdropPath,
                isBookmarked, hlsStreamUrl, tsStreamUrl, streamUrl, categoryId, epgChannelId,
                (defaultsMask & 0x10000) != 0 ? null : domain,
                (defaultsMask & 0x20000) != 0 ? null : playlistId, programmes);
    }

        /**
         * Copies the channel with its bookmark state and an empty programme list.
         */
    public static ChannelProgramme copy(ChannelProgramme other) {
            // Because the programme list is replaced, the copy equals the original only when the
            // original's programmes equal the empty list.
            return new ChannelProgramme(
                    other.mediaId,
                    other.tmdbId,
                    other.name,
                    other.year,
                    other.mediaType,
                    other.genres,
                    other.rating,
                    other.logoPath,
                    other.posterPath,
                    other.backdropPath,
                    other.isBookmarked,
                    other.hlsStreamUrl,
                    other.tsStreamUrl,
                    other.streamUrl,
                    other.categoryId,
                    other.epgChannelId,
                    other.domain,
                    other.playlistId,
                    EmptyList.INSTANCE
            );
        }

    public final int getMediaId() {
        return mediaId;
    }

    public final int getTmdbId() {
        return tmdbId;
    }

    public final String getName() {
        return name;
    }

    public final String getMediaType() {
        return mediaType;
    }

    public final String getLogoPath() {
        return logoPath;
    }

    public final String getBackdropPath() {
        return backdropPath;
    }

    public final boolean isBookmarked() {
            return isBookmarked;
        }

    public final void setBookmarked(boolean isBookmarked) {
            this.isBookmarked = isBookmarked;
        }

    public final String getHlsStreamUrl() {
        return hlsStreamUrl;
    }

    public final String getTsStreamUrl() {
        return tsStreamUrl;
    }

    public final String getStreamUrl() {
        return streamUrl;
    }

    public final String getCategoryId() {
        return categoryId;
    }

    public final String getEpgChannelId() {
        return epgChannelId;
    }

    public final String getDomain() {
        return domain;
    }

    public final String getPlaylistId() {
        return playlistId;
    }

    public final List<SelectionItem> getProgrammes() {
        return programmes;
    }

    /**
     * Every field takes part, including year, genres, rating, posterPath, the bookmark flag and
     * the programme list, even those without getters.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelProgramme)) {
            return false;
        }
        ChannelProgramme other = (ChannelProgramme) o;
        if (mediaId != other.mediaId) {
            return false;
        }
        if (tmdbId != other.tmdbId) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(year, other.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(mediaType, other.mediaType)) {
            return false;
        }
        if (!Intrinsics.areEqual(genres, other.genres)) {
            return false;
        }
        if (!Intrinsics.areEqual(rating, other.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(logoPath, other.logoPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(posterPath, other.posterPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(backdropPath, other.backdropPath)) {
            return false;
        }
        if (isBookmarked != other.isBookmarked) {
            return false;
        }
        if (!Intrinsics.areEqual(hlsStreamUrl, other.hlsStreamUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(tsStreamUrl, other.tsStreamUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(streamUrl, other.streamUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(categoryId, other.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(epgChannelId, other.epgChannelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(domain, other.domain)) {
            return false;
        }
        if (!Intrinsics.areEqual(playlistId, other.playlistId)) {
            return false;
        }
        if (!Intrinsics.areEqual(programmes, other.programmes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the same order equals compares them, multiplying by 31 between
        // fields. Reordering the steps changes every hash value.
        int result = Integer.hashCode(mediaId) * 31;
        result = HashCombiner.combineInt(tmdbId, result, 31);
        result = HashSupport.combineString(name, result, 31);
        result = HashSupport.combineString(year, result, 31);
        result = HashSupport.combineString(mediaType, result, 31);
        result = HashSupport.combineString(genres, result, 31);
        result = HashSupport.combineString(rating, result, 31);
        result = (result + (logoPath == null ? 0 : logoPath.hashCode())) * 31;
        result = (result + (posterPath == null ? 0 : posterPath.hashCode())) * 31;
        result = HashSupport.combineBoolean((result + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31, 31, isBookmarked);
        result = (result + (hlsStreamUrl == null ? 0 : hlsStreamUrl.hashCode())) * 31;
        result = (result + (tsStreamUrl == null ? 0 : tsStreamUrl.hashCode())) * 31;
        result = (result + (streamUrl == null ? 0 : streamUrl.hashCode())) * 31;
        result = HashSupport.combineString(categoryId, result, 31);
        result = HashSupport.combineString(epgChannelId, result, 31);
        result = (result + (domain == null ? 0 : domain.hashCode())) * 31;
        result = (result + (playlistId == null ? 0 : playlistId.hashCode())) * 31;
        // programmes is added last without a further multiplier; a null list throws
        // NullPointerException here.
        return programmes.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints only the class name and identity hash, so two equal instances print differently
        // and no field values appear.
        return new StringBuilder(ChannelProgramme.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
