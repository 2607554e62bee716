/*
 * Orders media items by a recency score computed from a reference timestamp and a weight map, in
 * the direction set by ascending. Items with equal scores fall back to their tie-breaker index,
 * which is always compared in ascending order.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class RatingComparator implements Comparator {
    public final long timestamp;
    public final Map weights;
    public final boolean ascending;
    public final Map tieBreakers;

    public RatingComparator(long timestamp, Map weights, boolean ascending, Map tieBreakers) {
        this.timestamp = timestamp;
        this.weights = weights;
        this.ascending = ascending;
        this.tieBreakers = tieBreakers;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        MediaItem mediaItem = (MediaItem) obj;
        MediaItem mediaItem2 = (MediaItem) obj2;
        List list = WatchlistSort.sortFields;
        mediaItem.getClass();
        double score = WatchlistSort.recencyScore(mediaItem, this.timestamp, this.weights);
        mediaItem2.getClass();
        int result = Double.compare(score, WatchlistSort.recencyScore(mediaItem2, this.timestamp, this.weights));
        // Flipping the sign gives descending order. It happens before the tie check, so the
        // tie-breaker order is not reversed.
        if (!this.ascending) {
            result = -result;
        }
        if (result == 0) {
            return SportsUiUtils.compareInts(WatchlistSort.sortIndex(mediaItem, this.tieBreakers), WatchlistSort.sortIndex(mediaItem2, this.tieBreakers));
        }
        return result;
    }
}
