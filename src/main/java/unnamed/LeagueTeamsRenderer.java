/*
 * Builds the league screen's team cards inside binding.teamsContainer from a LeagueDetailState. It
 * first chooses between the loading shimmer, an empty message, or the list. It then filters by the
 * query and lays out cards in horizontal rows up to activity.visibleCount. activity.visibleCount
 * carries the paging position between calls. The footer raises it and calls this method again with
 * the view model's current state.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.fenvarex.player.LeagueTeam;
import app.fenvarex.player.databinding.ActivityLeagueDetailBinding;
import app.fenvarex.player.databinding.ItemLeagueTeamCardBinding;
import app.fenvarex.player.databinding.ItemLeagueTeamFooterBinding;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailConstantsKt;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The league page's teams list (Teams tab): the teams of state.entries whose name holds the typed
 * query (activity.searchQuery, any case), TEAMS_PER_ROW cards a row, the first
 * activity.visibleCount of them and a footer that shows TEAMS_PAGE_SIZE more (as
 * ActionClickListener 9). A card opens the team (SportsAppUtils.openTeamActivity). The shimmer shows
 * while the teams load (isLocked) and none are there yet.
 */
public final class LeagueTeamsRenderer {

    public static void renderLeagueTeams(LeagueDetailActivity activity, LeagueDetailState state) {
        ActivityLeagueDetailBinding binding = activity.getBinding();
        List<LeagueTeam> teams = (List<LeagueTeam>) state.entries;
        LinearLayout container = binding.teamsContainer;
        // The shimmer shows only while loading with no list yet. If a list is present while
        // locked, the teams are drawn normally instead.
        if (state.isLocked && teams == null) {
            binding.teamsShimmer.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
            binding.tvTeamsCount.setVisibility(View.GONE);
            binding.tvTeamsEmpty.setVisibility(View.GONE);
            return;
        }
        binding.teamsShimmer.setVisibility(View.GONE);
        // Both sides are lowercased with Locale.ROOT, so matching does not depend on the device
        // locale. An empty query keeps every team, including teams with a null name.
        String query = activity.searchQuery.toLowerCase(Locale.ROOT);
        List<LeagueTeam> shown = new ArrayList<>();
        if (teams != null) {
            for (LeagueTeam team : teams) {
                String name = team.getName();
                if (query.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(query))) {
                    shown.add(team);
                }
            }
        }
        // Old views are cleared before each rebuild, so a re-render from the footer does not
        // append duplicate rows.
        container.removeAllViews();
        if (shown.isEmpty()) {
            container.setVisibility(View.GONE);
            binding.tvTeamsCount.setVisibility(View.GONE);
            binding.tvTeamsEmpty.setText("No teams found");
            binding.tvTeamsEmpty.setVisibility(View.VISIBLE);
            return;
        }
        binding.tvTeamsEmpty.setVisibility(View.GONE);
        // The count is the number of matches, not the number of cards drawn. For example, 25
        // matches with visibleCount 10 still reads "25 teams".
        binding.tvTeamsCount.setText(shown.size() + " teams");
        binding.tvTeamsCount.setVisibility(View.VISIBLE);
        LayoutInflater inflater = activity.getLayoutInflater();
        // When visibleCount exceeds the matches, all matches are drawn. For example, visibleCount
        // 10 with 4 matches gives limit 4.
        int limit = Math.min(activity.visibleCount, shown.size());
        LinearLayout row = null;
        for (int i = 0; i < limit; i++) {
            // Index 0 always starts a row, so row is never null when a card is added. With 3 per
            // row, indexes 0, 3 and 6 each open a new row.
            if (i % LeagueDetailConstantsKt.TEAMS_PER_ROW == 0) {
                row = new LinearLayout(activity);
                row.setOrientation(LinearLayout.HORIZONTAL);
                container.addView(row);
            }
            LeagueTeam team = shown.get(i);
            ItemLeagueTeamCardBinding card = ItemLeagueTeamCardBinding.inflate(inflater, row, false);
            card.tvTeamName.setText(team.getName());
            String founded = team.getFounded();
            if (founded != null && !founded.trim().isEmpty()) {
                card.tvTeamFounded.setText("Founded " + founded);
                card.tvTeamFounded.setVisibility(View.VISIBLE);
            } else {
                card.tvTeamFounded.setVisibility(View.GONE);
            }
            card.tvTeamFavoriteIcon.setVisibility(View.GONE);
            Glide.with(activity).load(team.displayLogo()).into(card.ivTeamLogo);
            card.getRoot().setOnClickListener(v -> SportsAppUtils.openTeamActivity(activity, team.getId(), team.getName(), team.displayLogo()));
            row.addView(card.getRoot());
        }
        // The footer appears only while some matches are still hidden.
        if (limit < shown.size()) {
            ItemLeagueTeamFooterBinding footer = ItemLeagueTeamFooterBinding.inflate(inflater, container, false);
            footer.tvFooterLabel.setText("Show more");
            footer.getRoot().setOnClickListener(v -> {
                // The new count is clamped to the number of matches. The re-render reads the
                // latest state, so the filter runs again with the query current at click time.
                activity.visibleCount = Math.min(activity.visibleCount + LeagueDetailConstantsKt.TEAMS_PAGE_SIZE, shown.size());
                renderLeagueTeams(activity, (LeagueDetailState) activity.getViewModel().state.getValue());
            });
            container.addView(footer.getRoot());
        }
        container.setVisibility(View.VISIBLE);
    }
}
