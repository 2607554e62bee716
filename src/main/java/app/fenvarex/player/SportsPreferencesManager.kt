/*
 * Caches the user's sports preferences fetched from the server and ranks fixtures with a relevance
 * score built from them. fetch stores the response in a volatile field that scoreFixture,
 * favoriteTeams and isFavoriteTeam read. With nothing cached, every score is 0 and no team counts
 * as a favourite. Adding or removing a favourite clears the cache and refetches before the
 * caller's success callback runs. Interaction and view posts ignore both of their outcomes.
 */
package app.fenvarex.player

import android.app.Activity

object SportsPreferencesManager {
    @Volatile
    private var cached: SportsPreferencesData? = null

    val preferences: SportsPreferencesData?
        get() = cached

    val favoriteTeams: List<FavoriteTeam>
        get() = cached?.favoriteTeams ?: emptyList()

    fun fetch(activity: Activity, onComplete: ((SportsPreferencesData?) -> Unit)? = null) {
        // On error the cache keeps its old value, and onComplete receives null.
        activity.fetchFromApi<SportsPreferencesResponse>("v2/sports/preferences",
            onSuccess = { response ->
                cached = response.data
                onComplete?.invoke(response.data)
            }, onError = { onComplete?.invoke(null) }
        )
    }

    fun invalidate() {
        cached = null
    }

    // Weighs live state, favourite teams and the user's past interactions with sport, league and teams.
    fun scoreFixture(fixture: SportsFixture): Int {
        // Example: a live fixture (50) whose sport has 4 interactions (min(20, 30) = 20) and whose
        // home team is a favourite (40) scores 110; the caps are 30 for sport, 25 for league and
        // 20 per team.
        val prefs = cached ?: return 0
        var score = 0
        if (fixture.status?.isLive == true) score += 50
        prefs.interactions.sport?.get(fixture.sport)?.let { score += minOf(it * 5, 30) }
        prefs.interactions.league?.let { leagues ->
            val leagueName = fixture.league?.identityKey()
            score += minOf(interactionCount(leagues, leagueName) * 5, 25)
        }
        val home = fixture.home
        val homeName = home?.identityKey()
        val away = fixture.away
        val awayName = away?.identityKey()
        // isFavoriteTeam matches only on the canonical id or a key starting with "tm_", so a plain
        // identity key counts only when a canonical id is present.
        if (homeName != null && isFavoriteTeam(homeName, fixture.home?.canonicalId)) score += 40
        if (awayName != null && isFavoriteTeam(awayName, fixture.away?.canonicalId)) score += 40
        prefs.interactions.team?.let { teams ->
            score += minOf(interactionCount(teams, homeName) * 3, 20)
            score += minOf(interactionCount(teams, awayName) * 3, 20)
        }
        return score
    }

    fun getFeaturedFixtures(fixtures: List<SportsFixture>, count: Int = 4): List<SportsFixture> {
        // Equal scores put the earliest timestamp first, and fixtures with no timestamp go last;
        // scoreFixture runs again on each comparison.
        return fixtures.sortedWith(compareByDescending<SportsFixture> { scoreFixture(it) }
            .thenBy { it.timestamp ?: Long.MAX_VALUE }).take(count)
    }

    fun isFavoriteTeam(teamId: String, canonicalTeamId: String? = null): Boolean {
        // When both keys are dropped, this list is empty and no team matches.
        val resolvedKeys = listOfNotNull(
            canonicalTeamId?.takeIf { it.isNotBlank() },
            teamId.takeIf { it.startsWith("tm_") }
        )
        return favoriteTeams.any { team ->
            listOfNotNull(
                team.identityKey(),
                team.canonicalTeamId?.takeIf { it.isNotBlank() },
                team.canonicalId?.takeIf { it.isNotBlank() },
                team.teamId.takeIf { it.startsWith("tm_") }
            ).any(resolvedKeys::contains)
        }
    }

    fun trackInteraction(activity: Activity, entityType: String, entityKey: String, canonicalEntityKey: String? = null) {
        val request = InteractionRequest(entityType, entityKey, canonicalEntityKey)
        activity.postToApi<GenericResponse>("v2/sports/interactions", request,
            onSuccess = {}, onError = {}
        )
    }

    fun logView(activity: Activity, gameId: String, sport: String, canonicalEventId: String? = null) {
        val canonicalEventKey = canonicalEventId?.takeIf { it.isNotBlank() }
        // A blank id becomes null, and the same key fills all three canonical fields.
        val request = ViewRequest(gameId, sport, canonicalEventKey, canonicalEventKey, canonicalEventKey)
        activity.postToApi<GenericResponse>("v2/sports/views", request,
            onSuccess = {}, onError = {}
        )
    }

    fun addFavoriteTeam(
        activity: Activity,
        team: FavoriteTeamRequest,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        activity.postToApi<GenericResponse>("v2/sports/favorites/team", team,
            onSuccess = {
                invalidate()
                fetch(activity) { onSuccess() }
            }, onError = onError
        )
    }

    fun removeFavoriteTeam(
        activity: Activity,
        teamId: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        val path = "v2/sports/favorites/team/$teamId"
        activity.deleteFromApi<GenericResponse>(path,
            onSuccess = {
                invalidate()
                fetch(activity) { onSuccess() }
            }, onError = onError
        )
    }

    // Highest interaction count among the given keys, or 0 when none is known.
    private fun interactionCount(map: Map<String, Int>, vararg keys: String?): Int {
        // Example: map {a=3, b=5} with keys (a, b, null) gives 5.
        return keys.asSequence().filterNotNull().mapNotNull { map[it] }.maxOrNull() ?: 0
    }
}
