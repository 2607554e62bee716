package unnamed;

/** Which optional tabs a sport's game page shows: stats, timeline and head-to-head. */
public final class TabFlags {
    public final boolean showStats;
    public final boolean showTimeline;
    public final boolean showH2h;

    public TabFlags(boolean showStats, boolean showTimeline, boolean showH2h) {
        this.showStats = showStats;
        this.showTimeline = showTimeline;
        this.showH2h = showH2h;
    }
}
