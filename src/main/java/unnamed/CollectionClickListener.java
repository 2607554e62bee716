package unnamed;

import app.fenvarex.player.MediaItem;
import java.util.ArrayList;

import app.fenvarex.player.WatchlistActivity;

/**
 * Long press on a saved collection card: opens the watchlist options dialog for it, with the
 * collections row (its adapter's list). kind is the caller's tag (0).
 */
public final class CollectionClickListener implements Dispatcher3 {
    public final WatchlistActivity activity;
    public final byte kind;

    public CollectionClickListener(WatchlistActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object position, Object holder) {
        WatchlistActivity activity = this.activity;
        MediaRowAdapter adapter = (MediaRowAdapter) activity.collectionsRecycler.getAdapter();
        activity.showItemOptionsDialog((MediaItem) item, (Integer) position, (CrestViewHolder) holder, (ArrayList) adapter.items, adapter, activity.collectionsRecycler);
        return UnitObject.INSTANCE;
    }
}
