/*
 * Wraps the account API calls for login, adding a playlist and editing a playlist, and stores
 * their results in AppPrefs. Login builds its own OkHttp request and enqueues a LoginCallback,
 * which parses the body with Gson and switches to the UI thread. From there handleLoginResponse
 * saves the token and merges profiles, then opens the next screen. The playlist calls go through
 * the postToApi and patchToApi extensions and route both outcomes to private handlers.
 * saveProfileLoginState is shared: the add-playlist handler calls it when a token comes back, and
 * it is public for other callers.
 */
package app.fenvarex.player.auth

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.fenvarex.player.AddPlaylistResponse
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.EditPlaylistResponse
import app.fenvarex.player.JwtPayload
import app.fenvarex.player.JwtUtils
import app.fenvarex.player.LoginResponse
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.NetworkHelper
import app.fenvarex.player.Playlist
import app.fenvarex.player.UserCategoryPreferences
import app.fenvarex.player.UserProfile
import app.fenvarex.player.UserProfileActivity
import app.fenvarex.player.UserProfileSelectorActivity
import app.fenvarex.player.patchToApi
import app.fenvarex.player.postToApi
import app.fenvarex.player.ui.gate.AppGateGuard
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

object LoginHelper {

    private fun handleEditPlaylistFailure(
        loader: FrameLayout?,
        onError: ((String) -> Unit)?,
        activity: Activity,
        message: String
    ) {
        loader?.visibility = View.GONE
        // When onError is non-null, invoke returns Unit, so the elvis branch is skipped; the toast
        // only appears when the caller passed no error callback.
        onError?.invoke(message) ?: FenvarexToast.show(activity, message)
    }

    private fun handleEditPlaylistResponse(
        loader: FrameLayout?,
        onSuccess: ((List<Playlist>?) -> Unit)?,
        onError: ((String) -> Unit)?,
        activity: Activity,
        response: EditPlaylistResponse
    ) {
        loader?.visibility = View.GONE
        if (response.status == 200) {
            // A response without playlists leaves the cached list untouched instead of clearing
            // it.
            response.playlists?.let { AppPrefs.playlists = it }
            onSuccess?.invoke(response.playlists)
        } else {
            val error = response.error ?: "Failed to edit playlist"
            onError?.invoke(error) ?: FenvarexToast.show(activity, error)
        }
    }

    private fun handleAddPlaylistFailure(
        loader: FrameLayout?,
        onError: ((String) -> Unit)?,
        activity: Activity,
        message: String
    ) {
        loader?.visibility = View.GONE
        onError?.invoke(message) ?: FenvarexToast.show(activity, message)
    }

    private fun handleAddPlaylistResponse(
        loader: FrameLayout?,
        onSuccess: ((Boolean, List<Playlist>?) -> Unit)?,
        onError: ((String) -> Unit)?,
        activity: Activity,
        response: AddPlaylistResponse
    ) {
        loader?.visibility = View.GONE
        // Both conditions must hold, so a 201 whose playlist is null falls to the error branch
        // with the default message.
        if (response.status == 201 && response.playlist != null) {
            response.playlists?.let { AppPrefs.playlists = it }
            response.hasPremium?.let { AppPrefs.hasPremium = it }
            // The token only replaces the saved login state when it is present and non-empty.
            // Inside saveProfileLoginState, a null hasPremium falls back to the claim decoded from
            // the token.
            response.token?.takeIf { it.isNotEmpty() }?.let {
                saveProfileLoginState(
                    token = response.token,
                    hasPremium = response.hasPremium
                )
            }

            // A null requiresSetup is passed on as false.
            onSuccess?.invoke(response.requiresSetup == true, response.playlists)
        } else {
            val error = response.error ?: "Failed to add playlist"
            onError?.invoke(error) ?: FenvarexToast.show(activity, error)
        }
    }

    private fun showLoginRejected(loader: FrameLayout?, activity: Activity) {
        loader?.visibility = View.GONE
        FenvarexToast.show(activity, "Login Rejected, Try Again")
    }

    private fun showAuthFailure(loader: FrameLayout?, isLunaKey: Boolean, activity: Activity) {
        loader?.visibility = View.GONE
        // Non-LunaKey failures reuse the same text as showLoginRejected.
        val error = if (isLunaKey) "LunaKey Authentication Failed" else "Login Rejected, Try Again"
        FenvarexToast.show(activity, error)
    }

