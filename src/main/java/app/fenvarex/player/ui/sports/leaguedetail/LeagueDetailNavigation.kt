/*
 * Sends taps on players and teams from a league detail screen to the player profile or team page.
 * If an id with the "pl_" or "tm_" prefix is given, it opens the page directly. Otherwise it
 * searches by name through fetchFromApi and opens the best match from the results. When nothing
 * usable comes back it shows a toast. Team search callbacks do nothing if the activity is already
 * destroyed or finishing.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.content.Intent
import android.net.Uri

import app.fenvarex.player.FixtureTeam
import app.fenvarex.player.PlayerSearchResponse
import app.fenvarex.player.TeamSearchResponse
import app.fenvarex.player.TeamSearchResult
import app.fenvarex.player.fetchFromApi
import app.fenvarex.player.identityKey
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity
import app.fenvarex.player.ui.sports.team.TeamActivityPage

import java.util.Locale

/**
 * Navigation helpers for LeagueDetailActivity.
 */

// ── Player navigation ─────────────────────────────────────────────────────────

// Opens the player profile by route id, or falls back to a name search.
internal fun LeagueDetailActivity.navigateToCricketPlayer(playerRouteId: String?, playerName: String?) {
  // The id is trimmed before the prefix check, so " pl_12 " becomes "pl_12". A null id, a blank id
  // or one without the prefix becomes "" and falls back to the name search.
  val routeId = playerRouteId?.trim()?.takeIf { it.startsWith("pl_") }.orEmpty()
  if (routeId.isNotBlank()) {
    val intent = Intent(this, PlayerProfileActivity::class.java)
    intent.putExtra("playerId", routeId)
    startActivity(intent)
    return
  }
  navigateToPlayer(playerName)
}

internal fun LeagueDetailActivity.navigateToFootballPlayer(playerRouteId: String?, playerName: String?) {
  val routeId = playerRouteId?.trim()?.takeIf { it.startsWith("pl_") }.orEmpty()
  if (routeId.isNotBlank()) {
    val intent = Intent(this, PlayerProfileActivity::class.java)
    intent.putExtra("playerId", routeId)
    intent.putExtra("playerName", playerName)
    // The football and motorsports variants also pass the name and a sport key; the cricket and
    // golf variants pass only the id.
    intent.putExtra("playerSport", if (isCollegeFootballLeague()) "college-football" else "nfl")
    startActivity(intent)
    return
  }
  navigateToPlayer(playerName)
}

internal fun LeagueDetailActivity.navigateToGolfPlayer(playerRouteId: String?, playerName: String?) {
  val routeId = playerRouteId?.trim()?.takeIf { it.startsWith("pl_") }.orEmpty()
  if (routeId.isNotBlank()) {
    val intent = Intent(this, PlayerProfileActivity::class.java)
    intent.putExtra("playerId", routeId)
    startActivity(intent)
    return
  }
  navigateToPlayer(playerName)
}

internal fun LeagueDetailActivity.navigateToMotorsportsPlayer(playerRouteId: String?, playerName: String?) {
  val routeId = playerRouteId?.trim()?.takeIf { it.startsWith("pl_") }.orEmpty()
  if (routeId.isNotBlank()) {
    val intent = Intent(this, PlayerProfileActivity::class.java)
    intent.putExtra("playerId", routeId)
    intent.putExtra("playerName", playerName)
    intent.putExtra("playerSport", "motorsports")
    startActivity(intent)
    return
  }
  navigateToPlayer(playerName)
}

internal fun LeagueDetailActivity.navigateToPlayer(playerName: String?) {
  val query = playerName?.trim().orEmpty()
  // A name shorter than two characters after trimming, such as "J", is dropped silently: no
  // request is made and no toast is shown.
  if (query.length < 2) return
  val endpoint = "v2/sports/players/search?q=" + Uri.encode(query)
  fetchFromApi<PlayerSearchResponse>(endpoint, onError = { playerUnavailableHandler(this) }) { resp ->
    openPlayerFromSearch(this, query, resp)
  }
}

private fun playerUnavailableHandler(activity: LeagueDetailActivity) {
  android.widget.Toast.makeText(activity, "Player page unavailable", android.widget.Toast.LENGTH_SHORT).show()
}

internal fun openPlayerFromSearch(
  activity: LeagueDetailActivity,
  query: String,
  resp: PlayerSearchResponse,
) {
  val data = resp.data.orEmpty()
  // An exact case-insensitive name match is preferred. If there is none, the first result is used,
  // so a search for "smith" that returns only "John Smith" still opens John Smith.
  val result =
    data.firstOrNull { it.playerName.equals(query, ignoreCase = true) }
      ?: data.firstOrNull()
  if (result == null) {
    android.widget.Toast.makeText(activity, "Player page unavailable", android.widget.Toast.LENGTH_SHORT)
      .show()
    return
  }
  // The prefix is checked here so a bad cricket id shows a toast. Passing it on would make
  // navigateToCricketPlayer fall back to navigateToPlayer and start another search.
  if (activity.isCricketLeague()) {
    val cricketId = result.identityKey().trim()
    if (!cricketId.startsWith("pl_")) {
      android.widget.Toast.makeText(activity, "Player page unavailable", android.widget.Toast.LENGTH_SHORT)
        .show()
      return
    }
    activity.navigateToCricketPlayer(cricketId, result.playerName)
    return
  }
  // Other sports accept any non-blank identity key without a prefix check. The canonical id is
  // added only when it is non-blank.
  val playerId = result.identityKey()
  if (playerId.isBlank()) {
    android.widget.Toast.makeText(activity, "Player page unavailable", android.widget.Toast.LENGTH_SHORT)
      .show()
    return
  }
  val intent = android.content.Intent(activity, PlayerProfileActivity::class.java)
  intent.putExtra("playerId", playerId)
  result.canonicalId?.takeIf { it.isNotBlank() }?.let {
    intent.putExtra("canonicalPlayerId", it)
  }
  activity.startActivity(intent)
}

