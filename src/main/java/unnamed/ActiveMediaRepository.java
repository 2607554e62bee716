package unnamed;

import okhttp3.Call;

/**
 * The Live TV guide's paging state: the page slots, a generation that stale list commits check,
 * and the category call in flight.
 */
public final class ActiveMediaRepository {
    public final TextSettings settings;
    public final TaggedHolder grid;
    public final ActiveMediaCache cache = new ActiveMediaCache();
    public int generation;
    public Call pendingCall;

    public ActiveMediaRepository(TextSettings settings, TaggedHolder grid) {
        this.settings = settings;
        this.grid = grid;
    }
}
