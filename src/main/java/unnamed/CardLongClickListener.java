package unnamed;

import app.fenvarex.player.MediaItem;
import android.view.View;

/**
 * Long press on a search result poster: mode 0 for a cast card, 1 for a media card. Both open
 * the item's options (the adapter's first handler, SearchActionHandler kind 0, which shows the
 * person menu for a cast item), and the press is consumed.
 */
public final class CardLongClickListener implements View.OnLongClickListener {
    public final ContentAdapter2 host;
    public final MediaItem item;
    public final byte mode;

    public CardLongClickListener(ContentAdapter2 host, MediaItem item, byte mode) {
        this.host = host;
        this.item = item;
        this.mode = mode;
    }

    @Override
    public final boolean onLongClick(View view) {
        ((SearchActionHandler) this.host.callbacks).invoke(this.item);
        return true;
    }
}
