package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.Meta;
import java.util.List;

/**
 * The v2/search response as the search screen reads it: the page of results (JSON "data") and
 * the paging counters (JSON "meta"), the shape app.fenvarex.player.SearchResponse also parses.
 */
public final class SearchResponse {
    private final int status;
    private final List<MediaItem> data;
    private final Meta meta;

    public SearchResponse(int status, List<MediaItem> data, Meta meta) {
        this.status = status;
        this.data = data;
        this.meta = meta;
    }

    public final List<MediaItem> getItems() {
        return data;
    }

    public final Meta getPagination() {
        return meta;
    }
}
