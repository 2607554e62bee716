/*
 * Drives a team profile screen: it validates a team id, fetches the profile, then fetches news for
 * that team, and posts or deletes a favorite when the user toggles follow. Results go into one
 * StateFlow of TeamProfileUiState, and each callback copies the latest value, so fields set by
 * other callbacks are kept. Each request kind keeps at most one Call, which is cancelled before a
 * new one of that kind starts. initialize must run first, because the follow and news paths return
 * early while the stored team id is still empty.
 */
package app.fenvarex.player.ui.sports.team

import android.app.Activity
import app.fenvarex.player.FavoriteTeamRequest
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.SportsPreferencesData
import app.fenvarex.player.SportsPreferencesManager
import app.fenvarex.player.TeamNewsResponse
import app.fenvarex.player.TeamProfileResponse
import app.fenvarex.player.deleteFromApi
import app.fenvarex.player.fetchFromApi
import app.fenvarex.player.postToApi
import android.util.Log
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.Call
import java.net.URLEncoder

/**
 * Owns team profile networking, state, and follow toggle. Uses Call cancellation and
 * [NetworkApi.dispatchSafely] for Activity-safe callbacks.
 */
class TeamProfileViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(TeamProfileUiState())
    val uiState: StateFlow<TeamProfileUiState> = _uiState

    private var teamId: String = ""
    private var sport: String = ""
    private var teamName: String = ""
    private var teamLogo: String = ""

    private var fetchCall: Call? = null
    private var followCall: Call? = null
    private var newsCall: Call? = null

    fun initialize(
        activity: Activity,
        teamId: String,
        sport: String,
        teamName: String,
        teamLogo: String
    ) {
        // After trimming, an id without the tm_ prefix stops here: it cancels the pending profile
        // and news calls, sets a non-loading error state and leaves the stored fields unchanged.
        // For example, " tm_42 " becomes "tm_42" and proceeds, while "42" fails.
        val id = teamId.trim().takeIf { it.startsWith("tm_") } ?: run {
            fetchCall?.cancel()
            newsCall?.cancel()
            _uiState.value = TeamProfileUiState(
                isLoading = false,
                errorMessage = "Team profile unavailable"
            )
            return
        }
        this.teamId = id
        this.sport = sport
        this.teamName = teamName
        this.teamLogo = teamLogo

        // Replaces the whole state, which discards any profile, news or error from a previous
        // team. The favorite flag comes from whatever preferences are already cached.
        _uiState.value = TeamProfileUiState(
            isLoading = true,
            isFavorited = SportsPreferencesManager.isFavoriteTeam(id)
        )

        // Load favorites for favorited state
        if (SportsPreferencesManager.preferences == null) {
            // Runs only when no preferences are cached yet. The callback ignores its argument and
            // rereads the favorite flag for id once the fetch completes.
            SportsPreferencesManager.fetch(activity) { _: SportsPreferencesData? ->
                _uiState.value = _uiState.value.copy(
                    isFavorited = SportsPreferencesManager.isFavoriteTeam(id)
                )
            }
        }

        val endpoint = "v2/sports/team/${id}/profile"
        // Cancels any earlier profile request so only one is in flight.
        fetchCall?.cancel()

        // Checks favorite status against both the requested id and the canonical id the server
        // returned. It then loads news with the server's team name, or the passed name if that is
        // missing, plus the canonical id.
        val onSuccess: (TeamProfileResponse) -> Unit = { response ->
            val profile = response.data
            val canonicalId = profile?.team?.canonicalId
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                profile = profile,
                isFavorited = SportsPreferencesManager.isFavoriteTeam(teamId, canonicalId)
            )
            val resolvedName = profile?.team?.name ?: teamName
            fetchNews(activity, resolvedName, canonicalId)
        }

        // A failed profile still loads news, using the passed name and the stored team id because
        // no canonical id is known.
        val onError: (String) -> Unit = { errMsg ->
            Log.e("TeamProfile", "fetch failed for $endpoint: $errMsg")
            _uiState.value = _uiState.value.copy(isLoading = false, errorMessage = errMsg)
            fetchNews(activity, teamName)
        }
        fetchCall = activity.fetchFromApi(
            endpoint = endpoint,
            onSuccess = onSuccess,
            onError = onError
        )
    }

    /**
     * Cancels all outstanding requests when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        fetchCall?.cancel()
        followCall?.cancel()
        newsCall?.cancel()
    }

    fun toggleFollow(activity: Activity) {
        // Both success callbacks build the new state from the state at response time, not from
        // this snapshot.
        val current = _uiState.value
        // Only the latest follow request stays in flight, so rapid taps do not stack requests.
        followCall?.cancel()

        if (current.isFavorited) {
            // Prefers the canonical id from the loaded profile and falls back to the stored id. If
            // neither has the tm_ prefix, the toggle does nothing.
            val canonicalId = current.profile?.team?.canonicalId?.takeIf { it.startsWith("tm_") }
                ?: teamId.takeIf { it.startsWith("tm_") }
                ?: return
            // DELETE — unfavorite
            val endpoint = "v2/sports/favorites/team/$canonicalId"
            // On success, the preferences cache is invalidated and refetched so it reflects the
            // removal. Errors are ignored, which leaves isFavorited unchanged.
            followCall = activity.deleteFromApi(
                endpoint = endpoint,
                onSuccess = { _: GenericResponse ->
                    _uiState.value = _uiState.value.copy(isFavorited = false)
                    SportsPreferencesManager.invalidate()
                    SportsPreferencesManager.fetch(activity)
                },
                onError = { _: String -> }
            )
        } else {
            val canonicalId = current.profile?.team?.canonicalId?.takeIf { it.startsWith("tm_") }
                ?: teamId.takeIf { it.startsWith("tm_") }
                ?: return
            // The canonical id fills the first three fields. Name, logo and league come from the
            // profile once it is loaded, and otherwise from the values given to initialize. League
            // is null when there are no competitions.
            val body = FavoriteTeamRequest(
                canonicalId,
                canonicalId,
                canonicalId,
                current.profile?.team?.name ?: teamName,
                current.profile?.team?.displayLogo() ?: teamLogo,
                sport,
                null,
                leagueName = current.profile?.competitions?.firstOrNull()?.name
            )
            val endpoint = "v2/sports/favorites/team"
            followCall = activity.postToApi(
                endpoint,
                body,
                onSuccess = { _: GenericResponse ->
                    _uiState.value = _uiState.value.copy(isFavorited = true)
                    SportsPreferencesManager.invalidate()
                    SportsPreferencesManager.fetch(activity)
                },
                onError = { _: String -> }
            )
        }
    }

    /** Fetch team-specific news, preferring the canonical team ID. */
    private fun fetchNews(activity: Activity, teamName: String, canonicalTeamId: String? = null) {
        // Cancels the previous news request. With no tm_ id available, the method returns without
        // a request or any state change.
        newsCall?.cancel()

        val newsTeamId = (canonicalTeamId?.takeIf { it.startsWith("tm_") }
            ?: teamId.takeIf { it.startsWith("tm_") }) ?: return

        // A cache hit under the sports key fills the articles immediately and skips the network.
        val cached = TeamNewsCache.get("sports", newsTeamId)
        if (cached != null) {
            _uiState.value = _uiState.value.copy(newsArticles = cached, isLoadingNews = false)
            return
        }

        _uiState.value = _uiState.value.copy(isLoadingNews = true)

        // The team name is URL-encoded, so "Real Madrid" becomes Real+Madrid. At most 12 articles
        // are requested.
        val endpoint = "v2/sports/team/$newsTeamId/news" +
            "?teamName=${URLEncoder.encode(teamName, "UTF-8")}&limit=12"

        // Success caches the list, using an empty list when data or articles are null. Failure
        // shows an empty list but does not cache it, so a later call asks the network again.
        newsCall = activity.fetchFromApi(
            endpoint = endpoint,
            onSuccess = { response: TeamNewsResponse ->
                val articles = response.data?.articles ?: emptyList()
                TeamNewsCache.put("sports", newsTeamId, articles)
                _uiState.value = _uiState.value.copy(newsArticles = articles, isLoadingNews = false)
            },
            onError = { errMsg: String ->
                Log.w("TeamProfile", "news fetch failed: $errMsg")
                _uiState.value = _uiState.value.copy(newsArticles = emptyList(), isLoadingNews = false)
            }
        )
    }
}
