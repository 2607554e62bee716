package unnamed;

/**
 * One related event on a combat league's "next up" slots (FightCardFormatter builds them, SportsUiUtils
 * shows them): its index in the event list, the short date badge, title, subtitle and event id.
 */
public final class LeagueData {
    public final int index;
    public final String badge;
    public final String title;
    public final String subtitle;
    public final String id;

    public LeagueData(int index, String badge, String title, String subtitle, String id) {
        this.index = index;
        this.badge = badge;
        this.title = title;
        this.subtitle = subtitle;
        this.id = id;
    }
}
