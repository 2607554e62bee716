/*
 * Holds the state of a sports game detail screen and fills it from up to four network requests:
 * game detail, broadcast channels, a golf leaderboard and follow changes. initialize starts the
 * first loads, and each reply is merged into one StateFlow by copying the current state. A
 * main-looper Handler re-runs the detail fetch, and for golf the leaderboard fetch, while the
 * fixture is live, so poll results land in the same state. The league id is shared by every
 * request URL and can be learned from the first detail reply, which then triggers the golf-only
 * follow-up fetches.
 */
package app.fenvarex.player.ui.sports.gamedetail

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.ViewModel

import unnamed.BaseDrawerActivity
import app.fenvarex.player.FavoriteTeamRequest
import app.fenvarex.player.GameChannelsResponse
import app.fenvarex.player.GameDetailResponse
import app.fenvarex.player.GolfEventLeaderboardResponse
import app.fenvarex.player.SportsFixture
import app.fenvarex.player.SportsGameDetail
import app.fenvarex.player.SportsPreferencesManager
import app.fenvarex.player.fetchFromApi
import app.fenvarex.player.identityKey

import okhttp3.Call

import java.lang.ref.WeakReference

class GameDetailViewModel : ViewModel() {

    companion object {
        private const val TAG = "GameDetailVM"
        private const val GOLF_LEADERBOARD_LIMIT = 5
    }

    private val _uiState = MutableStateFlow(GameDetailUiState())
    /**
     * Read-only view of the state, which the screen collects; every change in this class replaces
     * the whole value through copy.
     */
    val uiState: StateFlow<GameDetailUiState> = _uiState

    /**
     * Weak, so the view model does not keep a destroyed activity reachable; the poll runnable uses
     * it to detect that the screen is gone.
     */
    private var activityRef: WeakReference<BaseDrawerActivity>? = null
    /**
     * Each in-flight request is kept so a newer request of the same kind, or onCleared, can cancel
     * it.
     */
    private var gameDetailCall: Call? = null
    private var channelsCall: Call? = null
    private var golfLeaderboardCall: Call? = null
    private var followCall: Call? = null
    private var sport: String = ""
    private var gameId: String = ""
    private var leagueId: String? = null

    private val pollHandler = Handler(Looper.getMainLooper())
    private val pollIntervalMs = 10_000L
    /**
     * Guards startPolling, which runs on every live detail reply, so only one self-reposting chain
     * is ever queued.
     */
    private var isPolling = false

    private val pollRunnable = object : Runnable {
        override fun run() {
            // Stop polling once the Activity is gone.
            val activity = activityRef?.get() ?: return
            fetchGameDetail(showLoading = false, activity = activity)
            if (isGolfSport()) fetchGolfLeaderboard(false, activity)
            // Re-posts itself, so while polling runs the requests repeat every 10,000 ms.
            pollHandler.postDelayed(this, pollIntervalMs)
        }
    }

    // ─── Public API ────

    fun initialize(
        activity: BaseDrawerActivity,
        sport: String,
        gameId: String,
        hideChannels: Boolean = false,
        leagueId: String? = null,
        fallbackFixture: SportsFixture? = null
    ) {
        this.sport = sport
        this.gameId = gameId
        this.leagueId = leagueId
        activityRef = WeakReference(activity)

        // Initial load shows the loader; the fallback fixture is used if it fails
        fetchGameDetail(showLoading = true, activity = activity, fallbackFixture = fallbackFixture)

        if (isGolfSport()) {
            fetchGolfLeaderboard(showLoading = true, activity = activity)
        }
        if (!hideChannels) {
            fetchChannels(activity)
        } else {
            // With channels hidden, no request is made and the channel section is marked done with
            // no data.
            _uiState.value = _uiState.value.copy(isChannelsLoading = false, channels = null)
        }
    }

    /** Reloads the event without showing the loader. */
    fun loadEvent(activity: BaseDrawerActivity, sport: String, gameId: String, leagueId: String?) {
        this.sport = sport
        this.gameId = gameId
        this.leagueId = leagueId
        fetchGameDetail(showLoading = false, activity = activity)
    }

