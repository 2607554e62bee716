package unnamed;

// EventItem: an event with its own title and, if any, its series; its caller, SortKeyComparatorRoles'
// kind 11, sorts items by series title, falling back to the item's title (both nullable; nothing creates one).
public final class EventItem {
    private final String title;
    private final EventSeries series;

    public EventItem(String title, EventSeries series) {
        this.title = title;
        this.series = series;
    }

    public final String getTitle() {
        return this.title;
    }

    public final EventSeries getSeries() {
        return this.series;
    }
}
