package unnamed;

import app.fenvarex.player.Driver;

/**
 * One row of a race's results (the backend's race result, as the Kotlin RaceResult: position,
 * rider, team, time, points). The rows read the rider as rider, result or
 * driver, the team as team or competitor, and the time as time or timeText.
 */
public final class GameEventSource {
    private final Integer position;
    private final Driver driver;
    private final Competitor team;
    private final String time;
    private final Integer points;

    public GameEventSource(Integer position, Driver driver, Competitor team, String time, Integer points) {
        this.position = position;
        this.driver = driver;
        this.team = team;
        this.time = time;
        this.points = points;
    }

    public final Integer getPosition() { return position; }

    public final Driver getDriver() { return driver; }

    public final Driver getRider() { return driver; }

    public final Driver getResult() { return driver; }

    public final Competitor getTeam() { return team; }

    public final Competitor getCompetitor() { return team; }

    public final String getTime() { return time; }

    public final String getTimeText() { return time; }

    public final Integer getPoints() { return points; }
}
