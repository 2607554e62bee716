/*
 * Value holder for three media lists: live TV, series and movies. copy builds a new catalog that
 * keeps some original lists and takes the rest from its arguments. equals and hashCode compare the
 * three lists and treat null lists as valid, while toString shows only identity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class MediaCatalog {
    private final List<PlaylistMedia> liveTv;
    private final List<PlaylistMedia> series;
    private final List<PlaylistMedia> movies;

    public MediaCatalog(List<PlaylistMedia> liveTv, List<PlaylistMedia> series, List<PlaylistMedia> movies) {
        this.liveTv = liveTv;
        this.series = series;
        this.movies = movies;
    }

    // Copies the catalog; a set bit in mask keeps the original list instead of the given one
    public static MediaCatalog copy(MediaCatalog catalog, ArrayList liveTv, ArrayList series, ArrayList movies, int mask) {
        // Example: mask 5 (bits 1 and 4) keeps the original live TV and movies lists and takes the
        // series argument; mask 0 takes all three arguments.
        List newLiveTv = (mask & 1) != 0 ? catalog.liveTv : liveTv;
        List newSeries = (mask & 2) != 0 ? catalog.series : series;
        List newMovies = (mask & 4) != 0 ? catalog.movies : movies;
        return new MediaCatalog(newLiveTv, newSeries, newMovies);
    }

    public final List getLiveTv() {
        return this.liveTv;
    }

    public final List getMovies() {
        return this.movies;
    }

    public final List getSeries() {
        return this.series;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaCatalog)) {
            return false;
        }
        MediaCatalog mediaCatalog = (MediaCatalog) obj;
        // Intrinsics.areEqual is null-safe, so two catalogs with the same list missing still
        // compare equal.
        if (Intrinsics.areEqual(this.liveTv, mediaCatalog.liveTv) && Intrinsics.areEqual(this.series, mediaCatalog.series) && Intrinsics.areEqual(this.movies, mediaCatalog.movies)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List<PlaylistMedia> liveTv = this.liveTv;
        int result = 0;
        // Computes (h(liveTv)*31 + h(series))*31 + h(movies), with 0 for a null list, matching the
        // null-tolerant equals.
        int hashCode = (liveTv == null ? 0 : liveTv.hashCode()) * 31;
        List<PlaylistMedia> series = this.series;
        int hashCode2 = (hashCode + (series == null ? 0 : series.hashCode())) * 31;
        List<PlaylistMedia> movies = this.movies;
        if (movies != null) {
            result = movies.hashCode();
        }
        return hashCode2 + result;
    }

    @Override
    public final String toString() {
        // Shows the identity hash, not the list contents, so equal catalogs print differently.
        return MediaCatalog.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
