package app.fenvarex.player.ui.sports.leaguedetail;

import java.util.List;

/**
 * A MotoGP constructor (team) in the stats section's constructor cards: its name, the sum of its
 * riders' points and the riders' first names.
 */
public final class MotogpConstructorStanding {
    public final String name;
    public final int points;
    public final List<String> riders;

    public MotogpConstructorStanding(String name, int points, List<String> riders) {
        this.name = name;
        this.points = points;
        this.riders = riders;
    }
}
