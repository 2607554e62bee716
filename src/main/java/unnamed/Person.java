/*
 * Holds a person's profile in immutable fields: id, name, biography, profile path, known-for and
 * also-known-as lists, birthday, birthplace, gender, and lists of movie and series MediaItems.
 * equals compares all eleven fields in declaration order with null-tolerant checks, and hashCode
 * combines the same fields with the multiply-by-31 scheme, so the two stay consistent. toString
 * prints only the class name and identity hash. A second constructor applies defaults from a
 * bitmask before delegating to the full one.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Person {

    private final Integer id;
    private final String name;
    private final String biography;
    private final String profilePath;
    private final List<String> knownFor;
    private final String birthday;
    private final String placeOfBirth;
    private final String gender;
    private final List<String> alsoKnownAs;
    /**
     * Lists are kept by reference, so later edits to the caller's lists change equals and hashCode
     * results.
     */
    private final List<MediaItem> movies;
    private final List<MediaItem> series;


    /**
     * Each set bit in defaultsMask swaps its argument for null: 32 for birthday, 64 for
     * placeOfBirth, 128 for gender, 256 for alsoKnownAs, 512 for movies and 1024 for series. Lower
     * bits are not read, and marker is ignored. For example, 96 nulls birthday and placeOfBirth.
     */
    public Person(Integer id, String name, String biography, String profilePath, List knownFor, String birthday, String placeOfBirth, String gender, List alsoKnownAs, List movies, List series, int defaultsMask, DefaultConstructorMarker marker) {
        this(id, name, biography, profilePath, knownFor, (defaultsMask & 32) != 0 ? null : birthday, (defaultsMask & 64) != 0 ? null : placeOfBirth, (defaultsMask & 128) != 0 ? null : gender, (defaultsMask & 256) != 0 ? null : alsoKnownAs, (defaultsMask & 512) != 0 ? null : movies, (defaultsMask & 1024) != 0 ? null : series);
    }

    public final String getBiography() {
        return this.biography;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final Integer getId() {
        return this.id;
    }

    public final List getMovies() {
        return this.movies;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPlaceOfBirth() {
        return this.placeOfBirth;
    }

    public final String getProfilePath() {
        return this.profilePath;
    }

    public final List getSeries() {
        return this.series;
    }

    /**
     * Stops at the first differing field; Intrinsics.areEqual treats two nulls as equal and
     * otherwise calls equals, so the list fields compare element by element.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Person)) {
            return false;
        } else {
            Person person = (Person)other;
            if (!Intrinsics.areEqual(this.id, person.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, person.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.biography, person.biography)) {
                return false;
            } else if (!Intrinsics.areEqual(this.profilePath, person.profilePath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.knownFor, person.knownFor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.birthday, person.birthday)) {
                return false;
            } else if (!Intrinsics.areEqual(this.placeOfBirth, person.placeOfBirth)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gender, person.gender)) {
                return false;
            } else if (!Intrinsics.areEqual(this.alsoKnownAs, person.alsoKnownAs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.movies, person.movies)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.series, person.series);
            }
        }
    }

    public final int hashCode() {
        Integer id = this.id;
        int lastHash = 0;
        // Each field adds its hash (0 for null), and the sum is multiplied by 31, following
        // equals' order; for example, id 2 gives 62, and a null name then gives 1922.
        int hash = (id != null ? id.hashCode() : 0) * 31;
        String text = this.name;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.biography;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.profilePath;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        List<String> names = this.knownFor;
        hash = (hash + (names != null ? names.hashCode() : 0)) * 31;
        text = this.birthday;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.placeOfBirth;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.gender;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        names = this.alsoKnownAs;
        hash = (hash + (names != null ? names.hashCode() : 0)) * 31;
        List<MediaItem> credits = this.movies;
        hash = (hash + (credits != null ? credits.hashCode() : 0)) * 31;
        // series is added last with no trailing multiply.
        credits = this.series;
        if (credits != null) {
            lastHash = credits.hashCode();
        }

        return hash + lastHash;
    }

    /**
     * Identity-based output; none of the fields appear.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Person.class.getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        return builder.toString();
    }

    /**
     * Stores every argument as given with no null checks.
     */
    public Person(Integer id, String name, String biography, String profilePath, List<String> knownFor, String birthday, String placeOfBirth, String gender, List<String> alsoKnownAs, List<MediaItem> movies, List<MediaItem> series) {
        this.id = id;
        this.name = name;
        this.biography = biography;
        this.profilePath = profilePath;
        this.knownFor = knownFor;
        this.birthday = birthday;
        this.placeOfBirth = placeOfBirth;
        this.gender = gender;
        this.alsoKnownAs = alsoKnownAs;
        this.movies = movies;
        this.series = series;
    }
}
