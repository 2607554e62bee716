package unnamed;

import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.SportsStanding;

/**
 * The game page's golf mini leaderboard row key (kind 26, the only one made): rank, player id, score, holes-played
 * text and holes played of a row, joined so that the page rebuilds its rows only when one of them changes.
 */
public final class LeaderboardRowKey implements ValueTransform {
    public final byte kind;

    public LeaderboardRowKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        SportsStanding row = (SportsStanding) value;
        FixtureTeam player = row.getTeam();
        return row.getRank() + ":" + (player != null ? player.getId() : null) + ":" + row.getScore() + ":" + row.getThru()
                + ":" + row.getHolesPlayed();
    }
}
