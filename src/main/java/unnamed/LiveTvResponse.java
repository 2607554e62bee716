package unnamed;

import java.util.List;

/**
 * A page of v2/live-tv: the channels of a category or a search, each with its programme guide.
 */
public final class LiveTvResponse {
    private final int status;
    private final List<ChannelProgramme> data;

    public LiveTvResponse(int status, List<ChannelProgramme> data) {
        this.status = status;
        this.data = data;
    }

    public final List<ChannelProgramme> getItems() {
        return data;
    }
}
