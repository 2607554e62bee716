/*
 * Pairs a LeagueDetailActivity with the default list from LeagueDetailDefaults.items. The same
 * list object is stored, so changes made to it are visible here.
 */
package unnamed;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import java.util.List;

public final class LeagueDetailState2 {

    /* ========== FIELDS ========== */

    public final List list;
    public final LeagueDetailActivity activity;

    /* ========== CONSTRUCTOR ========== */

    public LeagueDetailState2(LeagueDetailActivity activity) {
        List tabs = LeagueDetailDefaults.items;

        this.activity = activity;
        this.list = tabs;
    }
}
