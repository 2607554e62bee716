package unnamed;

import java.util.List;

/**
 * The cricket players endpoints' reply (v2/sports/players/cricket/featured and /search):
 * {status, data: [player]}. A missing list stays null.
 */
public final class CricketersResponse {
    private final int status;
    private final List<PlayerInfo3> data;

    public CricketersResponse(int status, List<PlayerInfo3> data) {
        this.status = status;
        this.data = data;
    }

    public final int getStatus() {
        return status;
    }

    public final List<PlayerInfo3> getData() {
        return data;
    }
}
