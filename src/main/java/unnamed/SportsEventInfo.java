/*
 * Holds one sports event's display data as final fields: id and titles, teams with their logos and
 * nullable scores, league, channel, start time, live flag, status and match minute. equals and
 * hashCode both read all nineteen fields, so two instances built from the same values compare
 * equal. toString shows only the class and identity, never field values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SportsEventInfo {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String sport;
    public final String description;
    public final String homeTeam;
    public final String awayTeam;
    public final String startTime;
    public final Integer homeScore;
    public final boolean live;
    public final String status;
    public final String league;
    public final String leagueLogo;
    public final Integer awayScore;
    public final String channel;
    public final String thumbnail;
    public final Integer minute;
    public final String homeLogo;
    public final String awayLogo;

    public SportsEventInfo(String id, String title, String subtitle, String sport, String description, String homeTeam, String awayTeam, String startTime, Integer homeScore, boolean live, String status, String league, String leagueLogo, Integer awayScore, String channel, String thumbnail, Integer minute, String homeLogo, String awayLogo) {
        // These calls throw NullPointerException when title or subtitle is null, so construction
        // fails at once; no other argument is checked here.
        title.getClass();
        subtitle.getClass();
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.sport = sport;
        this.description = description;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.startTime = startTime;
        this.homeScore = homeScore;
        this.live = live;
        this.status = status;
        this.league = league;
        this.leagueLogo = leagueLogo;
        this.awayScore = awayScore;
        this.channel = channel;
        this.thumbnail = thumbnail;
        this.minute = minute;
        this.homeLogo = homeLogo;
        this.awayLogo = awayLogo;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; an object of another type, or any differing
        // field, gives false.
        if (this != obj) {
            if (obj instanceof SportsEventInfo) {
                SportsEventInfo other = (SportsEventInfo) obj;
                // id, sport, homeTeam, awayTeam, startTime, league and channel are compared by
                // calling equals on this instance's value, so they must be non-null or this throws
                // NullPointerException; the rest go through Intrinsics.areEqual, which accepts
                // null on either side.
                if (this.id.equals(other.id) && Intrinsics.areEqual(this.title, other.title)
                        && Intrinsics.areEqual(this.subtitle, other.subtitle) && this.sport.equals(other.sport)
                        && Intrinsics.areEqual(this.description, other.description) && this.homeTeam.equals(other.homeTeam)
                        && this.awayTeam.equals(other.awayTeam) && this.startTime.equals(other.startTime)
                        && Intrinsics.areEqual(this.homeScore, other.homeScore) && this.live == other.live
                        && Intrinsics.areEqual(this.status, other.status) && this.league.equals(other.league)
                        && Intrinsics.areEqual(this.leagueLogo, other.leagueLogo)
                        && Intrinsics.areEqual(this.awayScore, other.awayScore) && this.channel.equals(other.channel)
                        && Intrinsics.areEqual(this.thumbnail, other.thumbnail)
                        && Intrinsics.areEqual(this.minute, other.minute)
                        && Intrinsics.areEqual(this.homeLogo, other.homeLogo)
                        && Intrinsics.areEqual(this.awayLogo, other.awayLogo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same nineteen fields that equals compares, in the same order, so equal
        // events hash alike; a null id makes this throw NullPointerException.
        int result = this.id.hashCode() * 31;
        result = UrlJoiner.combineHash(this.title, result, 31);
        result = UrlJoiner.combineHash(this.subtitle, result, 31);
        result = UrlJoiner.combineHash(this.sport, result, 31);
        // Nullable fields add 0 when null before the multiply; a running 62 with no description
        // becomes (62 + 0) * 31 = 1922.
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = UrlJoiner.combineHash(this.homeTeam, result, 31);
        result = UrlJoiner.combineHash(this.awayTeam, result, 31);
        result = UrlJoiner.combineHash(this.startTime, result, 31);
        // homeScore is added and multiplied by 31 first; that result then goes to combineBoolean
        // together with live.
        result = UrlJoiner.combineBoolean((result + (this.homeScore == null ? 0 : this.homeScore.hashCode())) * 31, 31, this.live);
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        result = UrlJoiner.combineHash(this.league, result, 31);
        result = (result + (this.leagueLogo == null ? 0 : this.leagueLogo.hashCode())) * 31;
        result = (result + (this.awayScore == null ? 0 : this.awayScore.hashCode())) * 31;
        result = UrlJoiner.combineHash(this.channel, result, 31);
        result = (result + (this.thumbnail == null ? 0 : this.thumbnail.hashCode())) * 31;
        result = (result + (this.minute == null ? 0 : this.minute.hashCode())) * 31;
        result = (result + (this.homeLogo == null ? 0 : this.homeLogo.hashCode())) * 31;
        // The last field is added without a further multiply by 31.
        return result + (this.awayLogo == null ? 0 : this.awayLogo.hashCode());
    }

    @Override
    public final String toString() {
        // Prints the class name, '@' and the identity hash in hex, so two equal events print
        // differently; an identity hash of 255 gives unnamed.SportsEventInfo@ff.
        return SportsEventInfo.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
