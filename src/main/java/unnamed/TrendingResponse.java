package unnamed;

import app.fenvarex.player.MediaItem;
/**
 * The v2/login/trending response: one trending movie or series (JSON "data") whose backdrop and
 * logo the login and profile screens show behind their content.
 */
public final class TrendingResponse {
    private final int status;
    private final MediaItem data;

    public TrendingResponse(int status, MediaItem data) {
        this.status = status;
        this.data = data;
    }

    public final MediaItem getItem() {
        return data;
    }
}
