package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.WatchlistActivity;

/**
 * Long press on a Favorites card: opens the watchlist options dialog for the card, with the row it
 * belongs to. section 1 is the Live TV row, 2 Series and any other value Movies.
 */
public final class WatchlistItemCallback implements Dispatcher3 {
    public final WatchlistActivity activity;
    public final byte section;

    public WatchlistItemCallback(WatchlistActivity activity, byte section) {
        this.activity = activity;
        this.section = section;
    }

    @Override
    public final Object invoke(Object item, Object position, Object holder) {
        WatchlistActivity activity = this.activity;
        switch (this.section) {
            case 1:
                activity.showItemOptionsDialog((MediaItem) item, (Integer) position, (CrestViewHolder) holder, activity.activeMediaItems, activity.activeMediaAdapter, activity.activeMediaRecycler);
                break;
            case 2:
                activity.showItemOptionsDialog((MediaItem) item, (Integer) position, (CrestViewHolder) holder, activity.seriesItems, activity.seriesAdapter, activity.seriesRecycler);
                break;
            default:
                activity.showItemOptionsDialog((MediaItem) item, (Integer) position, (CrestViewHolder) holder, activity.moviesItems, activity.moviesAdapter, activity.moviesRecycler);
                break;
        }
        return UnitObject.INSTANCE;
    }
}
