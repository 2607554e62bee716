package unnamed;

import app.fenvarex.player.ui.sports.myplayers.MyPlayersBrowseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The My Players screen's search-cleared action (kind 1): clears the query, returns the search pill
 * to its idle state and shows every player again.
 */
public final class PlayerSelectListener implements Function0 {
    public final MyPlayersBrowseActivity activity;
    public final byte kind;

    public PlayerSelectListener(MyPlayersBrowseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.activity.searchQuery = "";
        this.activity.controller.setSearchActive(false);
        this.activity.applyFilters();
        return Unit.INSTANCE;
    }
}
