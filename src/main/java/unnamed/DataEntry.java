/*
 * Holds one immutable record of 32 nullable values that the constructor sets once and getters read
 * back. Nothing is validated or derived, so difference fields such as goalsDiff and diff keep
 * whatever the caller passed instead of being computed from their parts. equals and hashCode both
 * walk every field in declaration order and treat null as a value of its own, so two entries match
 * only when all 32 fields match, while toString shows only the identity of the object. The second
 * constructor forwards to the first and can replace the last four arguments with null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DataEntry {
    /**
     * Every field is a boxed number, a Boolean, a String or an object reference, so any of them
     * may be null; the class never substitutes a default, and a getter returns null unchanged.
     */
    private final Integer rank;
    private final Competitor team;
    private final Integer points;
    /**
     * played, win, draw and loss are stored independently, and nothing checks that win + draw +
     * loss equals played, so 10, 6, 2, 1 is kept exactly as given.
     */
    private final Integer played;
    private final Integer win;
    private final Integer draw;
    private final Integer loss;
    private final Integer goalsFor;
    private final Integer goalsAgainst;
    /**
     * goalsDiff is taken from the caller, not computed: goalsFor 12 and goalsAgainst 5 can sit
     * beside any goalsDiff, including null.
     */
    private final Integer goalsDiff;
    private final String form;
    private final String description;
    /**
     * pct is text, so it is compared and hashed by string content; "0.500" and ".500" count as
     * different values here.
     */
    private final String pct;
    private final Integer pointsFor;
    /**
     * In this class pointsAgainst is read only by equals and hashCode, as are wildCardLeader,
     * clinched and season, so these fields still decide whether two entries are equal.
     */
    private final Integer pointsAgainst;
    /**
     * diff is independent of pointsFor and pointsAgainst in the same way that goalsDiff is
     * independent of the goal fields.
     */
    private final Integer diff;
    private final String streak;
    private final String division;
    private final String conference;
    private final Integer divisionOrder;
    private final Integer divisionRank;
    private final Boolean divisionLeader;
    private final String gamesBack;
    private final Integer wildCardRank;
    private final String wildCardGamesBack;
    private final Boolean wildCardLeader;
    private final String winningPercentage;
    private final Boolean clinched;
    private final ResultInfo driver;
    private final Integer season;
    /**
     * wins is a separate field from win; the two are stored, compared and hashed independently,
     * and getWins and getWin return different values.
     */
    private final Integer wins;
    private final String entryType;

    /**
     * Stores each argument in the field of the same name with no checks. The Competitor and
     * ResultInfo references are shared with the caller, so the entry is only as unchanging as
     * those objects are.
     */
    public DataEntry(Integer rank, Competitor team, Integer points, Integer played, Integer win, Integer draw, Integer loss, Integer goalsFor, Integer goalsAgainst, Integer goalsDiff, String form, String description, String pct, Integer pointsFor, Integer pointsAgainst, Integer diff, String streak, String division, String conference, Integer divisionOrder, Integer divisionRank, Boolean divisionLeader, String gamesBack, Integer wildCardRank, String wildCardGamesBack, Boolean wildCardLeader, String winningPercentage, Boolean clinched, ResultInfo driver, Integer season, Integer wins, String entryType) {
        this.rank = rank;
        this.team = team;
        this.points = points;
        this.played = played;
        this.win = win;
        this.draw = draw;
        this.loss = loss;
        this.goalsFor = goalsFor;
        this.goalsAgainst = goalsAgainst;
        this.goalsDiff = goalsDiff;
        this.form = form;
        this.description = description;
        this.pct = pct;
        this.pointsFor = pointsFor;
        this.pointsAgainst = pointsAgainst;
        this.diff = diff;
        this.streak = streak;
        this.division = division;
        this.conference = conference;
        this.divisionOrder = divisionOrder;
        this.divisionRank = divisionRank;
        this.divisionLeader = divisionLeader;
        this.gamesBack = gamesBack;
        this.wildCardRank = wildCardRank;
        this.wildCardGamesBack = wildCardGamesBack;
        this.wildCardLeader = wildCardLeader;
        this.winningPercentage = winningPercentage;
        this.clinched = clinched;
        this.driver = driver;
        this.season = season;
        this.wins = wins;
        this.entryType = entryType;
    }

    /**
     * Returns the winningPercentage text as stored, which is kept apart from pct.
     */
    public final String getWinningPercentage() {
        return this.winningPercentage;
    }

    public final Integer getWins() {
        return this.wins;
    }

    public final String getConference() {
        return this.conference;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getDiff() {
        return this.diff;
    }

    public final String getDivision() {
        return this.division;
    }

    public final Boolean getDivisionLeader() {
        return this.divisionLeader;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal and a null against a value as different, so an
     * entry with rank null never equals one with rank 0. Integers compare by value, so two
     * separately boxed 1000s match.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and every other type; because the class is final, no subclass can make the
        // comparison one-sided.
        if (!(obj instanceof DataEntry)) {
            return false;
        }
        DataEntry dataEntry = (DataEntry) obj;
        if (!Intrinsics.areEqual(this.rank, dataEntry.rank)) {
            return false;
        }
        // team and driver are compared through the equals of Competitor and ResultInfo, so how
        // those types define equality decides the result here.
        if (!Intrinsics.areEqual(this.team, dataEntry.team)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.points, dataEntry.points)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.played, dataEntry.played)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.win, dataEntry.win)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.draw, dataEntry.draw)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loss, dataEntry.loss)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalsFor, dataEntry.goalsFor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalsAgainst, dataEntry.goalsAgainst)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalsDiff, dataEntry.goalsDiff)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.form, dataEntry.form)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, dataEntry.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pct, dataEntry.pct)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointsFor, dataEntry.pointsFor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointsAgainst, dataEntry.pointsAgainst)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diff, dataEntry.diff)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streak, dataEntry.streak)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.division, dataEntry.division)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conference, dataEntry.conference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.divisionOrder, dataEntry.divisionOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.divisionRank, dataEntry.divisionRank)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.divisionLeader, dataEntry.divisionLeader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gamesBack, dataEntry.gamesBack)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wildCardRank, dataEntry.wildCardRank)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wildCardGamesBack, dataEntry.wildCardGamesBack)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wildCardLeader, dataEntry.wildCardLeader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.winningPercentage, dataEntry.winningPercentage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clinched, dataEntry.clinched)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.driver, dataEntry.driver)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.season, dataEntry.season)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wins, dataEntry.wins)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryType, dataEntry.entryType)) {
            return false;
        }
        return true;
    }

    public final Integer getDivisionOrder() {
        return this.divisionOrder;
    }

    public final Integer getDivisionRank() {
        return this.divisionRank;
    }

    public final Integer getDraw() {
        return this.draw;
    }

    /**
     * Combines all 32 fields with a multiply-by-31-and-add scheme, in the same order as equals,
     * and counts null as 0, so equal entries always give equal hashes. The int arithmetic wraps on
     * overflow without error. Example: with every field null the result is 0; with only wins set
     * to 2, the running value is 2 after the wins step and 2 * 31 + 0 = 62 after the entryType
     * step.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        Integer rank = this.rank;
        int hashCode = (rank == null ? 0 : rank.hashCode()) * 31;
        Competitor team = this.team;
        // Folds team and points into one expression; the result is the same as doing the two steps
        // separately.
        int hashCode2 = ((hashCode + (team == null ? 0 : team.hashCode())) * 31) + (this.points == null ? 0 : this.points.hashCode());
        Integer played = this.played;
        int hashCode3 = (hashCode2 * 31) + (played == null ? 0 : played.hashCode());
        Integer win = this.win;
        int hashCode4 = (hashCode3 * 31) + (win == null ? 0 : win.hashCode());
        Integer draw = this.draw;
        int hashCode5 = (hashCode4 * 31) + (draw == null ? 0 : draw.hashCode());
        Integer loss = this.loss;
        int hashCode6 = (hashCode5 * 31) + (loss == null ? 0 : loss.hashCode());
        Integer goalsFor = this.goalsFor;
        int hashCode7 = (hashCode6 * 31) + (goalsFor == null ? 0 : goalsFor.hashCode());
        Integer goalsAgainst = this.goalsAgainst;
        int hashCode8 = (hashCode7 * 31) + (goalsAgainst == null ? 0 : goalsAgainst.hashCode());
        Integer goalsDiff = this.goalsDiff;
        int hashCode9 = (hashCode8 * 31) + (goalsDiff == null ? 0 : goalsDiff.hashCode());
        String form = this.form;
        int hashCode10 = (hashCode9 * 31) + (form == null ? 0 : form.hashCode());
        String description = this.description;
        int hashCode11 = (hashCode10 * 31) + (description == null ? 0 : description.hashCode());
        String pct = this.pct;
        int hashCode12 = (hashCode11 * 31) + (pct == null ? 0 : pct.hashCode());
        Integer pointsFor = this.pointsFor;
        int hashCode13 = (hashCode12 * 31) + (pointsFor == null ? 0 : pointsFor.hashCode());
        Integer pointsAgainst = this.pointsAgainst;
        int hashCode14 = (hashCode13 * 31) + (pointsAgainst == null ? 0 : pointsAgainst.hashCode());
        Integer diff = this.diff;
        int hashCode15 = (hashCode14 * 31) + (diff == null ? 0 : diff.hashCode());
        String streak = this.streak;
        int hashCode16 = (hashCode15 * 31) + (streak == null ? 0 : streak.hashCode());
        String division = this.division;
        int hashCode17 = (hashCode16 * 31) + (division == null ? 0 : division.hashCode());
        String conference = this.conference;
        int hashCode18 = (hashCode17 * 31) + (conference == null ? 0 : conference.hashCode());
        Integer divisionOrder = this.divisionOrder;
        int hashCode19 = (hashCode18 * 31) + (divisionOrder == null ? 0 : divisionOrder.hashCode());
        Integer divisionRank = this.divisionRank;
        int hashCode20 = (hashCode19 * 31) + (divisionRank == null ? 0 : divisionRank.hashCode());
        Boolean divisionLeader = this.divisionLeader;
        int hashCode21 = (hashCode20 * 31) + (divisionLeader == null ? 0 : divisionLeader.hashCode());
        String gamesBack = this.gamesBack;
        int hashCode22 = (hashCode21 * 31) + (gamesBack == null ? 0 : gamesBack.hashCode());
        Integer wildCardRank = this.wildCardRank;
        int hashCode23 = (hashCode22 * 31) + (wildCardRank == null ? 0 : wildCardRank.hashCode());
        String wildCardGamesBack = this.wildCardGamesBack;
        int hashCode24 = (hashCode23 * 31) + (wildCardGamesBack == null ? 0 : wildCardGamesBack.hashCode());
        Boolean wildCardLeader = this.wildCardLeader;
        int hashCode25 = (hashCode24 * 31) + (wildCardLeader == null ? 0 : wildCardLeader.hashCode());
        String winningPercentage = this.winningPercentage;
        int hashCode26 = (hashCode25 * 31) + (winningPercentage == null ? 0 : winningPercentage.hashCode());
        Boolean clinched = this.clinched;
        int hashCode27 = (hashCode26 * 31) + (clinched == null ? 0 : clinched.hashCode());
        ResultInfo driver = this.driver;
        int hashCode28 = (hashCode27 * 31) + (driver == null ? 0 : driver.hashCode());
        Integer season = this.season;
        int hashCode29 = (hashCode28 * 31) + (season == null ? 0 : season.hashCode());
        Integer wins = this.wins;
        int hashCode30 = (hashCode29 * 31) + (wins == null ? 0 : wins.hashCode());
        String entryType = this.entryType;
        // The null test is written the other way round here, but a null entryType still adds 0.
        return (hashCode30 * 31) + (entryType != null ? entryType.hashCode() : 0);
    }

    public final ResultInfo getDriver() {
        return this.driver;
    }

    public final String getEntryType() {
        return this.entryType;
    }

    public final String getForm() {
        return this.form;
    }

    public final String getGamesBack() {
        return this.gamesBack;
    }

    public final Integer getGoalsAgainst() {
        return this.goalsAgainst;
    }

    public final Integer getGoalsDiff() {
        return this.goalsDiff;
    }

    public final Integer getGoalsFor() {
        return this.goalsFor;
    }

    public final Integer getLoss() {
        return this.loss;
    }

    public final String getPct() {
        return this.pct;
    }

    public final Integer getPlayed() {
        return this.played;
    }

    public final Integer getPoints() {
        return this.points;
    }

    public final Integer getPointsFor() {
        return this.pointsFor;
    }

    /**
     * Shows only the class name and the identity hash in hex, with no field values, so two equal
     * entries print differently and the printed text reveals none of the data.
     */
    @Override // java.lang.Object
    public final String toString() {
        return DataEntry.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    public final Integer getRank() {
        return this.rank;
    }

    public final String getStreak() {
        return this.streak;
    }

    public final Competitor getTeam() {
        return this.team;
    }

    public final String getWildCardGamesBack() {
        return this.wildCardGamesBack;
    }

    public final Integer getWildCardRank() {
        return this.wildCardRank;
    }

    public final Integer getWin() {
        return this.win;
    }

    // Bits 28 to 31 of the mask replace the last four arguments with null.
    public DataEntry(Integer rank, Competitor team, Integer points, Integer played, Integer win, Integer draw, Integer loss, Integer goalsFor, Integer goalsAgainst, Integer goalsDiff, String form, String description, String pct, Integer pointsFor, Integer pointsAgainst, Integer diff, String streak, String division, String conference, Integer divisionOrder, Integer divisionRank, Boolean divisionLeader, String gamesBack, Integer wildCardRank, String wildCardGamesBack, Boolean wildCardLeader, String winningPercentage, Boolean clinched, ResultInfo driver, Integer season, Integer wins, String entryType, int defaultsMask, DefaultConstructorMarker defaultArgs) {
        // Each default bit acts on its own: a mask of 268435456 (bit 28) nulls only driver,
        // Integer.MIN_VALUE (bit 31) nulls only entryType, and 1610612736 (bits 29 and 30) nulls
        // season and wins. The wins test is written as == 0 but has the same effect as the others.
        // Bits 0 to 27 change nothing here, so every earlier argument is passed through unchanged.
        this(rank, team, points, played, win, draw, loss, goalsFor, goalsAgainst, goalsDiff, form, description, pct, pointsFor, pointsAgainst, diff, streak, division, conference, divisionOrder, divisionRank, divisionLeader, gamesBack, wildCardRank, wildCardGamesBack, wildCardLeader, winningPercentage, clinched, (defaultsMask & 268435456) != 0 ? null : driver, (defaultsMask & 536870912) != 0 ? null : season, (defaultsMask & 1073741824) == 0 ? wins : null, (defaultsMask & Integer.MIN_VALUE) != 0 ? null : entryType);
    }
}
