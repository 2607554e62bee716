package unnamed;

import java.util.Objects;

/** A team's next game: its start time and its date, as the backend words them. */
public final class UpcomingStatus extends TeamStatus {
    public final String timeLabel;
    public final String dateLabel;

    public UpcomingStatus(String timeLabel, String dateLabel) {
        this.timeLabel = timeLabel;
        this.dateLabel = dateLabel;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UpcomingStatus && Objects.equals(timeLabel, ((UpcomingStatus) other).timeLabel)
                && Objects.equals(dateLabel, ((UpcomingStatus) other).dateLabel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeLabel, dateLabel);
    }
}
