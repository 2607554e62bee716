/*
 * Value holder for the five media-item lists of the home screen. equals compares all five lists
 * pairwise, and hashCode combines them in a fixed order. toString prints only the class name and
 * identity hash, not the contents.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class HomeSections {
    private final List<MediaItem> carousel;
    private final List<MediaItem> continueWatching;
    private final List<MediaItem> movies;
    private final List<MediaItem> series;
    private final List<MediaItem> watched;

    /**
     * The parameter order (carousel, watched, series, movies, continueWatching) differs from the
     * field order, so callers must follow this signature.
     */
    public HomeSections(List<MediaItem> carousel, List<MediaItem> watched, List<MediaItem> series, List<MediaItem> movies, List<MediaItem> continueWatching) {
        this.carousel = carousel;
        this.watched = watched;
        this.series = series;
        this.movies = movies;
        this.continueWatching = continueWatching;
    }

    public final List<MediaItem> getCarousel() {
        return this.carousel;
    }

    public final List<MediaItem> getContinueWatching() {
        return this.continueWatching;
    }

    public final List<MediaItem> getMovies() {
        return this.movies;
    }

    public final List<MediaItem> getSeries() {
        return this.series;
    }

    public final List<MediaItem> getWatched() {
        return this.watched;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeSections)) {
            return false;
        }
        HomeSections homeSections = (HomeSections) obj;
        // Intrinsics.areEqual treats two nulls as equal; otherwise it uses List.equals, so lists
        // with equal elements in the same order match.
        if (!Intrinsics.areEqual(this.carousel, homeSections.carousel) || !Intrinsics.areEqual(this.watched, homeSections.watched) || !Intrinsics.areEqual(this.series, homeSections.series) || !Intrinsics.areEqual(this.movies, homeSections.movies) || !Intrinsics.areEqual(this.continueWatching, homeSections.continueWatching)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<MediaItem> list = this.continueWatching;
        // carousel, watched, series and movies are folded in that order with multiplier 31, and
        // continueWatching's hash is added last. carousel and continueWatching must be non-null
        // here because hashCode is called on them directly.
        return list.hashCode() + CommonUtils2.hashCombineList(CommonUtils2.hashCombineList(CommonUtils2.hashCombineList(this.carousel.hashCode() * 31, 31, this.watched), 31, this.series), 31, this.movies);
    }

    @Override
    public final String toString() {
        // Two equal instances print differently, since the identity hash is used rather than the
        // lists.
        return HomeSections.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
