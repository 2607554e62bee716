package unnamed;

import app.fenvarex.player.MediaItem;
import java.util.List;

/**
 * The recently-watched list responses (v2/recently-watched/watched?mediaType=movie and
 * v2/recently-watched/live-tv) as the watched screens read them: the items under JSON "data",
 * the shape app.fenvarex.player.WatchedMediaResponse also parses.
 */
public final class PageResult {
    private final int status;
    private final List<MediaItem> data;

    public PageResult(int status, List<MediaItem> data) {
        this.status = status;
        this.data = data;
    }

    public final List<MediaItem> getItems() {
        return data;
    }
}
