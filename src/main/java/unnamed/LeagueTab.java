package unnamed;

/** The MotoGP league screen's tabs; LeagueDetailActivity.selectDetailTab loads by their order. */
public enum LeagueTab {
    OVERVIEW,
    RIDERS,
    RESULTS,
    STATS
}
