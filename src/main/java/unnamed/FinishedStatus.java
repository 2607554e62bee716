package unnamed;

import java.util.Objects;

/** No game going on or to come: the date of the team's last game, or null when there is none. */
public final class FinishedStatus extends TeamStatus {
    public final String timeLabel;

    public FinishedStatus(String timeLabel) {
        this.timeLabel = timeLabel;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FinishedStatus && Objects.equals(timeLabel, ((FinishedStatus) other).timeLabel);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(timeLabel);
    }
}
