/*
 * Loads one sports player's profile and exposes it as a single StateFlow of UI state, then
 * enriches that state with a team fanart image and lets the user follow or unfollow the player.
 * initialize must run first: it fetches the profile, and toggleFollow does nothing until a profile
 * is in the state. Each network call's handle is kept so that a newer request of the same kind, or
 * onCleared, can cancel it. Callbacks that change a loaded profile copy whatever state is current
 * when their response arrives.
 */
package app.fenvarex.player.ui.sports.playerprofile

import android.net.Uri
import androidx.lifecycle.ViewModel
import android.app.Activity
import app.fenvarex.player.FavoritePlayerRequest
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.PlayerProfileDto
import app.fenvarex.player.PlayerProfileResponse
import app.fenvarex.player.SportsPreferencesManager
import app.fenvarex.player.TeamProfileResponse
import app.fenvarex.player.deleteFromApi
import app.fenvarex.player.fetchFromApi
import app.fenvarex.player.identityKey
import app.fenvarex.player.postToApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.Call

class PlayerProfileViewModel : ViewModel() {

    /**
     * Only initialize replaces this state wholesale; the other updates copy the current value and
     * change one field.
     */
    private val _uiState = MutableStateFlow(PlayerProfileUiState())
    val uiState: StateFlow<PlayerProfileUiState> = _uiState

    private var playerId: String = ""
    private var fetchCall: Call? = null
    private var followCall: Call? = null
    private var teamFanartCall: Call? = null

    fun initialize(
        activity: Activity,
        playerId: String,
        playerName: String? = null,
        playerTeam: String? = null,
        sportCategory: String? = null
    ) {
        // The id is trimmed and must start with "pl_". For example, " pl_7 " becomes "pl_7", while
        // "7" gives null, which sets an error state and sends no request.
        val requestedId = playerId.trim().takeIf { it.startsWith("pl_") }
        if (requestedId == null) {
            _uiState.value = PlayerProfileUiState(
                isLoading = false,
                error = "Player profile unavailable"
            )
            return
        }
        this.playerId = requestedId
        // Clears any previous profile, fanart and favorite flag while the new fetch runs.
        _uiState.value = PlayerProfileUiState(isLoading = true)
        fetchCall?.cancel()

        val endpoint = buildProfileEndpoint(requestedId, playerName, playerTeam, sportCategory)
        // If the server returns a non-blank identity key, it replaces the requested id. A null
        // data payload yields a loaded state with no profile and isFavorited false.
        val onSuccess: (PlayerProfileResponse) -> Unit = { response ->
            val resolvedId = response.data?.identityKey()?.takeIf { it.isNotBlank() }
            if (resolvedId != null) {
                this.playerId = resolvedId
            }
            applyProfileState(
                activity = activity,
                profile = response.data,
                isFavorited = response.data?.isFavorited ?: false
            )
        }
        val onError: (String) -> Unit = { errMsg ->
            _uiState.value = PlayerProfileUiState(isLoading = false, error = errMsg)
        }
        fetchCall = activity.fetchFromApi(
            endpoint,
            onError = onError,
            onSuccess = onSuccess
        )
    }

    private fun buildProfileEndpoint(
        playerId: String,
        playerName: String?,
        playerTeam: String?,
        sportCategory: String?
    ): String {
        val params = mutableListOf<String>()
        // Each optional hint is trimmed, skipped if blank and URL-encoded. For example, id
        // "pl_42", name " Ana Ruiz ", no team and sport "soccer" give
        // "v2/sports/players/pl_42/profile?name=Ana%20Ruiz&sport=soccer".
        playerName?.trim()?.takeIf { it.isNotBlank() }?.let { params += "name=${Uri.encode(it)}" }
        playerTeam?.trim()?.takeIf { it.isNotBlank() }?.let { params += "team=${Uri.encode(it)}" }
        sportCategory?.trim()?.takeIf { it.isNotBlank() }?.let { params += "sport=${Uri.encode(it)}" }
        return if (params.isEmpty()) {
            "v2/sports/players/$playerId/profile"
        } else {
            "v2/sports/players/$playerId/profile?${params.joinToString("&")}"
        }
    }

    private fun applyProfileState(
        activity: Activity,
        profile: PlayerProfileDto?,
        isFavorited: Boolean
    ) {
        _uiState.value = PlayerProfileUiState(
            isLoading = false,
            profile = profile,
            isFavorited = isFavorited
        )
        // The fanart lookup starts only once a non-null profile has been placed in the state.
        profile?.let { fetchTeamFanart(activity, it) }
    }

