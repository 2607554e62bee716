/*
 * Holds one media entry, from its ids, titles and artwork paths to stream URLs, cast, seasons,
 * episodes, programmes, recommendations and provider lists. All fields are set once by the main
 * constructor, except isBookmarked, which setBookmarked can change. The mask constructor lets
 * callers leave some parameters out by setting their bits, then delegates to the main constructor,
 * which rejects a null name, year, media type, genres or rating. withEpisodes rebuilds an item
 * with only its episode list swapped. equals and hashCode both cover every field, while toString
 * prints only the class name and identity hash.
 */
package unnamed;

import app.fenvarex.player.RecentlyWatchedMetadata;
import app.fenvarex.player.EpisodeItem;
import app.fenvarex.player.SeasonItem;

import app.fenvarex.player.AvailableProvider;
import app.fenvarex.player.RottenTomatoes;
import app.fenvarex.player.StreamingProvider;
import app.fenvarex.player.MediaCollection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.fenvarex.player.EpgProgram;

import java.util.ArrayList;
import java.util.List;
import app.fenvarex.player.CastMember;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared final, so no subclass can change how equals and hashCode see the fields.
 */
public final class MediaItem {
    private final String backdropPath;
    private final String bookmarkedAt;
    private final List<AvailableProvider> availableProviders;
    private final List<CastMember> cast;
    private final MediaCollection collection;
    private final String domain;
    private final String duration;
    private final List<EpisodeItem> episodes;
    private final String genres;
    private final String hlsStreamUrl;
    /**
     * Defaults to false through bit 20 of the mask constructor, and like isBookmarked it is folded
     * into the hash through combineBoolean.
     */
    private final boolean invalid;
    private final String logoPath;
    /**
     * mediaId and tmdbId are the only int fields, and they open both the equality check and the
     * hash.
     */
    private final int mediaId;
    private final String mediaType;
    private final RecentlyWatchedMetadata metadata;
    private final String name;
    private final String playlistId;
    private final String posterPath;
    private final List<EpgProgram> programmes;
    private final String rating;
    /**
     * Holds items of this same type, so equals and hashCode recurse into each recommended item.
     */
    private final List<MediaItem> recommendations;
    /**
     * The only non-final field. Because equals and hashCode include it, calling setBookmarked on
     * an item that is a key in a hash set or map changes its hash, and the item can no longer be
     * found there.
     */
    private boolean isBookmarked;
    private final RottenTomatoes rottenTomatoes;
    private final List<SeasonItem> seasons;
    private final String tsStreamUrl;
    private final String streamUrl;
    private final String trailer;
    private final int tmdbId;
    private final String year;

    private final String description;

    private final app.fenvarex.player.WatchProgress watchProgress;
    private final List<StreamingProvider> streamingProviders;

    private final String categoryId;

    // Default-argument constructor: a set bit in mask or mask2 selects the default for that parameter.
    public MediaItem(int mediaId, int tmdbId, String name, String year, String mediaType, String genres, String rating, String logoPath, String posterPath, String backdropPath, String playlistId, boolean isBookmarked, String trailer, String duration, String hlsStreamUrl, String tsStreamUrl, String streamUrl, String description, String domain, List cast, boolean invalid, List seasons, List episodes, List programmes, RottenTomatoes rottenTomatoes, List recommendations, RecentlyWatchedMetadata metadata, MediaCollection collection, app.fenvarex.player.WatchProgress watchProgress, List streamingProviders, List availableProviders, String bookmarkedAt, String categoryId, int mask, int mask2, DefaultConstructorMarker marker) {
        // Bit n of mask stands for parameter n, counting from mediaId at 0, and parameter 32,
        // categoryId, is bit 0 of mask2. Only these honour their bit, becoming null or false: 10
        // playlistId, 18 domain, 20 invalid, 27 collection, 28 watchProgress, 30
        // availableProviders, 31 bookmarkedAt, and categoryId. For example, mask 1024 |
        // Integer.MIN_VALUE with mask2 0 drops playlistId and bookmarkedAt and keeps categoryId.
        // Bits set for other parameters change nothing, and the marker is never read.
        this(mediaId, tmdbId, name, year, mediaType, genres, rating, logoPath, posterPath, backdropPath, (mask & 1024) != 0 ? null : playlistId, isBookmarked, trailer, duration, hlsStreamUrl, tsStreamUrl, streamUrl, description, (mask & 262144) != 0 ? null : domain, cast, (mask & 1048576) != 0 ? false : invalid, seasons, episodes, programmes, rottenTomatoes, recommendations, metadata, (mask & 134217728) != 0 ? null : collection, (mask & 268435456) != 0 ? null : watchProgress, streamingProviders, (mask & 1073741824) != 0 ? null : availableProviders, (mask & Integer.MIN_VALUE) != 0 ? null : bookmarkedAt, (mask2 & 1) != 0 ? null : categoryId);
    }

