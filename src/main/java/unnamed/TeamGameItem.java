package unnamed;

/**
 * A favourite team on the sports home (the backend's hero favourite team, as the Kotlin
 * HeroFavoriteTeam): team id and canonical refs, name, logo, sport, league, its live game (a
 * MatchEvent) and next game date. The screens read the name also as name, the logo as logoUrl, the
 * sport as sportSlug or sportName, the live game as event or game, and the canonical ids as the
 * team's refId and slug.
 */
public final class TeamGameItem {
    private final String teamId;
    private final String canonicalId;
    private final String canonicalTeamId;
    private final String teamName;
    private final String teamLogo;
    private final String sport;
    private final String canonicalLeagueId;
    private final String leagueName;
    private final MatchEvent liveGame;
    private final String nextGameDate;

    public TeamGameItem(String teamId, String canonicalId, String canonicalTeamId, String teamName, String teamLogo, String sport, String canonicalLeagueId, String leagueName, MatchEvent liveGame, String nextGameDate) {
        this.teamId = teamId;
        this.canonicalId = canonicalId;
        this.canonicalTeamId = canonicalTeamId;
        this.teamName = teamName;
        this.teamLogo = teamLogo;
        this.sport = sport;
        this.canonicalLeagueId = canonicalLeagueId;
        this.leagueName = leagueName;
        this.liveGame = liveGame;
        this.nextGameDate = nextGameDate;
    }

    public final String getId() { return teamId; }

    public final String getRefId() { return canonicalTeamId; }

    public final String getSlug() { return canonicalId; }

    public final String getTeamName() { return teamName; }

    public final String getName() { return teamName; }

    public final String getTeamLogo() { return teamLogo; }

    public final String getLogoUrl() { return teamLogo; }

    public final String getSport() { return sport; }

    public final String getSportSlug() { return sport; }

    public final String getSportName() { return sport; }

    public final String getLeagueSlug() { return canonicalLeagueId; }

    public final String getLeagueName() { return leagueName; }

    public final MatchEvent getEvent() { return liveGame; }

    public final MatchEvent getGame() { return liveGame; }

    public final String getNextGameDate() { return nextGameDate; }
}
