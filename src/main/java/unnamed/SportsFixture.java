/*
 * Holds one fixture's identifiers, sport and category, league, home and away entries, date, and
 * video and thumbnail strings, with no null checks on any field. equals and hashCode compare all
 * twelve fields by value. toString prints only the class name and identity hash, so two equal
 * fixtures print differently. The second constructor serves Kotlin default arguments: only the bit
 * tested in mask changes anything, replacing canonicalId with null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A sports fixture record.
 */
public final class SportsFixture {
    private final String id;
    private final String canonicalId;
    private final String sport;
    private final String category;
    private final String categoryName;
    private final app.fenvarex.player.HighlightLeagueDto league;
    private final ListingItem home;
    private final ListingItem away;
    private final String date;
    private final String video;
    private final String thumb;
    private final String fixtureId;

    /**
     * Stores every argument as given; any of them may be null.
     */
    public SportsFixture(
            String id,
            String canonicalId,
            String sport,
            String category,
            String categoryName,
            app.fenvarex.player.HighlightLeagueDto league,
            ListingItem home,
            ListingItem away,
            String date,
            String video,
            String thumb,
            String fixtureId) {
        this.id = id;
        this.canonicalId = canonicalId;
        this.sport = sport;
        this.category = category;
        this.categoryName = categoryName;
        this.league = league;
        this.home = home;
        this.away = away;
        this.date = date;
        this.video = video;
        this.thumb = thumb;
        this.fixtureId = fixtureId;
    }

    // Default-argument constructor: bit 2 of the mask leaves canonicalId null
    public SportsFixture(
            String id,
            String canonicalId,
            String sport,
            String category,
            String categoryName,
            app.fenvarex.player.HighlightLeagueDto league,
            ListingItem home,
            ListingItem away,
            String date,
            String video,
            String thumb,
            String fixtureId,
            int mask,
            DefaultConstructorMarker marker) {
        // The marker argument is not read, and other bits of mask leave their arguments as passed.
        this(id, (mask & 2) != 0 ? null : canonicalId, sport, category, categoryName, league, home, away, date, video, thumb, fixtureId);
    }

    public final String getId() {
        return this.id;
    }

    public final String getCanonicalId() {
        return this.canonicalId;
    }

    public final String getSport() {
        return this.sport;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final app.fenvarex.player.HighlightLeagueDto getLeague() {
        return this.league;
    }

    public final ListingItem getHome() {
        return this.home;
    }

    public final ListingItem getAway() {
        return this.away;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getVideo() {
        return this.video;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final String getFixtureId() {
        return this.fixtureId;
    }

    @Override
    public String toString() {
        // Uses the identity hash rather than the overridden hashCode, so the text differs between
        // equal instances.
        return new StringBuilder(SportsFixture.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }

    @Override
    public int hashCode() {
        // Each field is added and the sum multiplied by 31, with a null field adding 0. If only
        // fixtureId is set, to "a", the hash is 97, because the last field is added without a
        // further multiply.
        String text = this.id;
        int result = (text != null ? text.hashCode() : 0) * 31;
        String value = this.canonicalId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.sport;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.category;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.categoryName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        app.fenvarex.player.HighlightLeagueDto leagueValue = this.league;
        result = (result + (leagueValue != null ? leagueValue.hashCode() : 0)) * 31;
        ListingItem team = this.home;
        result = (result + (team != null ? team.hashCode() : 0)) * 31;
        team = this.away;
        result = (result + (team != null ? team.hashCode() : 0)) * 31;
        value = this.date;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.video;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.thumb;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.fixtureId;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SportsFixture) {
                SportsFixture other = (SportsFixture)obj;
                // areEqual treats two nulls as equal and otherwise calls equals, so nullable
                // fields compare safely.
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.canonicalId, other.canonicalId) && Intrinsics.areEqual(this.sport, other.sport) && Intrinsics.areEqual(this.category, other.category) && Intrinsics.areEqual(this.categoryName, other.categoryName) && Intrinsics.areEqual(this.league, other.league) && Intrinsics.areEqual(this.home, other.home) && Intrinsics.areEqual(this.away, other.away) && Intrinsics.areEqual(this.date, other.date) && Intrinsics.areEqual(this.video, other.video) && Intrinsics.areEqual(this.thumb, other.thumb) && Intrinsics.areEqual(this.fixtureId, other.fixtureId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