    /**
     * Copies every field of item into a new instance with episodes replaced. List and object
     * fields are shared by reference, not copied, and because the source already passed the
     * constructor's null checks, the copy cannot fail on them.
     */
    public static MediaItem withEpisodes(MediaItem item, ArrayList<EpisodeItem> episodes) {
        // Seasons, ratings and metadata are read into locals only to pass them on unchanged.
        List<SeasonItem> seasons = item.seasons;
        RottenTomatoes rottenTomatoes = item.rottenTomatoes;
        RecentlyWatchedMetadata metadata = item.metadata;

        // The result equals item only if the new episode list equals the old one, since equals
        // compares episodes.
        return new MediaItem(item.mediaId, item.tmdbId, item.name, item.year, item.mediaType, item.genres, item.rating, item.logoPath, item.posterPath, item.backdropPath,
                item.playlistId, item.isBookmarked,
                item.trailer,
                item.duration, item.hlsStreamUrl, item.tsStreamUrl, item.streamUrl,
                item.description,
                item.domain, item.cast, item.invalid, seasons, episodes, item.programmes, rottenTomatoes, item.recommendations, metadata, item.collection,
                item.watchProgress, item.streamingProviders, item.availableProviders, item.bookmarkedAt, item.categoryId);
    }


    /**
     * One of three stream URL fields, next to hlsStreamUrl and tsStreamUrl; each may be null and
     * is returned as stored.
     */
    public final String getStreamUrl() {
        return this.streamUrl;
    }

    public final List getStreamingProviders() {
        return this.streamingProviders;
    }

    public final int getTmdbId() {
        return this.tmdbId;
    }

    public final String getTrailer() {
        return this.trailer;
    }

    public final String getTsStreamUrl() {
        return this.tsStreamUrl;
    }

    public final app.fenvarex.player.WatchProgress getWatchProgress() {
        return this.watchProgress;
    }

    public final String getYear() {
        return this.year;
    }

    public final boolean isBookmarked() {
        return this.isBookmarked;
    }

    /**
     * Changes the only mutable field, so two items that were equal stop being equal once one of
     * them is flipped.
     */
    public final void setBookmarked(boolean isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public final List<AvailableProvider> getAvailableProviders() {
        return this.availableProviders;
    }

    public final String getBackdropPath() {
        return this.backdropPath;
    }

    public final String getBookmarkedAt() {
        return this.bookmarkedAt;
    }

    public final List<CastMember> getCast() {
        return this.cast;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Since the class is final, instanceof admits only other MediaItem instances, which keeps
        // equals symmetric.
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem other = (MediaItem) obj;
        // Compares ints and booleans with == and every other field with Intrinsics.areEqual, which
        // treats two nulls as equal and otherwise calls equals. Lists therefore match only with
        // equal elements in the same order, and recommendations compare item by item through this
        // same method.
        return this.mediaId == other.mediaId && this.tmdbId == other.tmdbId && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.year, other.year) && Intrinsics.areEqual(this.mediaType, other.mediaType) && Intrinsics.areEqual(this.genres, other.genres) && Intrinsics.areEqual(this.rating, other.rating) && Intrinsics.areEqual(this.logoPath, other.logoPath) && Intrinsics.areEqual(this.posterPath, other.posterPath) && Intrinsics.areEqual(this.backdropPath, other.backdropPath) && Intrinsics.areEqual(this.playlistId, other.playlistId) && this.isBookmarked == other.isBookmarked && Intrinsics.areEqual(this.trailer, other.trailer) && Intrinsics.areEqual(this.duration, other.duration) && Intrinsics.areEqual(this.hlsStreamUrl, other.hlsStreamUrl) && Intrinsics.areEqual(this.tsStreamUrl, other.tsStreamUrl) && Intrinsics.areEqual(this.streamUrl, other.streamUrl) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.domain, other.domain) && Intrinsics.areEqual(this.cast, other.cast) && this.invalid == other.invalid && Intrinsics.areEqual(this.seasons, other.seasons) && Intrinsics.areEqual(this.episodes, other.episodes) && Intrinsics.areEqual(this.programmes, other.programmes) && Intrinsics.areEqual(this.rottenTomatoes, other.rottenTomatoes) && Intrinsics.areEqual(this.recommendations, other.recommendations) && Intrinsics.areEqual(this.metadata, other.metadata) && Intrinsics.areEqual(this.collection, other.collection) && Intrinsics.areEqual(this.watchProgress, other.watchProgress) && Intrinsics.areEqual(this.streamingProviders, other.streamingProviders) && Intrinsics.areEqual(this.availableProviders, other.availableProviders) && Intrinsics.areEqual(this.bookmarkedAt, other.bookmarkedAt) && Intrinsics.areEqual(this.categoryId, other.categoryId);
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final MediaCollection getCollection() {
        return this.collection;
    }

