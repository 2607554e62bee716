package app.fenvarex.player

import android.app.Activity

object PlaylistSwitchHelper {

    /**
     * Checks if any saved playlist has the [JwtPayload.hasPremium] entitlement.
     *
     * @return `true` if a premium user exists among the saved playlists.
     */
    private fun anyPlaylistHasPremium(): Boolean {
        val playlists = AppPrefs.savedPlaylists ?: return false
        return playlists.any { playlist ->
            val payload = JwtUtils.decodeJwtPayloadTyped(playlist.token)
            // A token that cannot be decoded counts as not premium.
            payload?.hasPremium == true
        }
    }

    // ========================================================================================
    // region: Playlist switching
    // ========================================================================================

    /**
     * Switches the primary playlist in the application context.
     *
     * @param activity The current activity context.
     * @param playlist The new playlist to set as primary.
     * @param onSuccess Callback executed on success (main thread).
     * @param onError Callback executed on failure with an error message (main thread).
     */
    fun switchPlaylist(
        activity: Activity,
        playlist: PlaylistInfo,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        val originalPrimaryToken = AppPrefs.authToken
        // The playlist's token becomes the active token before the fetch, so the profiles request
        // is made as that playlist. Every failure path below puts the previous token back.
        AppPrefs.authToken = playlist.token

        val onFetchSuccess: (UserProfilesResponse) -> Unit = { resp ->
            onFetchProfilesFetched(originalPrimaryToken, onError, playlist, activity, onSuccess, resp)
        }

        val onFetchError: (String) -> Unit = { error ->
            onFetchFailed(originalPrimaryToken, error, onError)
        }

        activity.fetchFromApi<UserProfilesResponse>(
            "v1/user/profiles",

            onSuccess = onFetchSuccess,

            onError = onFetchError
        )
    }

    /**
     * Called when fetching user profiles was successful.
     * Processes the profiles response and triggers login with the selected/first profile.
     */
    private fun onFetchProfilesFetched(
        originalPrimaryToken: String?,
        onError: (String) -> Unit,
        playlist: PlaylistInfo,
        activity: Activity,
        onSuccess: () -> Unit,
        profilesResponse: UserProfilesResponse
    ) {
        // With no profile to log into, the swapped token is rolled back. The empty list must also
        // be rejected here, because first() below would throw on it.
        if (profilesResponse.data.isEmpty()) {
            AppPrefs.authToken = originalPrimaryToken
            onError("No profiles found for this playlist")
            return
        }

        val profiles = profilesResponse.data.map { profile ->
            UserProfile(
                id = profile.profileId,
                name = profile.profileName,
                avatarUrl = profile.avatarUrl,
                isSelected = false,
                categoryPreferences = UserCategoryPreferences()
            )
        }

        // Reuses the profile chosen last time for this playlist. If that id is unset or no longer
        // returned, it falls back to the first profile, which exists because of the empty check
        // above.
        val selectedProfile = playlist.lastSelectedProfileId?.let { lastId ->
            profiles.find { it.id == lastId }
        } ?: profiles.first()
        selectedProfile.isSelected = true

        val loginRequest = UserProfileLoginRequest(profileId = selectedProfile.id)

        val onLoginSuccess: (ProfileLoginResponse) -> Unit = { loginResp ->
            onProfileLoginResult(originalPrimaryToken, onError, selectedProfile, profiles, onSuccess, playlist, loginResp)
        }

        val onLoginError: (String) -> Unit = { error ->
            onProfileLoginFailed(originalPrimaryToken, error, onError)
        }

        activity.postToApi<ProfileLoginResponse>(
            "v1/login/profile",
            loginRequest,
            onSuccess = onLoginSuccess,

            onError = onLoginError
        )
    }

    /**
     * Called when fetching user profiles resulted in a failure.
     */
    private fun onFetchFailed(originalPrimaryToken: String?, rawMsg: String, onError: (String) -> Unit) {
        AppPrefs.authToken = originalPrimaryToken
        onError("Failed to fetch profiles: $rawMsg")
    }

    /**
     * Called when the profile login result was successful.
     * Updates the playlist entry in preferences and triggers on success.
     */
    private fun onProfileLoginResult(
        originalPrimaryToken: String?,
        onError: (String) -> Unit,
        selectedProfile: UserProfile,
        profiles: List<UserProfile>,
        onSuccess: () -> Unit,
        playlist: PlaylistInfo,
        loginResponse: ProfileLoginResponse
    ) {
        val token = loginResponse.token
        // A null or empty profile token counts as a failed login, and the previous token is
        // restored.
        if (token.isNullOrEmpty()) {
            AppPrefs.authToken = originalPrimaryToken
            onError("Failed to get profile token")
            return
        }

        val profilePayload = JwtUtils.decodeJwtPayloadTyped(loginResponse.token)

        // An undecodable token leaves premium and noAuth false, and userId and handle set to
        // "N/A".
        AppPrefs.hasPremium = profilePayload?.hasPremium ?: false

        AppPrefs.noAuth = profilePayload?.noAuth ?: false
        AppPrefs.userId = profilePayload?.accountId ?: "N/A"
        AppPrefs.handle = profilePayload?.handle ?: "N/A"
        AppPrefs.authToken = loginResponse.token
        AppPrefs.avatarUrl = selectedProfile.avatarUrl
        AppPrefs.userProfiles = profiles
        AppPrefs.loggedIn = true

        // If user is not premium, check other playlists for a premium user
        if (!AppPrefs.hasPremium) {
            // A premium entitlement on any saved playlist counts. This runs before the saved list
            // is updated below, so the current playlist is judged by its stored token, not the new
            // profile token.
            AppPrefs.hasPremium = anyPlaylistHasPremium()
        }

        AppPrefs.savedPlaylists?.toMutableList()?.let { allPlaylists ->
            val updateCurrent = allPlaylists.indexOfFirst { it.id == playlist.id }
            // A playlist missing from the saved list is not added. The session fields above are
            // still set, and success is still reported.
            if (updateCurrent != -1) {
                allPlaylists[updateCurrent] = allPlaylists[updateCurrent].copy(
                    token = loginResponse.token,
                    lastSelectedProfileId = selectedProfile.id,
                    isActive = true
                )
                // Every other entry is cleared, so exactly one saved playlist stays primary.
                allPlaylists.forEachIndexed { index, info ->
                    if (index != updateCurrent) allPlaylists[index] =
                        info.copy(isActive = false)
                }
                AppPrefs.savedPlaylists = allPlaylists
            }
        }
        onSuccess()
    }

    /**
     * Called when profile login resulted in a failure.
     */
    private fun onProfileLoginFailed(originalPrimaryToken: String?, rawMsg: String, onError: (String) -> Unit) {
        AppPrefs.authToken = originalPrimaryToken
        onError("Failed to login with profile: $rawMsg")
    }

    // ========================================================================================
    // endregion: Playlist switching
    // ========================================================================================
}
