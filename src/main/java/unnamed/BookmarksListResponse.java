package unnamed;

/**
 * The v2/bookmarks reply read by the favourites screens (BookmarksResponse is the
 * v2/bookmarks/layout reply).
 */
public final class BookmarksListResponse {
    private final int status;
    private final ResponseData data;

    public BookmarksListResponse(int status, ResponseData data) {
        this.status = status;
        this.data = data;
    }

    public final ResponseData getData() {
        return this.data;
    }
}
