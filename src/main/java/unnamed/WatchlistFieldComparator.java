package unnamed;

import app.fenvarex.player.MediaItem;
import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders watchlist items by one field: 0 the date added (bookmarkedAt, ISO text), 1 the year. The
 * field order is reversed unless ascending; equal values fall back to the custom order index,
 * which is never reversed.
 */
public final class WatchlistFieldComparator implements Comparator {
    public final byte field;
    public final boolean ascending;
    public final Map customOrderMap;

    public WatchlistFieldComparator(byte field, boolean ascending, Map customOrderMap) {
        this.field = field;
        this.ascending = ascending;
        this.customOrderMap = customOrderMap;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        MediaItem item = (MediaItem) obj;
        MediaItem item2 = (MediaItem) obj2;
        int result = this.field == 0
                ? ComparisonsKt.compareValues(item.getBookmarkedAt(), item2.getBookmarkedAt())
                : ComparisonsKt.compareValues(item.getYear(), item2.getYear());
        if (!this.ascending) {
            result = -result;
        }
        if (result == 0) {
            return Integer.compare(WatchlistSort.sortIndex(item, this.customOrderMap), WatchlistSort.sortIndex(item2, this.customOrderMap));
        }
        return result;
    }
}
