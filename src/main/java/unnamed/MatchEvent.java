/*
 * Holds one match as an immutable value: two ids, the sport, home and away competitors, status,
 * league, three category strings and media. equals compares all eleven fields through the
 * null-aware Intrinsics.areEqual, and hashCode folds the same eleven fields in the same order, so
 * equal events hash alike. toString uses none of the fields and prints only the class name and
 * identity hash. id must not be null. The second constructor serves Kotlin default arguments by
 * nulling canonicalId or sport according to mask bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MatchEvent {
    /**
     * The only field rejected when null; hashCode calls its hashCode directly, while every other
     * field is null-checked.
     */
    private final String id;
    private final String canonicalId;
    private final String sport;
    private final Competitor home;
    private final Competitor away;
    private final MatchStatus status;
    private final TeamBrand league;
    private final String category;
    private final String categoryName;
    private final String categoryBackground;
    private final app.fenvarex.player.FixtureMedia media;

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal without any field comparison.
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for a null argument.
        if (!(other instanceof MatchEvent)) {
            return false;
        }
        MatchEvent matchEvent = (MatchEvent) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so optional
        // fields that are both null still match.
        if (!Intrinsics.areEqual(id, matchEvent.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(canonicalId, matchEvent.canonicalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(sport, matchEvent.sport)) {
            return false;
        }
        if (!Intrinsics.areEqual(home, matchEvent.home)) {
            return false;
        }
        if (!Intrinsics.areEqual(away, matchEvent.away)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, matchEvent.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(league, matchEvent.league)) {
            return false;
        }
        if (!Intrinsics.areEqual(category, matchEvent.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(categoryName, matchEvent.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(categoryBackground, matchEvent.categoryBackground)) {
            return false;
        }
        if (!Intrinsics.areEqual(media, matchEvent.media)) {
            return false;
        }
        return true;
    }

    public final Competitor getAway() {
        return this.away;
    }

    public final String getCanonicalId() {
        return canonicalId;
    }

    public final String getCategory() {
        return category;
    }

    public final String getCategoryBackground() {
        return categoryBackground;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final Competitor getHome() {
        return home;
    }

    public final String getId() {
        return id;
    }

    public final TeamBrand getLeague() {
        return league;
    }

    @Override
    public final int hashCode() {
        // Folds each field as hash = hash * 31 + fieldHash in declaration order, with 0 for null,
        // and int overflow wraps; when every optional field is null the result is id.hashCode()
        // times 31 to the tenth power.
        int hash = id.hashCode();
        String canonicalId = this.canonicalId;
        int afterCanonicalId = ((hash * 31) + (canonicalId == null ? 0 : canonicalId.hashCode())) * 31;
        String sport = this.sport;
        int afterHome = ((afterCanonicalId + (sport == null ? 0 : sport.hashCode())) * 31) + (home == null ? 0 : home.hashCode());
        int afterStatus = ((((afterHome * 31) + (away == null ? 0 : away.hashCode()))
                * 31) + (status == null ? 0 : status.hashCode())) * 31;
        TeamBrand league = this.league;
        int afterCategory = ((afterStatus + (league == null ? 0 : league.hashCode())) * 31) + (category == null ? 0 : category.hashCode());
        int afterCategoryName = ((afterCategory * 31) + (categoryName == null ? 0 : categoryName.hashCode())) * 31;
        String categoryBackground = this.categoryBackground;
        return ((afterCategoryName + (categoryBackground == null ? 0 : categoryBackground.hashCode())) * 31) + (media != null ? media.hashCode() : 0);
    }

    public final app.fenvarex.player.FixtureMedia getMedia() {
        return media;
    }

    public final String getSport() {
        return sport;
    }

    public final MatchStatus getStatus() {
        return status;
    }

    @Override
    public final String toString() {
        // The output is identity-based, so two equal events print different strings.
        return MatchEvent.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    public MatchEvent(String id, String canonicalId, String sport, Competitor home, Competitor away, MatchStatus status, TeamBrand league, String category, String categoryName, String categoryBackground, app.fenvarex.player.FixtureMedia media) {
        // Throws NullPointerException for a null id before any field is assigned.
        id.getClass();
        this.id = id;
        this.canonicalId = canonicalId;
        this.sport = sport;
        this.home = home;
        this.away = away;
        this.status = status;
        this.league = league;
        this.category = category;
        this.categoryName = categoryName;
        this.categoryBackground = categoryBackground;
        this.media = media;
    }

    public MatchEvent(String id, String canonicalId, String sport, Competitor home, Competitor away, MatchStatus status, TeamBrand league, String category, String categoryName, String categoryBackground, app.fenvarex.player.FixtureMedia media, int mask, DefaultConstructorMarker marker) {
        // Mask value 2 nulls canonicalId and value 4 nulls sport; mask 6 nulls both, and any other
        // bit changes nothing.
        this(id, (mask & 2) != 0 ? null : canonicalId, (mask & 4) != 0 ? null : sport, home, away, status, league, category, categoryName, categoryBackground, media);
    }
}
