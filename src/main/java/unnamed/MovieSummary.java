/*
 * Immutable summary of a movie collection: optional id, name, poster and backdrop paths, and the
 * list of member items. getId and getCollectionId return the same id field. Equality and hashing
 * cover all five fields and accept null in each, while toString shows only the class name and
 * identity hash.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MovieSummary {
    private final java.lang.Integer id;
    private final java.lang.String name;
    private final java.lang.String posterPath;
    private final java.lang.String backdropPath;
    private final java.util.List<MediaItem2> parts;
    
    public MovieSummary(java.lang.Integer id, java.lang.String name, java.lang.String posterPath, java.lang.String backdropPath, java.util.List<MediaItem2> parts) {
        this.id = id;
        this.name = name;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.parts = parts;
    }
    
    public final java.lang.String getBackdropPath() {
        return backdropPath;
    }
    
    public final java.lang.Integer getId() {
        return id;
    }

    /** The home menu's name for the collection id (this summary is the movie's collection). */
    public final java.lang.Integer getCollectionId() {
        return id;
    }
    
    public final java.lang.String getName() {
        return name;
    }
    
    /**
     * Returned raw: the same list the constructor stored.
     */
    public final java.util.List getParts() {
        return parts;
    }
    
    public final java.lang.String getPosterPath() {
        return posterPath;
    }
    
    @Override()
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MovieSummary)) {
            return false;
        }
        MovieSummary other = (MovieSummary) o;
        // Intrinsics.areEqual treats null as equal only to null and otherwise calls equals, so ids
        // compare by value, not by Integer identity.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(posterPath, other.posterPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(backdropPath, other.backdropPath)) {
            return false;
        }
        // parts are compared element by element through MediaItem2.equals.
        if (!Intrinsics.areEqual(parts, other.parts)) {
            return false;
        }
        return true;
    }
    
    @Override()
    public final int hashCode() {
        java.lang.Integer id = this.id;
        // Each null field adds 0 before the next multiply. Example: id 1 with everything else null
        // gives 1*31*31*31*31 = 923521.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        java.lang.String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        java.lang.String posterPath = this.posterPath;
        result = (result + (posterPath == null ? 0 : posterPath.hashCode())) * 31;
        java.lang.String backdropPath = this.backdropPath;
        result = (result + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31;
        List<MediaItem2> parts = this.parts;
        return result + (parts != null ? parts.hashCode() : 0);
    }
    
    @Override()
    public final java.lang.String toString() {
        return new StringBuilder(MovieSummary.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
