package unnamed;

import java.util.Comparator;

/**
 * SortKeyComparator's kinds 5 (rows by their order, on OrderedRow) and 11 (event items by series title, then title,
 * on EventItem and EventSeries), which nothing creates. The created orderings stay in
 * SortKeyComparator.
 */
public final class SortKeyComparatorRoles implements Comparator {
    public final byte kind;

    public SortKeyComparatorRoles(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 5:
                return Integer.valueOf(((OrderedRow) a).order).compareTo(((OrderedRow) b).order);
            default:
                // Series title first, then the item's own title.
                EventItem eventItem = (EventItem) a;
                EventSeries series = eventItem.getSeries();
                // The item's own title is used when there is no series or the series title is
                // null. It is not used as a tiebreak.
                Comparable seriesTitle = series == null || (seriesTitle = series.getTitle()) == null ? eventItem.getTitle() : seriesTitle;
                if (seriesTitle == null) {
                    seriesTitle = "";
                }
                EventItem otherEventItem = (EventItem) b;
                EventSeries otherSeries = otherEventItem.getSeries();
                String otherSeriesTitle = otherSeries == null || (otherSeriesTitle = otherSeries.getTitle()) == null ? otherEventItem.getTitle() : otherSeriesTitle;
                return seriesTitle.compareTo(otherSeriesTitle != null ? otherSeriesTitle : "");
        }
    }
}