    private fun handleLoginResponse(
        loader: FrameLayout?,
        response: LoginResponse,
        activity: Activity,
        isLunaKey: Boolean
    ) {
        loader?.visibility = View.GONE

        // The loader is hidden above before this check, so it also disappears on the
        // invalid-credentials branch.
        if (response.auth && !response.token.isNullOrEmpty()) {

            // A token that cannot be decoded still logs the user in: accountId becomes "" and
            // noAuth false, while the raw token is stored.
            val payload = JwtUtils.decodeJwtPayloadTyped(response.token)

            AppPrefs.accountId = payload?.accountId ?: ""
            AppPrefs.noAuth = payload?.noAuth ?: false
            AppPrefs.authToken = response.token
            AppPrefs.loggedIn = true

            // A missing setup flag counts as false.
            AppPrefs.requiresSetup = response.setup == true

            val nextActivityClass = if (!response.profiles.isNullOrEmpty()) {

                val serverProfiles = response.profiles
                val existingProfilesMap = AppPrefs.userProfiles?.associateBy { it.id } ?: emptyMap()
                // Profiles are matched by id so local category preferences survive a login. For
                // example, server profiles A and B with a local A that has preferences give A with
                // its old preferences and B with defaults. Every merged profile starts unselected.
                val mergedProfiles = serverProfiles.map { serverProfile ->
                    val existing = existingProfilesMap[serverProfile.profileId]
                    UserProfile(
                        serverProfile.profileId,
                        serverProfile.profileName,
                        serverProfile.avatarUrl,
                        false,
                        existing?.categoryPreferences ?: UserCategoryPreferences()
                    )
                }
                AppPrefs.userProfiles = mergedProfiles

                // Fall back to the first profile when none is selected
                val currentProfiles = AppPrefs.userProfiles
                // Because the merge above clears isSelected on every profile, this check is true
                // for any non-empty list, and the first profile is marked selected.
                if (currentProfiles != null && currentProfiles.none { it.isSelected }) {
                    if (!AppPrefs.userProfiles.isNullOrEmpty()) {
                        AppPrefs.userProfiles?.firstOrNull()?.isSelected = true
                    }
                }
                UserProfileSelectorActivity::class.java
            } else {
                // With no server profiles, any stored profiles are cleared and the user goes to
                // UserProfileActivity instead of the selector.
                AppPrefs.userProfiles = emptyList()
                UserProfileActivity::class.java
            }

            val nextIntent = android.content.Intent(activity, nextActivityClass)
            FenvarexToast.show(activity, "Login Successful")
            // AppCompatActivity callers go through AppGateGuard.startNext. Any other Activity
            // starts the intent and finishes itself, so the login screen leaves the back stack.
            val gateActivity = activity as? androidx.appcompat.app.AppCompatActivity
            if (gateActivity != null) {
                AppGateGuard.startNext(gateActivity, nextIntent)
            } else {
                activity.startActivity(nextIntent)
                activity.finish()
            }

        } else {
            val error = if (isLunaKey) "Invalid LunaKey" else "Invalid Credentials"
            FenvarexToast.show(activity, error)
        }
    }

    private fun handleLoginNetworkError(
        loader: FrameLayout?,
        activity: Activity,
        e: IOException
    ) {
        loader?.visibility = View.GONE
        // If the exception has no message, the toast reads "Network Error: null".
        FenvarexToast.show(activity, "Network Error: ${e.message}")
    }

    fun executeAddPlaylistApiCall(
        activity: Activity,
        payload: Map<String, String>,
        loader: FrameLayout? = null,
        onSuccess: ((Boolean, List<Playlist>?) -> Unit)? = null,
        onError: ((String) -> Unit)? = null
    ) {
        // Both outcomes pass through the private handlers, which hide the loader before touching
        // prefs or callbacks.
        activity.postToApi<AddPlaylistResponse>(
            "v2/account/playlist",
            payload,
            onSuccess = { apiResponse ->
                handleAddPlaylistResponse(loader, onSuccess, onError, activity, apiResponse)
            },
            onError = { message ->
                handleAddPlaylistFailure(loader, onError, activity, message)
            }
        )
    }

