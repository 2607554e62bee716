package unnamed;

/**
 * A countdown split into whole days, hours (0-23), minutes (0-59) and seconds (0-59), as the
 * event clock shows it.
 */
public final class CountdownParts {
    public final int days;
    public final int hours;
    public final int minutes;
    public final int seconds;

    public CountdownParts(int days, int hours, int minutes, int seconds) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }
}
