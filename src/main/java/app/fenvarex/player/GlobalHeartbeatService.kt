/*
 * Runs a repeating, authenticated heartbeat while the app is in the foreground and applies each
 * reply to local preferences. onStart and onStop set the foreground flag and start or stop the
 * coroutine job, and stopping also cancels any call still in flight. initialize must run before
 * the first heartbeat, because request building and the network check read application. Each beat
 * passes its checks, is enqueued on OkHttp, and is turned into a suspending call. A successful
 * reply is parsed and merged into AppPrefs; a 401 that AuthFailureGuard allows clears user data
 * and opens the login screen.
 */
package app.fenvarex.player

import unnamed.BaseDrawerActivity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.fenvarex.player.ui.appmessage.AppMessageDialogPresenter
import app.fenvarex.player.ui.appmessage.AppMessageQueue
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

object GlobalHeartbeatService : DefaultLifecycleObserver {
    private const val HEARTBEAT_INTERVAL_MS = 5000L
    private const val HEARTBEAT_INTERVAL_WEAK_MS = 10000L
    private const val HTTP_UNAUTHORIZED = 401
    private const val TAG = "GlobalHeartbeat"

    /**
     * Volatile, so a loop running on an IO thread sees the writes that the lifecycle callbacks
     * make on another thread.
     */
    @Volatile
    internal var isAppInForeground = false
        private set
    private var heartbeatJob: Job? = null

    /**
     * Holds only the most recent enqueued call, replaced by each executeHeartbeatRequest, so
     * stopHeartbeat can cancel it directly.
     */
    private var currentHeartbeatCall: Call? = null
    /**
     * With SupervisorJob, one failed child does not cancel the scope or its siblings; the handler
     * logs uncaught exceptions from launched coroutines instead of letting them crash the app.
     */
    private val serviceScope = CoroutineScope(
        Dispatchers.IO +
                SupervisorJob() +
                CoroutineExceptionHandler { _, throwable ->
                    Log.e(TAG, "Uncaught Exception Error", throwable)
                }
    )
    /**
     * Reading this before initialize throws; buildHeartbeatRequest turns that into null and
     * hasNetworkConnection turns it into false.
     */
    lateinit var application: Application

    /**
     * Returns null instead of throwing when the URL is invalid or application is unset. trimEnd
     * keeps a single slash, so "host/" becomes "host/v2/heartbeat".
     */
    private fun buildHeartbeatRequest(): Request? = try {
        val api = "${application.getString(R.string.api_host).trimEnd('/')}/v2/heartbeat"
        Request.Builder().apply {
            url(api)
            header("Authorization", "Bearer ${AppPrefs.authToken ?: "NoAuth"}")
        }.build()
    } catch (e: Exception) {
        null
    }

    /**
     * The cheap network and initialization checks run before the token is decoded; a missing
     * token, or a payload with a null or empty profileId, blocks sending.
     */
    private fun canSendHeartbeat(): Boolean {
        if (!hasNetworkConnection() || !AppPrefs.isInitialized) return false
        val token = AppPrefs.authToken ?: return false
        val profileId = JwtUtils.decodeJwtPayloadTyped(token)?.profileId
        return !profileId.isNullOrEmpty()
    }

    internal fun clearUserData() {
        try {
            serviceScope.launch(Dispatchers.IO) { AppPrefs.clearAllPrefs() }
            AppPrefs.clearAllPrefs()
        } catch (e: Exception) {
            Log.e(TAG, "Error Clearing User Data", e)
        }
    }

    /**
     * If profiles exist but none is selected, the first element is marked selected in place and
     * the list is written back; a null or empty list is left as it is.
     */
    private fun ensureProfileSelected() {
        val profiles = AppPrefs.userProfiles ?: return
        if (profiles.isEmpty()) return
        if (profiles.any { it.isSelected }) return

        AppPrefs.userProfiles = profiles.toMutableList().also { it.first().isSelected = true }
    }

