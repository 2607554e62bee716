/*
 * Holds one team's detail data (identity, venue, staff, matches, results, squad, record, styling
 * and highlights) in 23 fields that are set once in the constructor. A second constructor takes a
 * bitmask and nulls some trailing arguments before it delegates to the first. Three string getters
 * turn null or blank text into null, while the others return the stored reference unchanged.
 * equals and hashCode use every field in the same order, and toString reports only the class name
 * and an identity hash.
 */
package unnamed;

import app.fenvarex.player.HighlightDto;
import app.fenvarex.player.TeamCoach;
import app.fenvarex.player.TeamColors;
import app.fenvarex.player.TeamFixtureItem;
import app.fenvarex.player.TeamHonour;
import app.fenvarex.player.TeamKit;
import app.fenvarex.player.TeamMedia;
import app.fenvarex.player.TeamPositionGroup;
import app.fenvarex.player.TeamRecordEntry;
import app.fenvarex.player.TeamResultItem;
import app.fenvarex.player.TeamSocials;
import app.fenvarex.player.TeamVenue;

import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TeamDetails {

    /**
     * Raw text; callers read it through getAbbreviation, which reports blank text as null.
     */
    private final String abbreviation;

    /**
     * Raw text, exposed through getAccentColor under the same blank-to-null rule.
     */
    private final String accentColor;

    /**
     * Has no getter; only equals and hashCode read it.
     */
    private final String altColor;

    private final String category;

    private final String categoryBackground;

    private final TeamCoach coach;

    private final List<SportsFixture> competitions;

    private final TeamColors colors;

    /**
     * Like altColor, it has no getter and is read only by equals and hashCode.
     */
    private final TeamSocials socials;

    private final List<String> form;

    private final List<HighlightDto> highlights;

    private final List<TeamHonour> honours;

    private final List<TeamKit> kits;

    private final TeamFixtureItem liveMatch;

    private final TeamMedia media;

    private final TeamFixtureItem nextMatch;

    private final List<TeamResultItem> recentResults;

    /**
     * Returned as is by getRecord, with no null or blank handling.
     */
    private final Map<String, TeamRecordEntry> record;

    private final List<TeamPositionGroup> squad;

    /**
     * Raw text; getStandingSummary reports null, empty or whitespace-only text as null.
     */
    private final String standingSummary;

    private final TeamInfo team;

    private final List<TeamFixtureItem> upcomingFixtures;

    private final TeamVenue venue;

    /**
     * Stores each argument by reference with no null checks or copies, so the lists and the map
     * stay shared with the caller.
     */
    public TeamDetails(String category, String categoryBackground, TeamInfo team, TeamVenue venue, TeamCoach coach, List<SportsFixture> competitions, TeamColors colors, TeamSocials socials, List<TeamKit> kits, List<TeamHonour> honours, TeamMedia media, TeamFixtureItem nextMatch, TeamFixtureItem liveMatch, List<String> form, List<TeamResultItem> recentResults, List<TeamFixtureItem> upcomingFixtures, List<TeamPositionGroup> squad, Map<String, TeamRecordEntry> record, String standingSummary, String abbreviation, String accentColor, String altColor, List<HighlightDto> highlights) {
        this.category = category;
        this.categoryBackground = categoryBackground;
        this.team = team;
        this.venue = venue;
        this.coach = coach;
        this.competitions = competitions;
        this.colors = colors;
        this.socials = socials;
        this.kits = kits;
        this.honours = honours;
        this.media = media;
        this.nextMatch = nextMatch;
        this.liveMatch = liveMatch;
        this.form = form;
        this.recentResults = recentResults;
        this.upcomingFixtures = upcomingFixtures;
        this.squad = squad;
        this.record = record;
        this.standingSummary = standingSummary;
        this.abbreviation = abbreviation;
        this.accentColor = accentColor;
        this.altColor = altColor;
        this.highlights = highlights;
    }

    /**
     * Bit n of mask stands for parameter n, counting from zero, but only bits 17 to 22 are read. A
     * set bit replaces record, standingSummary, abbreviation, accentColor, altColor or highlights
     * with null. For example, mask 0x60000 sets bits 17 and 18, so record and standingSummary
     * become null while every other argument passes through. The first seventeen arguments are
     * always kept, and the marker argument is not read.
     */
    public TeamDetails(String category, String categoryBackground, TeamInfo team, TeamVenue venue, TeamCoach coach, List competitions, TeamColors colors, TeamSocials socials, List kits, List honours, TeamMedia media, TeamFixtureItem nextMatch, TeamFixtureItem liveMatch, List form, List recentResults, List upcomingFixtures, List squad, Map record, String standingSummary, String abbreviation, String accentColor, String altColor, List highlights, int mask, DefaultConstructorMarker defaultArgs) {
        this(category, categoryBackground, team, venue, coach, competitions, colors, socials, kits, honours, media, nextMatch, liveMatch, form, recentResults, upcomingFixtures, squad, (mask & 0x20000) != 0 ? null : record, (mask & 0x40000) != 0 ? null : standingSummary, (mask & 0x80000) != 0 ? null : abbreviation, (mask & 0x100000) != 0 ? null : accentColor, (mask & 0x200000) != 0 ? null : altColor, (mask & 0x400000) != 0 ? null : highlights);
    }

    public final String getAbbreviation() {
        String abbreviation = this.abbreviation;
        // StringsKt.isBlank is true for empty or whitespace-only text, so a stored "  " comes back
        // as null. The null test comes first, so isBlank never receives null.
        if (abbreviation == null || StringsKt.isBlank(abbreviation)) {
            return null;
        }
        return abbreviation;
    }

    public final String getAccentColor() {
        String accentColor = this.accentColor;
        if (accentColor == null || StringsKt.isBlank(accentColor)) {
            return null;
        }
        return accentColor;
    }

    /**
     * Unlike the string getters, this returns the map, or null, exactly as stored.
     */
    public final Map getRecord() {
        return this.record;
    }

    public final String getStandingSummary() {
        String standingSummary = this.standingSummary;
        if (standingSummary == null || StringsKt.isBlank(standingSummary)) {
            return null;
        }
        return standingSummary;
    }

    public final String getCategory() {
        return this.category;
    }

    /**
     * Compares all 23 fields with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals, and stops at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamDetails)) {
            return false;
        }
        TeamDetails teamDetails = (TeamDetails) obj;
        return Intrinsics.areEqual(this.category, teamDetails.category) && Intrinsics.areEqual(this.categoryBackground, teamDetails.categoryBackground) && Intrinsics.areEqual(this.team, teamDetails.team) && Intrinsics.areEqual(this.venue, teamDetails.venue) && Intrinsics.areEqual(this.coach, teamDetails.coach) && Intrinsics.areEqual(this.competitions, teamDetails.competitions) && Intrinsics.areEqual(this.colors, teamDetails.colors) && Intrinsics.areEqual(this.socials, teamDetails.socials) && Intrinsics.areEqual(this.kits, teamDetails.kits) && Intrinsics.areEqual(this.honours, teamDetails.honours) && Intrinsics.areEqual(this.media, teamDetails.media) && Intrinsics.areEqual(this.nextMatch, teamDetails.nextMatch) && Intrinsics.areEqual(this.liveMatch, teamDetails.liveMatch) && Intrinsics.areEqual(this.form, teamDetails.form) && Intrinsics.areEqual(this.recentResults, teamDetails.recentResults) && Intrinsics.areEqual(this.upcomingFixtures, teamDetails.upcomingFixtures) && Intrinsics.areEqual(this.squad, teamDetails.squad) && Intrinsics.areEqual(this.record, teamDetails.record) && Intrinsics.areEqual(this.standingSummary, teamDetails.standingSummary) && Intrinsics.areEqual(this.abbreviation, teamDetails.abbreviation) && Intrinsics.areEqual(this.accentColor, teamDetails.accentColor) && Intrinsics.areEqual(this.altColor, teamDetails.altColor) && Intrinsics.areEqual(this.highlights, teamDetails.highlights);
    }

    public final String getCategoryBackground() {
        return this.categoryBackground;
    }

    public final TeamCoach getCoach() {
        return this.coach;
    }

    public final TeamColors getColors() {
        return this.colors;
    }

    /**
     * Folds each field's hash into a running total, multiplying by 31 before the next field is
     * added, in the same field order as equals, with null counting as 0. When every field is null,
     * each step is 0 times 31 plus 0, so the result is 0. Overflow wraps as int arithmetic does,
     * which keeps the value consistent from call to call.
     */
    public int hashCode() {
        String category = this.category;
        int hash1 = (category == null ? 0 : category.hashCode()) * 31;
        String categoryBackground = this.categoryBackground;
        int hash2 = (hash1 + (categoryBackground == null ? 0 : categoryBackground.hashCode())) * 31;
        TeamInfo teamInfo = this.team;
        int hash3 = (hash2 + (teamInfo == null ? 0 : teamInfo.hashCode())) * 31;
        TeamVenue venueInfo = this.venue;
        int hash4 = (hash3 + (venueInfo == null ? 0 : venueInfo.hashCode())) * 31;
        TeamCoach coachInfo = this.coach;
        int hash5 = (hash4 + (coachInfo == null ? 0 : coachInfo.hashCode())) * 31;
        List<SportsFixture> competitions = this.competitions;
        int hash6 = (hash5 + (competitions == null ? 0 : competitions.hashCode())) * 31;
        TeamColors teamColors = this.colors;
        int hash7 = (hash6 + (teamColors == null ? 0 : teamColors.hashCode())) * 31;
        TeamSocials socialLinks2 = this.socials;
        int hash8 = (hash7 + (socialLinks2 == null ? 0 : socialLinks2.hashCode())) * 31;
        List<TeamKit> kits = this.kits;
        int hash9 = (hash8 + (kits == null ? 0 : kits.hashCode())) * 31;
        List<TeamHonour> honours = this.honours;
        int hash10 = (hash9 + (honours == null ? 0 : honours.hashCode())) * 31;
        TeamMedia mediaInfo2 = this.media;
        TeamFixtureItem nextMatch = this.nextMatch;
        // Folds media and nextMatch in one expression; the total equals what two separate steps
        // would give.
        int hash11 = (((hash10 + (mediaInfo2 == null ? 0 : mediaInfo2.hashCode())) * 31) + (nextMatch == null ? 0 : nextMatch.hashCode())) * 31;
        TeamFixtureItem liveMatch = this.liveMatch;
        int hash12 = (hash11 + (liveMatch == null ? 0 : liveMatch.hashCode())) * 31;
        List<String> form = this.form;
        int hash13 = (hash12 + (form == null ? 0 : form.hashCode())) * 31;
        List<TeamResultItem> recentResults = this.recentResults;
        int hash14 = (hash13 + (recentResults == null ? 0 : recentResults.hashCode())) * 31;
        List<TeamFixtureItem> upcomingFixtures = this.upcomingFixtures;
        int hash15 = (hash14 + (upcomingFixtures == null ? 0 : upcomingFixtures.hashCode())) * 31;
        List<TeamPositionGroup> squad = this.squad;
        int hash16 = (hash15 + (squad == null ? 0 : squad.hashCode())) * 31;
        Map<String, TeamRecordEntry> record = this.record;
        int hash17 = (hash16 + (record == null ? 0 : record.hashCode())) * 31;
        String standingSummary = this.standingSummary;
        int hash18 = (hash17 + (standingSummary == null ? 0 : standingSummary.hashCode())) * 31;
        String abbreviation = this.abbreviation;
        int hash19 = (hash18 + (abbreviation == null ? 0 : abbreviation.hashCode())) * 31;
        String accentColor = this.accentColor;
        int hash20 = (hash19 + (accentColor == null ? 0 : accentColor.hashCode())) * 31;
        String altColor = this.altColor;
        int hash21 = (hash20 + (altColor == null ? 0 : altColor.hashCode())) * 31;
        List<HighlightDto> highlights = this.highlights;
        return hash21 + (highlights != null ? highlights.hashCode() : 0);
    }

    /**
     * Like the other list getters, returns the stored reference, possibly null, with raw List
     * typing.
     */
    public final List getCompetitions() {
        return this.competitions;
    }

    public final List getForm() {
        return this.form;
    }

    public final List getHighlights() {
        return this.highlights;
    }

    public final List getHonours() {
        return this.honours;
    }

    public final List getKits() {
        return this.kits;
    }

    /**
     * Null whenever the constructor received null; nothing is derived here.
     */
    public final TeamFixtureItem getLiveMatch() {
        return this.liveMatch;
    }

    public final TeamMedia getMedia() {
        return this.media;
    }

    public final TeamFixtureItem getNextMatch() {
        return this.nextMatch;
    }

    public final List getRecentResults() {
        return this.recentResults;
    }

    public final List getSquad() {
        return this.squad;
    }

    public final TeamInfo getTeam() {
        return this.team;
    }

    public final List getUpcomingFixtures() {
        return this.upcomingFixtures;
    }

    /**
     * Shows no field values, only the class name and an identity hash, so two equal instances
     * print differently.
     */
    public String toString() {
        return TeamDetails.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    public final TeamVenue getVenue() {
        return this.venue;
    }
}
