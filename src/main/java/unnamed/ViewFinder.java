package unnamed;

import android.view.View;
import app.fenvarex.player.databinding.ActivityLeagueDetailBinding;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

/**
 * The organization page's sections.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * The organization page shows its own sections (rankings, events rail, roster, news) in place
     * of the league's standings; each section's bind then hides it when it has nothing to show.
     */
    public static void bindOrganizationSections(LeagueDetailActivity activity) {
        ActivityLeagueDetailBinding binding = activity.getBinding();
        binding.sectionStandings.setVisibility(View.GONE);
        binding.ufcRankings.getRoot().setVisibility(View.VISIBLE);
        binding.ufcEventsRailSection.getRoot().setVisibility(View.VISIBLE);
        binding.ufcRosterSection.getRoot().setVisibility(View.VISIBLE);
        binding.ufcNewsSection.getRoot().setVisibility(View.VISIBLE);
    }
}
