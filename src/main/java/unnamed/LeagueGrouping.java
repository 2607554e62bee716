package unnamed;

/**
 * How the league screen groups its standings: by division, by conference or as one league table.
 * The grouping chips list them in this order.
 */
public enum LeagueGrouping {
    DIVISION,
    CONFERENCE,
    LEAGUE
}
