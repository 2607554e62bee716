package unnamed;

/**
 * The v2/bookmarks/sort-preference response, read or saved: the stored Favorites sort with its
 * revision (JSON "data"), null when the server sent none.
 */
public final class SortResponse {
    private final int status;
    private final OptionRevision data;

    public SortResponse(int status, OptionRevision data) {
        this.status = status;
        this.data = data;
    }

    public final OptionRevision getData() {
        return data;
    }
}
