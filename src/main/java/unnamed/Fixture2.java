/*
 * Immutable value for one fixture. It holds an id and the home and away sides, which are required,
 * plus a date, league, two scores and a result, each of which may be null. Equality compares all
 * eight fields with null-aware checks, and the hash folds them in the same order, so equal
 * fixtures hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Fixture2 {
    private final String fixtureId;
    private final String date;
    private final String league;
    private final FixtureSide home;
    private final FixtureSide away;
    private final Integer homeScore;
    private final Integer awayScore;
    private final String result;

    public Fixture2(String fixtureId, String date, String league, FixtureSide home, FixtureSide away, Integer homeScore, Integer awayScore, String result) {
        // Each getClass call throws NullPointerException for a null fixtureId, home or away. This
        // lets hashCode dereference those three fields directly.
        fixtureId.getClass();
        home.getClass();
        away.getClass();
        this.fixtureId = fixtureId;
        this.date = date;
        this.league = league;
        this.home = home;
        this.away = away;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.result = result;
    }

    public final FixtureSide getAway() {
        return this.away;
    }

    public final Integer getAwayScore() {
        return this.awayScore;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getFixtureId() {
        return this.fixtureId;
    }

    public final FixtureSide getHome() {
        return this.home;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fixture2)) {
            return false;
        }
        Fixture2 fixture2 = (Fixture2) obj;
        if (!Intrinsics.areEqual(this.fixtureId, fixture2.fixtureId) || !Intrinsics.areEqual(this.date, fixture2.date) || !Intrinsics.areEqual(this.league, fixture2.league) || !Intrinsics.areEqual(this.home, fixture2.home) || !Intrinsics.areEqual(this.away, fixture2.away) || !Intrinsics.areEqual(this.homeScore, fixture2.homeScore) || !Intrinsics.areEqual(this.awayScore, fixture2.awayScore) || !Intrinsics.areEqual(this.result, fixture2.result)) {
            return false;
        }
        return true;
    }

    public final Integer getHomeScore() {
        return this.homeScore;
    }

    public final String getResult() {
        return this.result;
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order with a multiplier of 31, and a null field adds 0.
        int hashCode = this.fixtureId.hashCode() * 31;
        String str = this.date;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.league;
        // With h2 as the running value, this line computes ((h2 + league) * 31 + home) * 31 +
        // away, then multiplies by 31 so homeScore can be added next.
        int hashCode3 = (this.away.hashCode() + ((this.home.hashCode() + ((hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31)) * 31)) * 31;
        Integer num = this.homeScore;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.awayScore;
        int hashCode5 = (hashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str3 = this.result;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        // Prints only the class name and identity hash, never the fields, so equal fixtures can
        // print differently.
        return new StringBuilder(Fixture2.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
