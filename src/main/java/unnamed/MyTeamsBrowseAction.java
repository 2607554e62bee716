package unnamed;

import app.fenvarex.player.ui.sports.myteams.MyTeamsBrowseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The My Teams screen's actions without an argument: 0 reloads the teams (after a team was removed
 * from the favourites), 1 closes the search, clearing the query.
 */
public final class MyTeamsBrowseAction implements Function0 {
    public final MyTeamsBrowseActivity activity;
    public final byte kind;

    public MyTeamsBrowseAction(MyTeamsBrowseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.activity.loadTeams();
        } else {
            this.activity.searchQuery = "";
            this.activity.controller.setSearchActive(false);
            this.activity.applyFilters();
        }
        return Unit.INSTANCE;
    }
}
