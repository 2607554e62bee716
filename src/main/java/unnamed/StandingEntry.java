/*
 * Holds one standings row: position, team name and logo, points, three ids, an entity type and an
 * image URL. Every field is nullable and fixed after construction. equals and hashCode compare all
 * nine fields by value, so rows with the same data match in sets and maps, while toString prints
 * only the class name and the identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StandingEntry {
    private final Integer position;
    private final String teamName;
    private final String teamLogo;
    private final Integer points;
    private final String teamId;
    private final String canonicalTeamId;
    private final String canonicalId;
    private final String entityType;
    private final String imageUrl;
    /**
     * Constructor for callers that leave out trailing arguments. In i, bits 16, 32, 64, 128 and
     * 256 replace teamId, canonicalTeamId, canonicalId, entityType and imageUrl with null. The
     * first four arguments are always passed through, and defaultArgs is not read. For example, i
     * = 48 (16 + 32) nulls teamId and canonicalTeamId and keeps the rest.
     */
    public StandingEntry(Integer position, String teamName, String teamLogo, Integer points, String teamId, String canonicalTeamId, String canonicalId, String entityType, String imageUrl, int i, DefaultConstructorMarker defaultArgs) {
        this(position, teamName, teamLogo, points, (i & 16) != 0 ? null : teamId, (i & 32) != 0 ? null : canonicalTeamId, (i & 64) != 0 ? null : canonicalId, (i & 128) != 0 ? null : entityType, (i & 256) != 0 ? null : imageUrl);
    }
    /**
     * Stores each argument as given, with no null checks and no validation of position or points.
     */
    public StandingEntry(
        Integer position,
        String teamName,
        String teamLogo,
        Integer points,
        String teamId,
        String canonicalTeamId,
        String canonicalId,
        String entityType,
        String imageUrl
    ) {
        this.position = position;
        this.teamName = teamName;
        this.teamLogo = teamLogo;
        this.points = points;
        this.teamId = teamId;
        this.canonicalTeamId = canonicalTeamId;
        this.canonicalId = canonicalId;
        this.entityType = entityType;
        this.imageUrl = imageUrl;
    }
    public final String getCanonicalId() {
        return this.canonicalId;
    }

    public final String getCanonicalTeamId() {
        return this.canonicalTeamId;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final Integer getPoints() {
        return this.points;
    }

    public final Integer getPosition() {
        return this.position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof StandingEntry)) {
            return false;
        }
        StandingEntry standingEntry = (StandingEntry) obj;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal, and a null never
        // equals a non-null value.
        if (!Intrinsics.areEqual(this.position, standingEntry.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamName, standingEntry.teamName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamLogo, standingEntry.teamLogo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.points, standingEntry.points)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamId, standingEntry.teamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canonicalTeamId, standingEntry.canonicalTeamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canonicalId, standingEntry.canonicalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entityType, standingEntry.entityType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, standingEntry.imageUrl)) {
            return false;
        }
        return true;
    }

    public final String getTeamId() {
        return this.teamId;
    }

    public final String getTeamLogo() {
        return this.teamLogo;
    }

    public final String getTeamName() {
        return this.teamName;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as h = (h + fieldHash) * 31, using 0 for null, and
        // adds the last field with no final multiply. For example, a row with only position = 1
        // gives 31^8, which wraps around in int arithmetic.
        Integer num = this.position;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.teamName;
        int hashCode2;
        if (str == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str.hashCode();
        }
        int i = (hashCode + hashCode2) * 31;
        String str2 = this.teamLogo;
        int hashCode3;
        if (str2 == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = str2.hashCode();
        }
        int i2 = (i + hashCode3) * 31;
        Integer num2 = this.points;
        int hashCode4;
        if (num2 == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = num2.hashCode();
        }
        int i3 = (i2 + hashCode4) * 31;
        String str3 = this.teamId;
        int hashCode5;
        if (str3 == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = str3.hashCode();
        }
        int i4 = (i3 + hashCode5) * 31;
        String str4 = this.canonicalTeamId;
        int hashCode6;
        if (str4 == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = str4.hashCode();
        }
        int i5 = (i4 + hashCode6) * 31;
        String str5 = this.canonicalId;
        int hashCode7;
        if (str5 == null) {
            hashCode7 = 0;
        } else {
            hashCode7 = str5.hashCode();
        }
        int i6 = (i5 + hashCode7) * 31;
        String str6 = this.entityType;
        int hashCode8;
        if (str6 == null) {
            hashCode8 = 0;
        } else {
            hashCode8 = str6.hashCode();
        }
        int i7 = (i6 + hashCode8) * 31;
        String str7 = this.imageUrl;
        int hashCode9;
        if (str7 == null) {
            hashCode9 = 0;
        } else {
            hashCode9 = str7.hashCode();
        }
        return i7 + hashCode9;
    }

    @Override
    public final String toString() {
        // Uses the identity hash rather than the fields, so two equal rows usually print different
        // strings.
        return new StringBuilder(StandingEntry.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
