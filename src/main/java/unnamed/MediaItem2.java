/*
 * Immutable media entry holding two ids, a name, image paths, a rating, a year and a bookmark
 * flag. equals and hashCode compare all eight fields by value, while toString stays
 * identity-based.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import app.fenvarex.player.RottenTomatoes;

public final class MediaItem2 {
    private final String backdropPath;
    private final Boolean isBookmarked;
    private final int mediaId;
    private final String name;
    private final String posterPath;
    private final RottenTomatoes rottenTomatoes;
    private final int tmdbId;
    private final String year;

    public MediaItem2(int mediaId, int tmdbId, String name, String posterPath, String backdropPath, RottenTomatoes rottenTomatoes, String year, Boolean isBookmarked) {
        // Throws NullPointerException when name is null; every other reference field may be null.
        name.getClass();
        this.mediaId = mediaId;
        this.tmdbId = tmdbId;
        this.name = name;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.rottenTomatoes = rottenTomatoes;
        this.year = year;
        this.isBookmarked = isBookmarked;
    }

    public final String getBackdropPath() {
        return this.backdropPath;
    }

    public final int getMediaId() {
        return this.mediaId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPosterPath() {
        return this.posterPath;
    }

    public final RottenTomatoes getRottenTomatoes() {
        return this.rottenTomatoes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaItem2)) {
            return false;
        }
        MediaItem2 mediaItem = (MediaItem2) other;
        // Intrinsics.areEqual treats two nulls as equal, so items missing the same optional fields
        // still match.
        if (this.mediaId != mediaItem.mediaId || this.tmdbId != mediaItem.tmdbId || !Intrinsics.areEqual(this.name, mediaItem.name) || !Intrinsics.areEqual(this.posterPath, mediaItem.posterPath) || !Intrinsics.areEqual(this.backdropPath, mediaItem.backdropPath) || !Intrinsics.areEqual(this.rottenTomatoes, mediaItem.rottenTomatoes) || !Intrinsics.areEqual(this.year, mediaItem.year) || !Intrinsics.areEqual(this.isBookmarked, mediaItem.isBookmarked)) {
            return false;
        }
        return true;
    }

    public final int getTmdbId() {
        return this.tmdbId;
    }

    public final String getYear() {
        return this.year;
    }

    public final Boolean getIsBookmarked() {
        return this.isBookmarked;
    }

    @Override
    public final int hashCode() {
        // Starts from mediaId's hash times 31 and folds in tmdbId and name through helpers. Each
        // remaining field then adds its hash, or 0 when null, and the sum is multiplied by 31
        // before the next. isBookmarked is added last without the multiply.
        int hash = UrlJoiner.combineHash(this.name, CommonUtils2.hashCombineInt(this.tmdbId, Integer.hashCode(this.mediaId) * 31, 31), 31);
        int result = (hash + (this.posterPath == null ? 0 : this.posterPath.hashCode())) * 31;
        int result2 = (result + (this.backdropPath == null ? 0 : this.backdropPath.hashCode())) * 31;
        RottenTomatoes rottenTomatoesRating = this.rottenTomatoes;
        int result3 = (result2 + (rottenTomatoesRating == null ? 0 : rottenTomatoesRating.hashCode())) * 31;
        String str = this.year;
        int result4 = (result3 + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.isBookmarked;
        return result4 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the class name and identity hash rather than field values, so two equal items
        // print differently.
        return MediaItem2.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
