/*
 * A one-argument callback that receives a Boolean. When the value is false, it moves the entry to
 * the front of the watchlist grid and reapplies the activity's current searchQuery; when it is
 * true nothing happens. Mode 0 and every other mode act the same, and both return Unit.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.WatchlistGridActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WatchlistRefreshFunction implements ValueTransform {
    public final byte mode;
    public final WatchlistGridActivity observer;
    public final MediaItem activity;

    public WatchlistRefreshFunction(WatchlistGridActivity watchlistGridActivity, MediaItem entry, byte mode) {
        this.mode = mode;
        this.observer = watchlistGridActivity;
        this.activity = entry;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unitObject = Unit.INSTANCE;
        MediaItem entry = this.activity;
        WatchlistGridActivity watchlistGridActivity = this.observer;
        // The argument must be a non-null Boolean, otherwise the cast or the unboxing throws.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (b) {
            case 0: {
                List itemCache = WatchlistGridActivity.itemCache;
                if (!booleanValue) {
                    // The move comes before the query is reapplied, so applyQuery runs once the
                    // entry is already at the front.
                    watchlistGridActivity.moveItemToFront(entry);
                    watchlistGridActivity.applyQuery(watchlistGridActivity.searchQuery);
                }
                return unitObject;
            }
            // This branch repeats mode 0 step for step.
            default:
                if (!booleanValue) {
                    List itemCache = WatchlistGridActivity.itemCache;
                    watchlistGridActivity.moveItemToFront(entry);
                    watchlistGridActivity.applyQuery(watchlistGridActivity.searchQuery);
                }
                return unitObject;
        }
    }
}