    fun executeEditPlaylistApiCall(
        activity: Activity,
        userId: String,
        payload: Map<String, String>,
        loader: FrameLayout? = null,
        onSuccess: ((List<Playlist>?) -> Unit)? = null,
        onError: ((String) -> Unit)? = null
    ) {
        // userId is inserted into the path as given, with no encoding.
        val endPoint = "v2/account/playlist/$userId"
        activity.patchToApi<EditPlaylistResponse>(
            endPoint,
            payload,
            onSuccess = { apiResponse ->
                handleEditPlaylistResponse(loader, onSuccess, onError, activity, apiResponse)
            },
            onError = { message ->
                handleEditPlaylistFailure(loader, onError, activity, message)
            }
        )
    }

    fun executeLoginApiCall(
        activity: Activity,
        endpoint: String,
        jsonPayload: String,
        isLunaKey: Boolean,
        loader: FrameLayout? = null
    ) {
        // jsonPayload is sent unchanged. endpoint must be a full URL, because Request.Builder.url
        // throws IllegalArgumentException for one it cannot parse.
        val requestBody = jsonPayload.toRequestBody("application/json; charset=utf-8".toMediaType())
        val request = Request.Builder()
            .url(endpoint)
            .post(requestBody)
            .build()

        // enqueue returns at once; the result only arrives later, through LoginCallback.
        NetworkHelper.getSafeOkHttpClient().newCall(request).enqueue(LoginCallback(activity, loader, isLunaKey))
    }

    /**
     * The login call's callback. OkHttp calls both methods on a background thread, so every loader or
     * toast change below is posted with runOnUiThread.
     */
    class LoginCallback(
        private val activity: Activity,
        private val loader: FrameLayout?,
        private val isLunaKey: Boolean
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            activity.runOnUiThread {
                handleLoginNetworkError(loader, activity, e)
            }
        }

        override fun onResponse(call: Call, response: Response) {
            // The body is read here on the background thread; OkHttp's string() consumes it, so it
            // can only be read once.
            val bodyString = response.body?.string()
            // A non-2xx status or a missing body shows the auth-failure toast without attempting
            // to parse.
            if (response.isSuccessful && bodyString != null) {
                try {
                    // Malformed JSON throws JsonSyntaxException, which is caught below and shown
                    // as a rejected login.
                    val loginResponse = Gson().fromJson(bodyString, LoginResponse::class.java)
                    activity.runOnUiThread {
                        handleLoginResponse(loader, loginResponse, activity, isLunaKey)
                    }
                } catch (e: JsonSyntaxException) {
                    activity.runOnUiThread {
                        showLoginRejected(loader, activity)
                    }
                }
            } else {
                activity.runOnUiThread {
                    showAuthFailure(loader, isLunaKey, activity)
                }
            }
        }
    }

    /**
     * Returns null and writes nothing when the token is null, empty or undecodable. Otherwise it
     * writes the decoded account fields plus the token, and returns the payload. A hasPremium
     * argument overrides the JWT claim, and if both are null the stored value is kept. Playlists
     * and avatarUrl only overwrite stored values when they are passed.
     */
    fun saveProfileLoginState(
        token: String?,
        avatarUrl: String? = null,
        playlists: List<Playlist>? = null,
        hasPremium: Boolean? = null
    ): JwtPayload? {
        if (token.isNullOrEmpty()) return null

        val payload = JwtUtils.decodeJwtPayloadTyped(token) ?: return null

        val hasPremiumValue = hasPremium ?: payload.hasPremium
        if (hasPremiumValue != null) AppPrefs.hasPremium = hasPremiumValue

        AppPrefs.accountId = payload.accountId
        AppPrefs.noAuth = payload.noAuth
        AppPrefs.handle = payload.handle
        AppPrefs.authToken = token
        AppPrefs.loggedIn = true
        // The decoded handle is written even when it overwrites an earlier value. Playlists,
        // though, are only replaced when the caller supplies them, so the add-playlist path, which
        // passes none here, keeps the list it already stored.
        playlists?.let { AppPrefs.playlists = it }
        avatarUrl?.let { AppPrefs.avatarUrl = it }

        return payload
    }
}
