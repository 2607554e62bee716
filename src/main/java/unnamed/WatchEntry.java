package unnamed;

/**
 * An entry that WatchlistFilter's list mode tests: it passes when older than the request, else
 * only when the list holds one with the same id, title and channel.
 */
public final class WatchEntry {
    public final String id;
    public final String title;
    public final String channel;
    public final long timestamp;

    public WatchEntry(String id, String title, String channel, long timestamp) {
        this.id = id;
        this.title = title;
        this.channel = channel;
        this.timestamp = timestamp;
    }
}
