package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

/**
 * A league page rail adapter (its event and video card holders, UfcEventViewHolder and
 * VideoCardHolder, read the page through it). The page declares two of them (standingsSection,
 * rosterSection) that nothing fills.
 */
public abstract class SectionList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LeagueDetailActivity activity;

    protected SectionList(LeagueDetailActivity activity) {
        this.activity = activity;
    }

    /** The adapter position of the card with this id, or -1 (the page's return focus finds a rail card by it). */
    public abstract int positionOf(String id);
}
