/*
 * Holds a movie collection's id, name, poster and backdrop paths, available movies and parts, all
 * set once in the constructor. equals and hashCode cover all six fields, comparing every reference
 * field null-safely, while toString prints only the class name and identity hash.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class MovieCollection {
    private final int id;
    private final String name;
    private final String posterPath;
    private final String backdropPath;
    private final List<MediaItem> availableMovies;
    private final List<MediaItem2> parts;

    public MovieCollection(int id, String name, String posterPath, String backdropPath, List<MediaItem> availableMovies, List<MediaItem2> parts) {
        this.id = id;
        this.name = name;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.availableMovies = availableMovies;
        this.parts = parts;
    }

    /**
     * Returns the stored list itself as a raw List, with no copy, so callers see exactly what the
     * constructor was given.
     */
    public final List getAvailableMovies() {
        return availableMovies;
    }

    public final String getBackdropPath() {
        return backdropPath;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final List getParts() {
        return parts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MovieCollection)) return false;
        MovieCollection o = (MovieCollection) other;
        if (id != o.id) return false;
        if (!Intrinsics.areEqual(name, o.name)) return false;
        if (!Intrinsics.areEqual(posterPath, o.posterPath)) return false;
        if (!Intrinsics.areEqual(backdropPath, o.backdropPath)) return false;
        if (!Intrinsics.areEqual(availableMovies, o.availableMovies)) return false;
        return Intrinsics.areEqual(parts, o.parts);
    }

    public final String getPosterPath() {
        return posterPath;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash, using 0 for null, then multiplies by 31; the name step
        // goes through UrlJoiner.combineHash with the running value.
        int i = Integer.hashCode(id) * 31;
        int nameHash = UrlJoiner.combineHash(name, i, 31);
        int posterHash = (nameHash + (posterPath == null ? 0 : posterPath.hashCode())) * 31;
        int backdropHash = (posterHash + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31;
        int moviesHash = (backdropHash + (availableMovies == null ? 0 : availableMovies.hashCode())) * 31;
        return moviesHash + (parts == null ? 0 : parts.hashCode());
    }

    /**
     * Prints the identity hash, so two equal collections still print differently.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        return sb.append(MovieCollection.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
