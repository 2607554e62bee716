package unnamed;

/**
 * A league page row that links to a team or a player: LeagueActionHandler opens the team by teamId,
 * or the player by playerId, falling back to a search by teamName, playerName or the row's name.
 * league is the logo handed on with the team.
 */
public final class LeagueEntityRow {
    public final String name;
    public final String teamId;
    public final String teamName;
    public final String league;
    public final String playerId;
    public final String playerName;

    public LeagueEntityRow(String name, String teamId, String teamName, String league, String playerId, String playerName) {
        this.name = name;
        this.teamId = teamId;
        this.teamName = teamName;
        this.league = league;
        this.playerId = playerId;
        this.playerName = playerName;
    }
}
