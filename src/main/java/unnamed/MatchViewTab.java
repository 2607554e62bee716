/*
 * The five match-view tabs, in their declared order.
 */
package unnamed;

public enum MatchViewTab {
    OVERVIEW, CHANNELS, STATS, TIMELINE, H2H;
}
