package unnamed;

import java.util.List;

/**
 * The {status, data} envelope of the list endpoints that the live TV and category screens read
 * (categories, favourite ids); ids is set where the backend answers with a list of ids.
 */
public final class MediaResponse {
    private final int status;
    private final List data;
    private final List ids;

    public MediaResponse(int status, List data, List ids) {
        this.status = status;
        this.data = data;
        this.ids = ids;
    }

    public final List getData() {
        return this.data;
    }

    public final List getIds() {
        return this.ids;
    }
}