    private fun fetchTeamFanart(activity: Activity, profile: PlayerProfileDto) {
        // Fanart is looked up only for canonical team ids.
        val teamId = profile.canonicalTeamId?.trim()?.takeIf { it.startsWith("tm_") } ?: return
        teamFanartCall?.cancel()

        val endpoint = "v2/sports/team/$teamId/profile"
        val onSuccess: (TeamProfileResponse) -> Unit = { response ->
            onTeamFanartResponse(response)
        }
        // Errors are ignored, so a failed lookup leaves the profile shown without fanart.
        val onError: (String) -> Unit = {}

        teamFanartCall = activity.fetchFromApi(
            endpoint,
            onError = onError,
            onSuccess = onSuccess
        )
    }

    private fun onTeamFanartResponse(response: TeamProfileResponse) {
        // fanart1 is used first, then fanart2, then banner. A non-null but blank fanart1 still
        // wins over the others and is then dropped by the check below.
        val fanart = response.data?.media?.let { media ->
            media.fanart1 ?: media.fanart2 ?: media.banner
        }
        if (!fanart.isNullOrBlank()) {
            // Copying the state at arrival keeps any follow change made while the fanart request
            // was pending.
            val current = _uiState.value
            _uiState.value = current.copy(teamFanartUrl = fanart)
        }
    }

    private fun onFollowSuccess(state: PlayerProfileUiState) {
        _uiState.value = state.copy(isFavorited = true)
        SportsPreferencesManager.invalidate()
    }

    private fun onFollowError(activity: Activity) {
        // The toast is shown only while the activity is still alive.
        if (!activity.isDestroyed && !activity.isFinishing) {
            FenvarexToast.show(activity, "Couldn't follow player")
        }
    }

    private fun onUnfollowSuccess(state: PlayerProfileUiState) {
        _uiState.value = state.copy(isFavorited = false)
        SportsPreferencesManager.invalidate()
    }

    private fun onUnfollowError(activity: Activity) {
        if (!activity.isDestroyed && !activity.isFinishing) {
            FenvarexToast.show(activity, "Couldn't unfollow player")
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Every outstanding request is cancelled when the ViewModel is cleared.
        fetchCall?.cancel()
        followCall?.cancel()
        teamFanartCall?.cancel()
    }

    fun toggleFollow(activity: Activity) {
        val currentState = _uiState.value
        // Without a loaded profile there is nothing to follow, so the call returns silently.
        val profile = currentState.profile ?: return

        // Any pending follow or unfollow request is cancelled before the new one is issued.
        followCall?.cancel()

        // A null or blank identity key shows a toast and sends no request.
        val resolvedPlayerId = profile.identityKey()?.takeIf { it.isNotBlank() } ?: run {
            if (!activity.isDestroyed && !activity.isFinishing) {
                FenvarexToast.show(activity, "Player identity is still syncing")
            }
            return
        }
        playerId = resolvedPlayerId

        // The current flag picks the direction: favorited sends a DELETE to unfollow, otherwise a
        // POST to follow.
        if (currentState.isFavorited) {
            val endpoint = "v2/sports/favorites/player/$resolvedPlayerId"
            // The success callbacks copy the state current when the response arrives, not the state
            // captured when the toggle started.
            val onSuccess: (GenericResponse) -> Unit = { onUnfollowSuccess(_uiState.value) }
            val onError: (String) -> Unit = { onUnfollowError(activity) }
            followCall = activity.deleteFromApi(
                endpoint,
                onError = onError,
                onSuccess = onSuccess
            )
        } else {
            // The image is the cutout, falling back to the thumb. The sport becomes "" when
            // missing.
            val request = FavoritePlayerRequest(
                resolvedPlayerId,
                resolvedPlayerId,
                resolvedPlayerId,
                profile.displayName(),
                profile.images?.cutout ?: profile.images?.thumb,
                profile.sport ?: "",
                profile.nationality,
                profile.team,
                profile.position
            )
            val endpoint = "v2/sports/favorites/player"
            val onSuccess: (GenericResponse) -> Unit = { onFollowSuccess(_uiState.value) }
            val onError: (String) -> Unit = { onFollowError(activity) }
            followCall = activity.postToApi(
                endpoint,
                request,
                onError = onError,
                onSuccess = onSuccess
            )
        }
    }

    /**
     * Trimmed first and last names are joined when both are present. For example, name "Ana" and
     * lastName " Ruiz " give "Ana Ruiz". When both are blank, the untrimmed name, or "" if it is
     * null, is returned.
     */
    private fun PlayerProfileDto.displayName(): String {
        val first = name?.trim().orEmpty()
        val last = lastName?.trim().orEmpty()
        return when {
            first.isNotBlank() && last.isNotBlank() -> "$first $last"
            first.isNotBlank() -> first
            last.isNotBlank() -> last
            else -> name ?: ""
        }
    }
}
