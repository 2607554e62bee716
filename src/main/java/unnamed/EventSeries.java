package unnamed;

// EventSeries: the series an event item belongs to; its caller, SortKeyComparatorRoles' kind 11,
// reads only its title (nullable; nothing creates one).
public final class EventSeries {
    private final String title;

    public EventSeries(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
