package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The sports category reply (v2/sports/category/{key}): {status, data: body}. Not the sports
 * home's app.fenvarex.player.SportsHomeResponse, whose data is the home rails.
 */
public final class SportsHomeResponse {
    private final int status;
    @SerializedName("data")
    private final SportsHomeBody body;

    public SportsHomeResponse(int status, SportsHomeBody body) {
        this.status = status;
        this.body = body;
    }

    public final int getStatus() {
        return status;
    }

    public final SportsHomeBody getBody() {
        return body;
    }
}
