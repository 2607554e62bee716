/*
 * Renders the league detail screen for MotoGP. handleMotogpState first decides the page-level
 * status (error, overview, or shimmer). It then re-renders each section only when the state parts
 * that section depends on differ from the keys saved in lastMotogpRenderKeys by the previous call.
 * renderMotogpRiders fills the riders section from the teams list, or builds riders from the
 * standings when the teams list is empty.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import app.fenvarex.player.LeagueTeam
import app.fenvarex.player.playerIdentityKey
import app.fenvarex.player.ui.sports.playerprofile.MotogpPlayerNavigation

internal fun LeagueDetailActivity.handleMotogpState(state: LeagueDetailUiState) {
    val motogpStandings = MotogpLeagueUi.standingsForDisplay(state)
    // An error replaces the page only when there is neither an overview nor standings to show. An
    // overview takes precedence over bare standings. If none of the branches apply, the current
    // view is left as it is.
    if (state.error != null && state.overview == null && motogpStandings.isEmpty()) {
        showError(state.error)
    } else if (state.overview != null) {
        hideShimmer()
        renderOverview(state.overview)
    } else if (motogpStandings.isNotEmpty()) {
        hideShimmer()
    } else if (state.isLoading || state.standingsLoading) {
        showShimmer()
    }

    // On the first call previous is null, so every section renders.
    val previous = lastMotogpRenderKeys
    val next = CricketRenderKeys.from(state)
    lastMotogpRenderKeys = next

    // The lists are compared by reference, so a new list with equal content still triggers a
    // render, while a change made inside the same list does not.
    if (previous == null || previous.standingsLoading != next.standingsLoading ||
        previous.standings !== next.standings || previous.stats !== next.stats
    ) renderStandings(state)
    if (previous == null || previous.fixturesLoading != next.fixturesLoading ||
        previous.fixtures !== next.fixtures || previous.fixturesError != next.fixturesError
    ) renderFixtures(state)
    if (previous == null || previous.teamsLoading != next.teamsLoading ||
        previous.teams !== next.teams || previous.standings !== next.standings
    ) renderTeams(state)
    if (previous == null || previous.statsLoading != next.statsLoading ||
        previous.stats !== next.stats
    ) renderStats(state)
    if (previous == null || previous.overview !== next.overview) renderHeroChips(state)
    // Runs on every state, with no key check, and is skipped when no controller is set.
    motogpController?.refresh(state)
}

internal fun LeagueDetailActivity.renderMotogpRiders(state: LeagueDetailUiState) {
    // The shimmer is shown only while nothing from teams or standings can be displayed. Returning
    // here leaves the other views hidden.
    if (state.teamsLoading && state.teams == null && state.standings.isNullOrEmpty()) {
        binding.teamsShimmer.visibility = android.view.View.VISIBLE
        binding.motogpRidersSection.visibility = android.view.View.GONE
        binding.teamsContainer.visibility = android.view.View.GONE
        binding.tvTeamsCount.visibility = android.view.View.GONE
        binding.tvTeamsEmpty.visibility = android.view.View.GONE
        return
    }

    binding.teamsShimmer.visibility = android.view.View.GONE
    val standings = MotogpLeagueUi.standingsForDisplay(state)
    // A null or empty teams list falls back to standings. Each standing becomes a LeagueTeam built
    // from its team's identity key, name and logo plus its description, and a null team leaves
    // those fields null.
    val riders = state.teams?.takeIf { it.isNotEmpty() } ?: standings.map { standing ->
        LeagueTeam(
            standing.team?.let { playerIdentityKey(it) },
            standing.team?.name,
            standing.team?.displayLogo(),
            null,
            standing.description,
            null,
        )
    }

    if (riders.isEmpty()) {
        binding.motogpRidersSection.visibility = android.view.View.GONE
        binding.teamsContainer.visibility = android.view.View.GONE
        binding.tvTeamsCount.visibility = android.view.View.GONE
        binding.tvTeamsEmpty.text = "No riders found"
        binding.tvTeamsEmpty.visibility = android.view.View.VISIBLE
        return
    }

    // Only trimmed ids starting with "pl_" open a profile, so "  pl_42 " opens pl_42, while
    // "team_7" or a null id does nothing.
    binding.motogpRidersSection.onRiderClick = { rider, standing ->
                val riderId = rider.id?.trim()?.takeIf { it.startsWith("pl_") }
                if (!riderId.isNullOrEmpty()) {
                    startActivity(MotogpPlayerNavigation.profileIntent(this, riderId, rider.name, rider.venue))
                }
    }
    // Both lists are passed, and the click callback receives a rider together with its standing.
    binding.motogpRidersSection.bind(riders, standings)
    binding.motogpRidersSection.visibility = android.view.View.VISIBLE
    binding.teamsContainer.visibility = android.view.View.GONE
    binding.tvTeamsCount.visibility = android.view.View.GONE
    binding.tvTeamsEmpty.visibility = android.view.View.GONE
}
