package unnamed;

import app.fenvarex.player.Driver;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One row of a league's standings (the shape of the backend's standings/leaderboard items, the same
 * 32 fields as SportsStanding and DataEntry).
 */
public final class TeamStanding {
    private final Integer rank;
    private final Competitor team;
    private final Integer points;
    private final Integer played;
    private final Integer win;
    private final Integer draw;
    private final Integer loss;
    private final Integer goalsFor;
    private final Integer goalsAgainst;
    private final Integer goalsDiff;
    private final String form;
    private final String description;
    private final String pct;
    private final Integer pointsFor;
    private final Integer pointsAgainst;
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
    private final Driver driver;
    private final Integer season;
    private final Integer wins;
    private final String entryType;
    /** A rider's podium finishes, where a standings row carries them ("podiums"). */
    private Integer podiums;

    public TeamStanding(Integer rank, Competitor team, Integer points, Integer played, Integer win, Integer draw, Integer loss, Integer goalsFor, Integer goalsAgainst, Integer goalsDiff, String form, String description, String pct, Integer pointsFor, Integer pointsAgainst, Integer diff, String streak, String division, String conference, Integer divisionOrder, Integer divisionRank, Boolean divisionLeader, String gamesBack, Integer wildCardRank, String wildCardGamesBack, Boolean wildCardLeader, String winningPercentage, Boolean clinched, Driver driver, Integer season, Integer wins, String entryType) {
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

    /** Bits 28 to 31 of the mask leave driver, season, wins and entryType null. */
    public TeamStanding(Integer rank, Competitor team, Integer points, Integer played, Integer win, Integer draw, Integer loss, Integer goalsFor, Integer goalsAgainst, Integer goalsDiff, String form, String description, String pct, Integer pointsFor, Integer pointsAgainst, Integer diff, String streak, String division, String conference, Integer divisionOrder, Integer divisionRank, Boolean divisionLeader, String gamesBack, Integer wildCardRank, String wildCardGamesBack, Boolean wildCardLeader, String winningPercentage, Boolean clinched, Driver driver, Integer season, Integer wins, String entryType, int mask, DefaultConstructorMarker marker) {
        this(rank, team, points, played, win, draw, loss, goalsFor, goalsAgainst, goalsDiff, form, description, pct, pointsFor, pointsAgainst, diff, streak, division, conference, divisionOrder, divisionRank, divisionLeader, gamesBack, wildCardRank, wildCardGamesBack, wildCardLeader, winningPercentage, clinched,
                (mask & 0x10000000) != 0 ? null : driver, (mask & 0x20000000) != 0 ? null : season, (mask & 0x40000000) != 0 ? null : wins, (mask & 0x80000000) != 0 ? null : entryType);
    }

    public final Integer getRank() { return rank; }

    public final Competitor getTeam() { return team; }

    public final Integer getPoints() { return points; }

    public final Integer getPlayed() { return played; }

    public final Integer getWin() { return win; }

    /** Race wins where the row carries them (MotoGP riders), else the games won. */
    public final Integer getWins() { return wins != null ? wins : win; }

    public final Integer getDraw() { return draw; }

    public final Integer getLoss() { return loss; }

    public final Integer getGoalsFor() { return goalsFor; }

    public final Integer getGoalsAgainst() { return goalsAgainst; }

    public final Integer getGoalDifference() { return goalsDiff; }

    public final String getForm() { return form; }

    public final String getDescription() { return description; }

    public final String getPercentage() { return pct; }

    public final String getWinPercent() { return winningPercentage; }

    public final Integer pointsFor() { return pointsFor; }

    public final Integer getDiff() { return diff; }

    public final String getStreak() { return streak; }

    public final String getDivision() { return division; }

    public final String getConference() { return conference; }

    public final Integer getDivisionOrder() { return divisionOrder; }

    public final Integer getDivisionRank() { return divisionRank; }

    public final Boolean getDivisionLeader() { return divisionLeader; }

    public final String getGamesBack() { return gamesBack; }

    public final Integer getWildCardRank() { return wildCardRank; }

    public final String getWildCardGamesBehind() { return wildCardGamesBack; }

    public final Driver getDriver() { return driver; }

    public final String getType() { return entryType; }

    public final Integer getPodiums() { return podiums; }

    /** A MotoGP rider row keeps the rider's team name in gamesBack (MotogpLeagueUi.standingsForDisplay). */
    public final String getTeamName() { return gamesBack; }
}