    /**
     * The coroutine is cancelled together with the call. A response that arrives after
     * cancellation is closed by the onCancellation lambda, and otherwise the caller owns the
     * returned response.
     */
    private suspend fun executeHeartbeatRequest(request: Request): Response =
        suspendCancellableCoroutine { continuation ->
            val call = sharedClient.newCall(request)
            currentHeartbeatCall = call
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    continuation.resume(response) { _ -> response.close() }
                }
            })
        }

    /**
     * use closes the response on every path; failures other than a permitted 401 are ignored
     * without logging.
     */
    private fun handleHeartbeatResponse(response: Response) = response.use {
        when {
            it.isSuccessful -> processSuccessfulHeartbeat(it)
            it.code == HTTP_UNAUTHORIZED && AuthFailureGuard.shouldLogoutOn401() -> handleUnauthorized()
        }
    }

    /**
     * Runs on the main dispatcher, clearing stored data before the login screen is shown.
     */
    private fun handleUnauthorized() {
        serviceScope.launch(Dispatchers.Main) {
            clearUserData()
            launchLoginActivity()
        }
    }

    /**
     * Checks only that the active network advertises INTERNET; any lookup error counts as offline.
     */
    private fun hasNetworkConnection(): Boolean {
        return try {
            val connectivityManager =
                application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } catch (e: Exception) {
            Log.e(TAG, "Error Checking Network Connection", e)
            false
        }
    }

    /**
     * NEW_TASK is needed because the activity is started from the Application context, not from an
     * Activity.
     */
    internal fun launchLoginActivity() {
        try {
            Intent(application, LoginActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }.also { application.startActivity(it) }
        } catch (e: Exception) {
            Log.e(TAG, "Failed To Launch Login Activity", e)
        }
    }

    // Server entries win, but locally watched items keep their watched flag and fill in missing ids.
    private fun mergeWatchedProgress(
        cached: List<RecentlyWatchedMetadata>?,
        incoming: List<RecentlyWatchedMetadata>?
    ): List<RecentlyWatchedMetadata>? {
        if (incoming == null) return cached
        if (cached == null) return incoming
        // Only cached entries marked watched take part. Keys join mediaId and mediaType, so id 42
        // with type "movie" gives "42_movie".
        val cachedByKey = cached
            .filter { it.watched == true }
            .associateBy { "${it.mediaId}_${it.mediaType}" }
        val merged = incoming.map { item ->
            val local = cachedByKey["${item.mediaId}_${item.mediaType}"]
            when {
                local != null && local.watched == true && item.watched != true -> item.copy(
                    watched = true,
                    tmdbId = item.tmdbId ?: local.tmdbId,
                    season = item.season ?: local.season,
                    episodeNum = item.episodeNum ?: local.episodeNum,
                )

                // Reached when the local watched entry exists but the first branch did not apply,
                // for example when the server already says watched; it still backfills tmdbId,
                // season and episodeNum.
                local != null && item.tmdbId == null && local.tmdbId != null -> item.copy(
                    tmdbId = local.tmdbId,
                    season = item.season ?: local.season,
                    episodeNum = item.episodeNum ?: local.episodeNum,
                )

                else -> item
            }
        }.toMutableList()
        // Cached watched items missing from the server list are appended, but only when the server
        // list is non-empty. Example: cached [A watched] with incoming [B] gives [B, A]; with
        // incoming [] it gives [].
        if (incoming.isNotEmpty()) {
            cachedByKey.forEach { (key, metadata) ->
                if (merged.none { "${it.mediaId}_${it.mediaType}" == key }) merged.add(metadata)
            }
        }
        return merged
    }

    private fun processSuccessfulHeartbeat(response: Response) {
        // Called before parsing, so an unparsable body still counts as a successful beat for the
        // guard.
        AuthFailureGuard.onSuccess()
        try {
            response.body?.string()?.let {
                updateAppData(sharedGson.fromJson(it, HeartBeatResponse::class.java))
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed Parsing Heartbeat Response", e)
        }
    }

    /**
     * CancellationException is rethrown so that stopping the job ends this call; other errors are
     * logged and swallowed.
     */
    internal suspend fun sendHeartbeat() {
        if (!canSendHeartbeat()) return
        val request = buildHeartbeatRequest() ?: return
        try {
            handleHeartbeatResponse(executeHeartbeatRequest(request))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e(TAG, "Failed to Send Heartbeat", e)
        }
    }

    private fun startHeartbeat() {
        stopHeartbeat()
        // The loop checks the foreground flag too, so it ends after onStop even before
        // cancellation lands; weak devices beat every 10 s, others every 5 s.
        heartbeatJob = serviceScope.launch { startHeartbeatLoop() }
    }

    /**
     * Calling this when nothing is running does nothing; clearing both references lets
     * startHeartbeat begin fresh.
     */
    private fun stopHeartbeat() {
        heartbeatJob?.cancel()
        heartbeatJob = null
        currentHeartbeatCall?.cancel()
        currentHeartbeatCall = null
    }

    private fun updateAppData(response: HeartBeatResponse) {
        val data = response.data ?: return
        // A reply that carries none of these fields returns early and leaves stored data
        // untouched.
        if (
            data.forceLogout != true && data.bookmarks == null && data.hasPremium == null && data.recentlyWatchedProgress == null &&
            data.profiles == null && data.appMessages == null
        ) {
            return
        }
        // forceLogout takes precedence; nothing else in the same reply is stored.
        if (data.forceLogout == true) {
            handleUnauthorized()
            return
        }

        // Captured before batchUpdate so that the premium and progress comparisons below use the
        // values from before this update.
        val previousPremium = AppPrefs.hasPremium
        val oldRecentList = AppPrefs.recentlyWatchedProgress
        val normalizedRecentList = AppPrefs.normalizeRecentlyWatchedProgressForStorage(
            mergeWatchedProgress(oldRecentList, data.recentlyWatchedProgress)
        )

        AppPrefs.batchUpdate {
            data.bookmarks?.let { putString("favorites", sharedGson.toJson(it)) }
            data.hasPremium?.let { putBoolean("hasPremium", it) }
            // Written on every reply that gets this far, holding the merged list or null.
            putString(
                "recentlyWatchedProgress",
                normalizedRecentList?.let { sharedGson.toJson(it) }
            )
        }

        data.hasPremium?.let {
            // A change in premium status flags the drawer for rebuild and reapplies the watch
            // state on the main thread.
            if (data.hasPremium != previousPremium) {
                BaseDrawerActivity.pendingRebuild = true
                serviceScope.launch(Dispatchers.Main) { WatchProgressUtils.applyPendingWatchStateAfterProfileSwitch() }
            }
        }

        if (WatchProgressUtils.hasProgressListChanged(oldRecentList, normalizedRecentList)) {
            WatchProgressUtils.markProgressAsChanged()
        }
        PinManager.refresh()

        data.profiles?.let { updateUserProfiles(it) }

        data.appMessages
            ?.takeIf { it.isNotEmpty() }
            ?.let { messages ->
                AppMessageQueue.enqueue(messages)
                // Posted to the main looper because the dialog presenter is driven from the main
                // thread.
                Handler(Looper.getMainLooper()).post { AppMessageDialogPresenter.pumpIfIdle() }
            }
    }

    /**
     * The profile list is rebuilt from the server list, so local profiles the server omits are
     * dropped. Selection follows the current profile id, and category preferences are kept by
     * matching id. If the current id is no longer present, ensureProfileSelected selects the first
     * profile.
     */
    private fun updateUserProfiles(profileDataList: List<UserProfileData>) {
        val currentProfileId = AppPrefs.currentProfile?.id
        val existingProfilesMap = AppPrefs.userProfiles.orEmpty().associateBy { it.id }

        AppPrefs.userProfiles =
            profileDataList.map { profileData ->
                existingProfilesMap[profileData.profileId].let { existingProfile ->
                    UserProfile(
                        id = profileData.profileId,
                        name = profileData.profileName,
                        avatarUrl = profileData.avatarUrl,
                        isSelected = profileData.profileId == currentProfileId,
                        categoryPreferences = existingProfile?.categoryPreferences
                            ?: UserCategoryPreferences(),
                    )
                }
            }
        ensureProfileSelected()
    }

    /**
     * sendHeartbeat already catches most errors; this layer again logs anything else and passes
     * cancellation through.
     */
    suspend fun forceHeartbeat() {
        try {
            sendHeartbeat()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "Force heartbeat failed", e)
        }
    }

    /**
     * Must run before onStart triggers a heartbeat.
     */
    fun initialize(app: Application) {
        application = app
    }

    override fun onStart(owner: LifecycleOwner) {
        isAppInForeground = true
        startHeartbeat()
    }

    override fun onResume(owner: LifecycleOwner) {}

    /**
     * The flag is cleared before stopping, so the loop can see it even before cancellation takes
     * effect.
     */
    override fun onStop(owner: LifecycleOwner) {
        isAppInForeground = false
        stopHeartbeat()
    }
}
