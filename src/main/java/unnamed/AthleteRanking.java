/*
 * Immutable holder for one ranking entry: current and previous rank, a trend string, the athlete,
 * average points and a record summary, all nullable. Equality and hashing cover all six fields.
 * toString prints only the class name and identity hash, not the field contents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AthleteRanking {
    private final Athlete athlete;
    private final AveragePoints averagePoints;
    private final Integer previousRank;
    private final String recordSummary;
    private final Integer rank;
    private final String trend;

    /**
     * Arguments map in order to rank, previousRank, trend, athlete, averagePoints and
     * recordSummary; none is checked for null.
     */
    public AthleteRanking(Integer num, Integer num2, String str, Athlete athlete, AveragePoints averagePoints, String str2) {
        this.rank = num;
        this.previousRank = num2;
        this.trend = str;
        this.athlete = athlete;
        this.averagePoints = averagePoints;
        this.recordSummary = str2;
    }

    public final Athlete getAthlete() {
        return this.athlete;
    }

    public final AveragePoints getAveragePoints() {
        return this.averagePoints;
    }

    public final Integer getPreviousRank() {
        return this.previousRank;
    }

    public final Integer getRank() {
        return this.rank;
    }

    public final String getRecordSummary() {
        return this.recordSummary;
    }

    public final String getTrend() {
        return this.trend;
    }

    /**
     * Two rankings are equal when every field matches; Intrinsics.areEqual treats two nulls as
     * equal, so two entries whose fields are all null compare equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AthleteRanking)) {
            return false;
        }
        AthleteRanking athleteRanking = (AthleteRanking) obj;
        return Intrinsics.areEqual(this.rank, athleteRanking.rank) && Intrinsics.areEqual(this.previousRank, athleteRanking.previousRank) && Intrinsics.areEqual(this.trend, athleteRanking.trend) && Intrinsics.areEqual(this.athlete, athleteRanking.athlete) && Intrinsics.areEqual(this.averagePoints, athleteRanking.averagePoints) && Intrinsics.areEqual(this.recordSummary, athleteRanking.recordSummary);
    }

    /**
     * Uses the usual 31-multiplier chain in the order rank, previousRank, trend, athlete,
     * averagePoints, recordSummary, with a null field adding 0. For example, rank 1 with every
     * other field null gives 1*31^5 = 28629151.
     */
    public final int hashCode() {
        Integer num = this.rank;
        int i = 0;
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        Integer num2 = this.previousRank;
        int hashCode2 = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        String str = this.trend;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        Athlete athlete = this.athlete;
        int hashCode4 = (hashCode3 + (athlete != null ? athlete.hashCode() : 0)) * 31;
        AveragePoints averagePoints = this.averagePoints;
        int hashCode5 = (hashCode4 + (averagePoints != null ? averagePoints.hashCode() : 0)) * 31;
        String str2 = this.recordSummary;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode5 + i;
    }

    /**
     * Built from identity rather than fields, so two equal rankings normally print differently; it
     * cannot show or compare contents.
     */
    public final String toString() {
        return AthleteRanking.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
