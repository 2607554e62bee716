/*
 * Holds a bookmarked person: id, name, optional profile path, sort order and bookmark time string,
 * with equality over all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PersonBookmark {
    private final String bookmarkedAt;
    private final String name;
    private final int personId;
    private final String profilePath;
    private final int sortOrder;

    public PersonBookmark(int i, String str, String str2, int i2, String str3) {
        // getClass throws NullPointerException on a null name; the other two strings may be null.
        str.getClass();
        this.personId = i;
        this.name = str;
        this.profilePath = str2;
        this.sortOrder = i2;
        this.bookmarkedAt = str3;
    }

    public final String getBookmarkedAt() {
        return this.bookmarkedAt;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPersonId() {
        return this.personId;
    }

    public final String getProfilePath() {
        return this.profilePath;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonBookmark)) {
            return false;
        }
        PersonBookmark personBookmark = (PersonBookmark) obj;
        if (this.personId != personBookmark.personId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, personBookmark.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profilePath, personBookmark.profilePath)) {
            return false;
        }
        if (this.sortOrder != personBookmark.sortOrder) {
            return false;
        }
        return Intrinsics.areEqual(this.bookmarkedAt, personBookmark.bookmarkedAt);
    }

    public final int hashCode() {
        // Combines personId, name, profilePath, sortOrder and bookmarkedAt in that order, counting
        // null strings as 0, so the hash covers the same fields that equals compares.
        int hashCombineString = UrlJoiner.combineHash(this.name, Integer.hashCode(this.personId) * 31, 31);
        String str = this.profilePath;
        int hashCombineInt = CommonUtils2.hashCombineInt(this.sortOrder, (hashCombineString + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.bookmarkedAt;
        return hashCombineInt + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        // Prints the class name and identity hash, not the fields.
        return PersonBookmark.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    /**
     * Applies defaults from the i3 mask: bit 8 replaces i2 with 0 and bit 16 replaces str3 with
     * null. For example, i3 = 24 gives sortOrder 0 and no bookmarkedAt, whatever was passed.
     */
    public PersonBookmark(int i, String str, String str2, int i2, String str3, int i3, DefaultConstructorMarker defaultArgs) {
        this(i, str, str2, (i3 & 8) != 0 ? 0 : i2, (i3 & 16) != 0 ? null : str3);
    }
}