    fun toggleFollowTeam(
        activity: BaseDrawerActivity,
        teamId: String,
        teamName: String,
        teamLogo: String?,
        leagueId: String?,
        leagueName: String?,
        isCurrentlyFollowed: Boolean,
        isHome: Boolean
    ) {
        // The follow state changes only in the success callbacks, so on failure the icons keep
        // their current value.
        followCall?.cancel()
        followCall = null
        if (isCurrentlyFollowed) {
            SportsPreferencesManager.removeFavoriteTeam(
                activity, teamId,
                { applyUnfollowResult(isHome) },
                { _ -> /* Failed -- don't change the icon */ }
            )
        } else {
            // teamId fills all three team id fields and leagueId fills both league fields; sport
            // comes from the value last set by initialize or loadEvent.
            val request = FavoriteTeamRequest(
                teamId = teamId,
                canonicalId = teamId,
                canonicalTeamId = teamId,
                teamName = teamName,
                teamLogo = teamLogo,
                sport = sport,
                leagueId = leagueId,
                canonicalLeagueId = leagueId,
                leagueName = leagueName
            )
            SportsPreferencesManager.addFavoriteTeam(
                activity, request,
                { applyFollowResult(isHome) },
                { _ -> /* Failed -- don't change the icon */ }
            )
        }
    }

    fun startPolling() {
        if (isPolling) return
        isPolling = true
        pollHandler.postDelayed(pollRunnable, pollIntervalMs)
    }

    fun stopPolling() {
        isPolling = false
        pollHandler.removeCallbacks(pollRunnable)
    }

    public override fun onCleared() {
        super.onCleared()
        gameDetailCall?.cancel()
        channelsCall?.cancel()
        golfLeaderboardCall?.cancel()
        followCall?.cancel()
        stopPolling()
        // Passing null removes every pending callback and message on this handler, not only
        // pollRunnable.
        pollHandler.removeCallbacksAndMessages(null)
        activityRef?.clear()
        activityRef = null
    }

    // ─── Private ────

    private fun isGolfSport(): Boolean = sport.startsWith("golf")

    /**
     * An explicit or cached league id wins; otherwise it is read from the detail already in state,
     * and it is null before the first successful load when none was given.
     */
    private fun resolvedLeagueId(): String? =
        leagueId ?: _uiState.value.gameDetail?.fixture?.league?.identityKey()

    private fun applyFollowResult(isHome: Boolean) {
        _uiState.value = if (isHome)
            _uiState.value.copy(isHomeFollowed = true) else
            _uiState.value.copy(isAwayFollowed = true)
    }

    private fun applyUnfollowResult(isHome: Boolean) {
        _uiState.value = if (isHome)
            _uiState.value.copy(isHomeFollowed = false) else
            _uiState.value.copy(isAwayFollowed = false)
    }

    private fun fetchGameDetail(
        showLoading: Boolean,
        activity: BaseDrawerActivity,
        fallbackFixture: SportsFixture? = null
    ) {
        // Cancel any previous in-flight call
        gameDetailCall?.cancel()

        if (showLoading) {
            _uiState.value = _uiState.value.copy(isLoading = true)
        }

        // For example, gameId "123" with league "x" gives "v2/sports/game/123?leagueId=x"; with no
        // league id, the query is left off.
        val endpoint = "v2/sports/game/$gameId".let { base ->
            val lid = resolvedLeagueId()
            if (lid != null) "$base?leagueId=$lid" else base
        }

        gameDetailCall = activity.fetchFromApi<GameDetailResponse>(
            endpoint = endpoint,
            onSuccess = { data -> onGameDetailResponse(activity, data) },
            onError = { errMsg -> onGameDetailError(fallbackFixture, errMsg) }
        )
    }

    private fun onGameDetailResponse(
        activity: BaseDrawerActivity,
        data: GameDetailResponse
    ) {
        // On the first successful load, cache the resolved leagueId
        // and fetch the golf leaderboard if applicable.
        if (leagueId == null) {
            data.data.fixture?.league?.identityKey()?.let { lid ->
                leagueId = lid
                if (isGolfSport()) {
                    // The golf leaderboard fetch in initialize returns early without a league id,
                    // so it is repeated here once the id is known.
                    fetchGolfLeaderboard(showLoading = false, activity = activity)
                    if (!isPolling && data.data.fixture?.status?.isLive == true) {
                        fetchChannels(activity)
                    }
                }
            }
        }

        _uiState.value = _uiState.value.copy(
            isLoading = false,
            gameDetail = data.data,
            error = null
        )

        // Runs after gameDetail is stored, so the follow flags are updated after it.
        applyFollowStateFromResponse(activity, data.data)

        // Start/stop polling based on live/finished state
        val status = data.data.fixture?.status
        // Live fixtures start polling and finished ones stop it; any other status leaves polling
        // as it is.
        if (status?.isLive == true) {
            startPolling()
        } else if (status?.isFinished == true) {
            stopPolling()
        }
    }