    public final String getDescription() {
        return this.description;
    }

    public int hashCode() {
        // The inline steps add a field's hash, or 0 for null, to the running value and multiply by
        // 31; int overflow simply wraps. Any field added to equals must be added here too, or
        // equal items could get different hashes.
        int hash = Integer.hashCode(this.mediaId) * 31;
        // Example: mediaId 1 gives 31, then tmdbId 2 gives (31 + 2) * 31 = 1023.
        hash = (hash + Integer.hashCode(this.tmdbId)) * 31;
        hash = UrlJoiner.combineHash(this.name, hash, 31);
        hash = UrlJoiner.combineHash(this.year, hash, 31);
        hash = UrlJoiner.combineHash(this.mediaType, hash, 31);
        hash = UrlJoiner.combineHash(this.genres, hash, 31);
        hash = UrlJoiner.combineHash(this.rating, hash, 31);
        String logoPath = this.logoPath;
        hash = (hash + (logoPath == null ? 0 : logoPath.hashCode())) * 31;
        String posterPath = this.posterPath;
        hash = (hash + (posterPath == null ? 0 : posterPath.hashCode())) * 31;
        String backdropPath = this.backdropPath;
        hash = (hash + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31;
        String playlistId = this.playlistId;
        // Folds in two fields on one line: playlistId with the usual step, then isBookmarked by
        // handing the result to combineBoolean.
        hash = UrlJoiner.combineBoolean((hash + (playlistId == null ? 0 : playlistId.hashCode())) * 31, 31, this.isBookmarked);
        String trailer = this.trailer;
        hash = (hash + (trailer == null ? 0 : trailer.hashCode())) * 31;
        String duration = this.duration;
        hash = (hash + (duration == null ? 0 : duration.hashCode())) * 31;
        String hlsStreamUrl = this.hlsStreamUrl;
        hash = (hash + (hlsStreamUrl == null ? 0 : hlsStreamUrl.hashCode())) * 31;
        String tsStreamUrl = this.tsStreamUrl;
        hash = (hash + (tsStreamUrl == null ? 0 : tsStreamUrl.hashCode())) * 31;
        String streamUrl = this.streamUrl;
        hash = (hash + (streamUrl == null ? 0 : streamUrl.hashCode())) * 31;
        String description = this.description;
        hash = (hash + (description == null ? 0 : description.hashCode())) * 31;
        String domain = this.domain;
        hash = (hash + (domain == null ? 0 : domain.hashCode())) * 31;
        List<CastMember> cast = this.cast;
        // The same pairing again: cast first, then the invalid flag through combineBoolean.
        hash = UrlJoiner.combineBoolean((hash + (cast == null ? 0 : cast.hashCode())) * 31, 31, this.invalid);
        List<SeasonItem> seasons = this.seasons;
        hash = (hash + (seasons == null ? 0 : seasons.hashCode())) * 31;
        List<EpisodeItem> episodes = this.episodes;
        hash = (hash + (episodes == null ? 0 : episodes.hashCode())) * 31;
        List<EpgProgram> programmes = this.programmes;
        hash = (hash + (programmes == null ? 0 : programmes.hashCode())) * 31;
        RottenTomatoes rottenTomatoes = this.rottenTomatoes;
        hash = (hash + (rottenTomatoes == null ? 0 : rottenTomatoes.hashCode())) * 31;
        List<MediaItem> recommendations = this.recommendations;
        hash = (hash + (recommendations == null ? 0 : recommendations.hashCode())) * 31;
        RecentlyWatchedMetadata metadata = this.metadata;
        hash = (hash + (metadata == null ? 0 : metadata.hashCode())) * 31;
        MediaCollection collection = this.collection;
        hash = (hash + (collection == null ? 0 : collection.hashCode())) * 31;
        app.fenvarex.player.WatchProgress watchProgress = this.watchProgress;
        hash = (hash + (watchProgress == null ? 0 : watchProgress.hashCode())) * 31;
        List<StreamingProvider> streamingProviders = this.streamingProviders;
        hash = (hash + (streamingProviders == null ? 0 : streamingProviders.hashCode())) * 31;
        List<AvailableProvider> availableProviders = this.availableProviders;
        hash = (hash + (availableProviders == null ? 0 : availableProviders.hashCode())) * 31;
        String bookmarkedAt = this.bookmarkedAt;
        hash = (hash + (bookmarkedAt == null ? 0 : bookmarkedAt.hashCode())) * 31;
        String categoryId = this.categoryId;
        // The last field is added without the trailing multiply by 31.
        return hash + (categoryId == null ? 0 : categoryId.hashCode());
    }

    public final String getDomain() {
        return this.domain;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final List<EpisodeItem> getEpisodes() {
        return this.episodes;
    }

    public final String getGenres() {
        return this.genres;
    }

    public final String getHlsStreamUrl() {
        return this.hlsStreamUrl;
    }

    public final boolean isInvalid() {
        return this.invalid;
    }

    public final String getLogoPath() {
        return this.logoPath;
    }

    public final int getMediaId() {
        return this.mediaId;
    }

    public final String getMediaType() {
        return this.mediaType;
    }

    public final RecentlyWatchedMetadata getMetadata() {
        return this.metadata;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPlaylistId() {
        return this.playlistId;
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints the class name and identity hash, not field values, so two equal items print
        // differently and the output cannot be used to compare them.
        return MediaItem.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    public final String getPosterPath() {
        return this.posterPath;
    }

    public final List<EpgProgram> getProgrammes() {
        return this.programmes;
    }

    public final String getRating() {
        return this.rating;
    }

    public final List<MediaItem> getRecommendations() {
        return this.recommendations;
    }

    public final RottenTomatoes getRottenTomatoes() {
        return this.rottenTomatoes;
    }

    public final List<SeasonItem> getSeasons() {
        return this.seasons;
    }

    /**
     * Every other construction path in this class ends here. Lists and objects are stored by
     * reference, so later changes to a passed list show through this item.
     */
    public MediaItem(int mediaId, int tmdbId, String name, String year, String mediaType, String genres, String rating, String logoPath, String posterPath, String backdropPath, String playlistId, boolean isBookmarked, String trailer, String duration, String hlsStreamUrl, String tsStreamUrl, String streamUrl, String description, String domain, List<CastMember> cast, boolean invalid, List<SeasonItem> seasons, List<EpisodeItem> episodes, List<EpgProgram> programmes, RottenTomatoes rottenTomatoes, List<MediaItem> recommendations, RecentlyWatchedMetadata metadata, MediaCollection collection, app.fenvarex.player.WatchProgress watchProgress, List<StreamingProvider> streamingProviders, List<AvailableProvider> availableProviders, String bookmarkedAt, String categoryId) {

        // getClass on each of these five strings throws NullPointerException for null before any
        // field is set, so name, year, mediaType, genres and rating are never null; every other
        // reference field may be null.
        name.getClass();
        year.getClass();
        mediaType.getClass();
        genres.getClass();
        rating.getClass();

        // Assignments follow the parameter order; no list is copied or wrapped.
        this.mediaId = mediaId;
        this.tmdbId = tmdbId;
        this.name = name;
        this.year = year;
        this.mediaType = mediaType;
        this.genres = genres;
        this.rating = rating;
        this.logoPath = logoPath;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.playlistId = playlistId;
        this.isBookmarked = isBookmarked;
        this.trailer = trailer;
        this.duration = duration;
        this.hlsStreamUrl = hlsStreamUrl;
        this.tsStreamUrl = tsStreamUrl;
        this.streamUrl = streamUrl;
        this.description = description;
        this.domain = domain;
        this.cast = cast;
        this.invalid = invalid;
        this.seasons = seasons;
        this.episodes = episodes;
        this.programmes = programmes;
        this.rottenTomatoes = rottenTomatoes;
        this.recommendations = recommendations;
        this.metadata = metadata;
        this.collection = collection;
        this.watchProgress = watchProgress;
        this.streamingProviders = streamingProviders;
        this.availableProviders = availableProviders;
        this.bookmarkedAt = bookmarkedAt;
        this.categoryId = categoryId;
    }
}
