package unnamed;

import java.time.LocalDate;

/**
 * A game of the league schedule's day picker with its bucket (0 live, 1 upcoming) and its day, so
 * live games sort first and then by day.
 */
public final class ListEntry {
    public final int bucket;
    public final LocalDate date;
    public final Object item;

    public ListEntry(int bucket, LocalDate date, Object item) {
        this.bucket = bucket;
        this.date = date;
        this.item = item;
    }
}