// ── Team navigation ───────────────────────────────────────────────────────────

internal fun standingTeamRouteId(team: FixtureTeam?): String? =
  team?.identityKey()?.trim()?.takeIf { it.startsWith("tm_") }

internal fun LeagueDetailActivity.navigateToStandingTeam(team: FixtureTeam?) {
  val routeId = standingTeamRouteId(team)
  // A team with no "tm_" identity key is looked up by name, and its own logo is carried along as a
  // fallback.
  if (routeId.isNullOrBlank()) {
    navigateToTeamByName(team?.name, team?.displayLogo())
    return
  }
  navigateToTeam(routeId, team?.name, team?.displayLogo())
}

internal fun LeagueDetailActivity.navigateToTeam(teamId: String?, teamName: String?, teamLogo: String?) {
  // An id without the "tm_" prefix returns here with no toast, including ids that come from a team
  // search result.
  val safeTeamId = teamId?.trim()?.takeIf { it.startsWith("tm_") } ?: return
  val intent = android.content.Intent(this, TeamActivityPage::class.java).apply {
    putExtra("teamId", safeTeamId)
    putExtra("teamName", teamName ?: "")
    putExtra("teamLogo", teamLogo ?: "")
    // Sport and league context of the current league page
    putExtra("sport", sport)
    // The team page receives this league page's sport, league id and league name.
    putExtra("leagueId", leagueId)
    putExtra("leagueName", leagueName)
  }
  startActivity(intent)
}

internal fun LeagueDetailActivity.navigateToTeamByName(teamName: String?, teamLogo: String?) {
  val query = teamName?.trim().orEmpty()
  // Unlike the player search, any non-empty name, even one character, triggers a request.
  if (query.isEmpty()) return
  val endpoint = "v2/sports/teams/search?q=" + Uri.encode(query)
  fetchFromApi(endpoint, onError = { teamOpenFailedHandler(this) }) { resp: TeamSearchResponse ->
    openTeamFromSearch(this, query, teamLogo, resp)
  }
}

private fun teamOpenFailedHandler(activity: LeagueDetailActivity) {
  // The check avoids showing a toast when the request fails after the screen has closed.
  if (!activity.isDestroyed && !activity.isFinishing) {
    android.widget.Toast.makeText(activity, "Couldn't open team", android.widget.Toast.LENGTH_SHORT).show()
  }
}

private fun openTeamFromSearch(
  activity: LeagueDetailActivity,
  query: String,
  teamLogo: String?,
  resp: TeamSearchResponse,
) {
  if (activity.isDestroyed || activity.isFinishing) return
  val result = activity.pickTeamSearchResult(resp.data.orEmpty(), query)
  if (result != null) {
    // The logo from the search result wins. The caller's logo is used only when the result has
    // none.
    activity.navigateToTeam(result.identityKey(), result.teamName, result.teamLogo ?: teamLogo)
  } else {
    android.widget.Toast.makeText(activity, "Team page unavailable", android.widget.Toast.LENGTH_SHORT).show()
  }
}

// Prefers same-sport results; exact normalized name matches first, then partial matches.
internal fun LeagueDetailActivity.pickTeamSearchResult(
  results: List<TeamSearchResult>,
  displayName: String,
): TeamSearchResult? {
  if (results.isEmpty()) return null
  // Normalizing lowercases the name, turns non-alphanumerics into spaces and collapses the spaces,
  // so "St. Louis Blues" becomes "st louis blues".
  val normalizedQuery = displayName.lowercase(Locale.US).replace("[^a-z0-9]".toRegex(), " ")
    .trim()
    .replace("\\s+".toRegex(), " ")
  val sameSport = results.filter { it.sport.equals(sport, ignoreCase = true) }
  // When every result has the current sport, both lists are equal and distinct keeps only one, so
  // each set is scanned once. Empty sets are removed.
  val candidateSets = listOf(sameSport, results).distinct().filter { it.isNotEmpty() }

  fun norm(value: String): String =
    value.lowercase(Locale.US).replace("[^a-z0-9]".toRegex(), " ").trim().replace("\\s+".toRegex(), " ")

  // All sets get the exact-match pass before any partial pass, so an exact match in another sport
  // beats a partial same-sport match.
  for (candidates in candidateSets) {
    candidates.firstOrNull { norm(it.teamName) == normalizedQuery }?.let { return it }
  }
  for (candidates in candidateSets) {
    candidates.firstOrNull {
      val candidate = norm(it.teamName)
      // Containment is checked both ways. The query "blues" matches "st louis blues", and the
      // query "st louis blues fc" also matches it.
      candidate.contains(normalizedQuery) || normalizedQuery.contains(candidate)
    }?.let { return it }
  }
  return null
}