    private fun applyFollowStateFromResponse(activity: BaseDrawerActivity, detail: SportsGameDetail) {
        val responseHome = detail.fixture?.home?.isFollowed
        val responseAway = detail.fixture?.away?.isFollowed
        val cacheLookup = { teamId: String? ->
            if (teamId != null) SportsPreferencesManager.isFavoriteTeam(teamId) else false
        }
        // A flag from the response wins; a missing one falls back to the favourites cache, and a
        // team without an identity key counts as not followed.
        fun resolve(isHome: Boolean?, isAway: Boolean?) {
            val home = isHome ?: cacheLookup(detail.fixture?.home?.identityKey())
            val away = isAway ?: cacheLookup(detail.fixture?.away?.identityKey())
            _uiState.value = _uiState.value.copy(isHomeFollowed = home, isAwayFollowed = away)
        }

        // For example, home true and away null with no preferences loaded: preferences are fetched
        // first, then away is taken from the cache.
        if (responseHome != null && responseAway != null) {
            resolve(responseHome, responseAway)
        } else if (SportsPreferencesManager.preferences != null) {
            resolve(responseHome, responseAway)
        } else {
            // Fetch preferences on demand, then resolve with cache data.
            SportsPreferencesManager.fetch(activity, { _ ->
                resolve(responseHome, responseAway)
            })
        }
    }

    private fun onGameDetailError(
        fallbackFixture: SportsFixture?,
        errMsg: String
    ) {
        Log.e(TAG, "fetchGameDetail ERROR: $errMsg")
        // Only initialize passes a fallback fixture, so a failed poll or loadEvent sets the error
        // message instead.
        if (fallbackFixture != null) {
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                gameDetail = SportsGameDetail(
                    fallbackFixture,
                    null, null, null,
                    null, null, null,
                    null, null, null
                ),
                error = null
            )
        } else {
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                error = "Failed to load game details"
            )
        }
    }

    private fun fetchChannels(activity: BaseDrawerActivity) {
        channelsCall?.cancel()

        val endpoint = "v2/sports/game/$gameId/channels".let { base ->
            val lid = resolvedLeagueId()
            if (lid != null) "$base?leagueId=$lid" else base
        }

        channelsCall = activity.fetchFromApi<GameChannelsResponse>(
            endpoint = endpoint,
            onSuccess = { data -> onChannelsResponse(data) },
            onError = { errMsg -> onChannelsError(errMsg) }
        )
    }

    private fun onChannelsResponse(data: GameChannelsResponse) {
        val liveSize = data.data?.liveChannels?.size ?: 0
        val playingSize = data.data?.playingOn?.size ?: 0
        _uiState.value = _uiState.value.copy(
            isChannelsLoading = false,
            channels = data.data
        )
    }

    private fun onChannelsError(errMsg: String) {
        Log.e(TAG, "fetchChannels ERROR: $errMsg")
        // The previous channels are kept; only the loading flag is cleared.
        _uiState.value = _uiState.value.copy(isChannelsLoading = false)
    }

    private fun fetchGolfLeaderboard(
        showLoading: Boolean,
        activity: BaseDrawerActivity
    ) {
        val lid = resolvedLeagueId()
        // Without a league id, no request is made; on the loading path, the loading flag is set to
        // false.
        if (lid == null) {
            if (showLoading) {
                _uiState.value = _uiState.value.copy(golfLeaderboardLoading = false)
            }
            return
        }

        golfLeaderboardCall?.cancel()

        if (showLoading) {
            _uiState.value = _uiState.value.copy(golfLeaderboardLoading = true)
        }

        // For example, gameId "123" and league "x" give
        // "v2/sports/game/123/leaderboard?leagueId=x&limit=5".
        golfLeaderboardCall = activity.fetchFromApi<GolfEventLeaderboardResponse>(
            endpoint = "v2/sports/game/$gameId/leaderboard?leagueId=$lid&limit=$GOLF_LEADERBOARD_LIMIT",
            onSuccess = { data -> onLeaderboardResponse(data) },
            onError = { errMsg -> onLeaderboardError(errMsg) }
        )
    }

    private fun onLeaderboardResponse(data: GolfEventLeaderboardResponse) {
        val s = _uiState.value
        // A null list becomes empty, and live is true only when the reply says exactly true, so
        // null counts as not live.
        _uiState.value = s.copy(
            golfLeaderboard = data.data ?: emptyList(),
            golfLeaderboardLoading = false,
            golfLeaderboardLive = data.isLive == true
        )
    }

    private fun onLeaderboardError(errMsg: String) {
        Log.e(TAG, "fetchGolfLeaderboard ERROR: $errMsg")
        // The last leaderboard shown is kept; only the loading flag is cleared.
        _uiState.value = _uiState.value.copy(golfLeaderboardLoading = false)
    }
}
