/*
 * An immutable record of twenty team or league attributes, all nullable and stored as given.
 * Equality and hashing cover every field, in the constructor's parameter order, and treat null as
 * an ordinary value. The second constructor follows Kotlin's default-argument pattern and only
 * affects champion. toString ignores the fields and prints the class name with an identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class SportsTeam {
    /**
     * No field is null-checked anywhere here, so every getter may return null.
     */
    private final String badge;
    private final app.fenvarex.player.LeagueChampion champion;
    private final String country;
    private final TeamBadge currentLeader;
    private final String currentSeason;
    private final String description;
    /**
     * Kept as the caller's list; equality and hashing use the list's own equals and hashCode, so
     * element order matters.
     */
    private final List<String> fanart;
    private final String formedYear;
    private final String gender;
    private final String id;
    private final String imageUrl;
    private final String logo;
    private final String name;
    /**
     * Boxed so that an absent value is null rather than 0; null hashes as 0.
     */
    private final Integer seasonProgress;
    private final String sport;
    private final Integer teamCount;
    private final String trophy;
    private final String tvRights;
    private final String altName;
    private final SocialLinks links;

    /**
     * Each argument is assigned unchanged. Parameter order differs from field declaration order,
     * and equals and hashCode follow the parameter order.
     */
    public SportsTeam(String id, String name, String altName, String sport, String country, String gender,
            String formedYear, String currentSeason, String description, String badge, String logo,
            String imageUrl, String trophy, List<String> fanart, String tvRights, SocialLinks links,
            Integer teamCount, TeamBadge currentLeader, Integer seasonProgress, app.fenvarex.player.LeagueChampion champion) {
        this.id = id;
        this.name = name;
        this.altName = altName;
        this.sport = sport;
        this.country = country;
        this.gender = gender;
        this.formedYear = formedYear;
        this.currentSeason = currentSeason;
        this.description = description;
        this.badge = badge;
        this.logo = logo;
        this.imageUrl = imageUrl;
        this.trophy = trophy;
        this.fanart = fanart;
        this.tvRights = tvRights;
        this.links = links;
        this.teamCount = teamCount;
        this.currentLeader = currentLeader;
        this.seasonProgress = seasonProgress;
        this.champion = champion;
    }

    // Defaults-aware constructor: bit 0x80000 of the mask leaves the champion unset.
    public SportsTeam(String id, String name, String altName, String sport, String country, String gender,
            String formedYear, String currentSeason, String description, String badge, String logo,
            String imageUrl, String trophy, List list, String tvRights, SocialLinks links,
            Integer teamCount, TeamBadge currentLeader, Integer seasonProgress, app.fenvarex.player.LeagueChampion champion,
            int mask, DefaultConstructorMarker marker) {
        // 0x80000 is 1 << 19, champion's zero-based parameter position. Every other mask bit and
        // the marker are ignored, so those arguments pass through unchanged. For example, a mask
        // of 0x80000 with a non-null champion still stores null.
        this(id, name, altName, sport, country, gender, formedYear, currentSeason, description, badge, logo,
                imageUrl, trophy, list, tvRights, links, teamCount, currentLeader, seasonProgress,
                (mask & 0x80000) != 0 ? null : champion);
    }

    /**
     * Each getter returns the stored reference directly.
     */
    public final String getBadge() {
        return this.badge;
    }

    public final app.fenvarex.player.LeagueChampion getChampion() {
        return this.champion;
    }

    public final String getCountry() {
        return this.country;
    }

    public final TeamBadge getCurrentLeader() {
        return this.currentLeader;
    }

    public final String getCurrentSeason() {
        return this.currentSeason;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first, so comparing an object with itself skips all field
        // comparisons.
        if (this == obj) {
            return true;
        }
        // A null argument fails instanceof and returns false.
        if (!(obj instanceof SportsTeam)) {
            return false;
        }
        SportsTeam sportsTeam = (SportsTeam) obj;
        // Intrinsics.areEqual is null-safe: two nulls are equal, and one null is unequal. The
        // first mismatching field returns false.
        if (!Intrinsics.areEqual(this.id, sportsTeam.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, sportsTeam.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.altName, sportsTeam.altName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sport, sportsTeam.sport)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, sportsTeam.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, sportsTeam.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formedYear, sportsTeam.formedYear)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentSeason, sportsTeam.currentSeason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, sportsTeam.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badge, sportsTeam.badge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, sportsTeam.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, sportsTeam.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trophy, sportsTeam.trophy)) {
            return false;
        }
        // Lists are equal only if they hold equal elements in the same order.
        if (!Intrinsics.areEqual(this.fanart, sportsTeam.fanart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tvRights, sportsTeam.tvRights)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, sportsTeam.links)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamCount, sportsTeam.teamCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentLeader, sportsTeam.currentLeader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seasonProgress, sportsTeam.seasonProgress)) {
            return false;
        }
        // champion is compared last, matching its last place in the hash.
        if (!Intrinsics.areEqual(this.champion, sportsTeam.champion)) {
            return false;
        }
        return true;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * The list itself is returned, so changes made through it alter this object's equality and
     * hash.
     */
    public final List<String> getFanart() {
        return this.fanart;
    }

    public final String getFormedYear() {
        return this.formedYear;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final SocialLinks getLinks() {
        return this.links;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getSeasonProgress() {
        return this.seasonProgress;
    }

    public final String getSport() {
        return this.sport;
    }

    public final Integer getTeamCount() {
        return this.teamCount;
    }

    public final String getTrophy() {
        return this.trophy;
    }

    public final String getTvRights() {
        return this.tvRights;
    }

    /**
     * Each field's hash, with null as 0, is added and the total multiplied by 31, in equals' field
     * order, so equal teams hash equally. With only id set, the result is id.hashCode() * 31^19
     * wrapped to int. With only champion set, it is champion's own hash.
     */
    @Override
    public final int hashCode() {
        int i;
        String str = this.id;
        // i2 holds champion's hash and stays 0 when champion is null.
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // From here on, i and i3 alternate as running total and current field hash; reusing the
        // wrong one would drop a field from the hash.
        int i3 = i * 31;
        String str2 = this.name;
        if (str2 == null) {
            i = 0;
        } else {
            i = str2.hashCode();
        }
        i = (i3 + i) * 31;
        String str3 = this.altName;
        if (str3 == null) {
            i3 = 0;
        } else {
            i3 = str3.hashCode();
        }
        i = (i + i3) * 31;
        String str4 = this.sport;
        if (str4 == null) {
            i3 = 0;
        } else {
            i3 = str4.hashCode();
        }
        i = (i + i3) * 31;
        String str5 = this.country;
        if (str5 == null) {
            i3 = 0;
        } else {
            i3 = str5.hashCode();
        }
        i = (i + i3) * 31;
        String str6 = this.gender;
        if (str6 == null) {
            i3 = 0;
        } else {
            i3 = str6.hashCode();
        }
        i = (i + i3) * 31;
        String str7 = this.formedYear;
        if (str7 == null) {
            i3 = 0;
        } else {
            i3 = str7.hashCode();
        }
        i = (i + i3) * 31;
        String str8 = this.currentSeason;
        if (str8 == null) {
            i3 = 0;
        } else {
            i3 = str8.hashCode();
        }
        i = (i + i3) * 31;
        String str9 = this.description;
        if (str9 == null) {
            i3 = 0;
        } else {
            i3 = str9.hashCode();
        }
        i = (i + i3) * 31;
        String str10 = this.badge;
        if (str10 == null) {
            i3 = 0;
        } else {
            i3 = str10.hashCode();
        }
        i = (i + i3) * 31;
        String str11 = this.logo;
        if (str11 == null) {
            i3 = 0;
        } else {
            i3 = str11.hashCode();
        }
        i = (i + i3) * 31;
        String str12 = this.imageUrl;
        if (str12 == null) {
            i3 = 0;
        } else {
            i3 = str12.hashCode();
        }
        i = (i + i3) * 31;
        String str13 = this.trophy;
        if (str13 == null) {
            i3 = 0;
        } else {
            i3 = str13.hashCode();
        }
        i = (i + i3) * 31;
        List<String> list = this.fanart;
        if (list == null) {
            i3 = 0;
        } else {
            i3 = list.hashCode();
        }
        i = (i + i3) * 31;
        String str14 = this.tvRights;
        if (str14 == null) {
            i3 = 0;
        } else {
            i3 = str14.hashCode();
        }
        i = (i + i3) * 31;
        SocialLinks socialLinks = this.links;
        if (socialLinks == null) {
            i3 = 0;
        } else {
            i3 = socialLinks.hashCode();
        }
        i = (i + i3) * 31;
        Integer num = this.teamCount;
        if (num == null) {
            i3 = 0;
        } else {
            i3 = num.hashCode();
        }
        i = (i + i3) * 31;
        TeamBadge teamBadge = this.currentLeader;
        if (teamBadge == null) {
            i3 = 0;
        } else {
            i3 = teamBadge.hashCode();
        }
        i = (i + i3) * 31;
        Integer num2 = this.seasonProgress;
        if (num2 == null) {
            i3 = 0;
        } else {
            i3 = num2.hashCode();
        }
        // The total moves into i3 here because i2 carries champion's hash.
        i3 = (i + i3) * 31;
        app.fenvarex.player.LeagueChampion teamChampion = this.champion;
        if (teamChampion != null) {
            i2 = teamChampion.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public final String toString() {
        // Uses the identity hash rather than field values, so two equal teams print different
        // strings.
        return SportsTeam.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
