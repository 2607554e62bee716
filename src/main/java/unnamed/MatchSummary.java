/*
 * Immutable value holding one match's date, home and away teams with nullable Integer scores, and
 * a league. equals and hashCode cover all six fields null-safely, so summaries with identical
 * values match as set or map keys. toString prints only the class name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MatchSummary {
    private final String awayTeam;
    private final Integer awayScore;
    private final String homeTeam;
    private final Integer homeScore;
    private final String date;
    private final String league;

    /**
     * Stores every argument as given; no null checks are made, so any field may be null.
     */
    public MatchSummary(String date, String homeTeam, Integer homeScore, String awayTeam, Integer awayScore, String league) {
        this.date = date;
        this.homeTeam = homeTeam;
        this.homeScore = homeScore;
        this.awayTeam = awayTeam;
        this.awayScore = awayScore;
        this.league = league;
    }

    public final Integer getAwayScore() {
        return this.awayScore;
    }

    public final String getAwayTeam() {
        return this.awayTeam;
    }

    public final String getDate() {
        return this.date;
    }

    public final Integer getHomeScore() {
        return this.homeScore;
    }

    public final String getHomeTeam() {
        return this.homeTeam;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchSummary)) {
            return false;
        }
        MatchSummary that = (MatchSummary) other;
        // Intrinsics.areEqual treats two nulls as equal, so two summaries whose scores are both
        // null compare equal.
        if (Intrinsics.areEqual(this.date, that.date) && Intrinsics.areEqual(this.homeTeam, that.homeTeam) && Intrinsics.areEqual(this.homeScore, that.homeScore) && Intrinsics.areEqual(this.awayTeam, that.awayTeam) && Intrinsics.areEqual(this.awayScore, that.awayScore) && Intrinsics.areEqual(this.league, that.league)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String str = this.date;
        // Folds the fields with multiplier 31 in the order date, homeTeam, homeScore, awayTeam,
        // awayScore, league, counting a null field as 0; a summary with every field null hashes to
        // 0.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.homeTeam;
        int hash2 = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.homeScore;
        int hash3 = (hash2 + (num == null ? 0 : num.hashCode())) * 31;
        String str3 = this.awayTeam;
        int hash4 = (hash3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num2 = this.awayScore;
        int hash5 = (hash4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str4 = this.league;
        int i = 0;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hash5 + i;
    }

    public final String toString() {
        // The text is identity-based, so two equal summaries print differently.
        return MatchSummary.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
