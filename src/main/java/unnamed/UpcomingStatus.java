package unnamed;

import java.util.Objects;

/** A team's next game: its fixture id and its start time, as the backend words it (MyTeamDto's fixtureId, displayTime). */
public final class UpcomingStatus extends TeamStatus {
    public final String fixtureId;
    public final String timeLabel;

    public UpcomingStatus(String fixtureId, String timeLabel) {
        this.fixtureId = fixtureId;
        this.timeLabel = timeLabel;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UpcomingStatus && Objects.equals(fixtureId, ((UpcomingStatus) other).fixtureId)
                && Objects.equals(timeLabel, ((UpcomingStatus) other).timeLabel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fixtureId, timeLabel);
    }
}
