package unnamed;

import app.fenvarex.player.ActiveMediaActivity;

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
    public final ActiveMediaSlots state = new ActiveMediaSlots();

    public ActiveMediaRepository(TextSettings settings, TaggedHolder grid) {
        this.settings = settings;
        this.grid = grid;
    }

    /** Loads page payload of the category, whose channel count is extra (ActiveMediaActivity.loadLiveChannels). */
    public void load(String categoryId, int payload, int extra) {
        ActiveMediaActivity activity = (ActiveMediaActivity) this.settings.holder;
        activity.currentPage = payload;
        activity.loadLiveChannels(categoryId, extra);
    }
}
