/*
 * Sends one authenticated heartbeat each time a lifecycle owner starts, and applies the server's
 * reply to stored preferences and shared in-memory state. onStart cancels any earlier job and
 * in-flight call, then runs sendHeartbeat on the IO scope; onStop cancels both. sendHeartbeat
 * checks connectivity, preference setup and a token carrying a user id before building the
 * request. executeCall turns OkHttp's callback into a suspend call and records it in pendingCall,
 * so the lifecycle callbacks can cancel it. handleResponse parses a successful body and passes it
 * to applyHeartbeat, which merges watch progress, writes favorites, premium and progress under
 * AppPreferences.lock, rebuilds profiles and queues active torrents.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.fenvarex.player.LoginActivity
import app.fenvarex.player.R
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import unnamed.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object HeartbeatManager : PageLifecycleObserver {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and the empty handler
     * swallows any uncaught exception from launched coroutines.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })

    lateinit var application: Application

    @Volatile
    var isStarted = false
    /**
     * Holds the most recent call from executeCall so that onStart and onStop can cancel it from
     * outside the coroutine.
     */
    var pendingCall: Call? = null
    var heartbeatJob: Job? = null

    @JvmStatic
    fun handleResponse(response: Response) {
        try {
            if (response.isSuccessful) {
                SessionState.onHeartbeatSuccess()
                try {
                    val bodyString = response.body?.string()
                    if (bodyString != null) {
                        val heartbeat = ApiClient.gson.fromJson(bodyString, Heartbeat::class.java)
                        applyHeartbeat(heartbeat)
                    }
                } catch (e: Exception) {
                    Log.e("GlobalHeartbeat", "Failed Parsing Heartbeat Response", e)
                }
            } else if (response.code == 401 && SessionState.isLoggedIn()) {
                scope.launch(Dispatchers.Main) {
                    AppPreferences.setLoggedIn(false)
                }
            }
        } finally {
            // Closing in finally releases the connection on every path, including a failed parse
            // or an ignored status code.
            response.close()
        }
    }

    @JvmStatic
    fun launchLoginActivity() {
        try {
            val intent =
                Intent(application, LoginActivity::class.java).apply {
                    // NEW_TASK is required because the activity is started from the Application
                    // context rather than from an Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            application.startActivity(intent)
        } catch (e: Exception) {
            Log.e("GlobalHeartbeat", "Failed To Launch Login Activity", e)
        }
    }

    @JvmStatic
    suspend fun executeCall(request: Request): Response = suspendCancellableCoroutine { cont ->
        val call = ApiClient.client.newCall(request)
        pendingCall = call

        // Cancelling the coroutine cancels the HTTP call; its later onFailure then tries to resume
        // a continuation that is already cancelled.
        cont.invokeOnCancellation { call.cancel() }

        call.enqueue(
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // If the continuation was cancelled before this response arrived, the
                    // cancellation handler closes the response so its connection is not leaked.
                    cont.resume(response) { _ -> response.close() }
                }
            },
        )
    }

    @JvmStatic
    fun applyHeartbeat(heartbeat: Heartbeat) {
        val resp = heartbeat.response ?: return

        // Returning here keeps an empty payload from reaching the writes below, where a null
        // favorites or progress value would delete the stored key.
        if (resp.shouldLogout != true &&
            resp.favorites == null &&
            resp.hasPremium == null &&
            resp.recentlyWatchedProgress == null &&
            resp.profiles == null &&
            resp.activeTorrent == null
        ) {
            return
        }

        // A logout request wins; no other field of the same payload is applied.
        if (resp.shouldLogout == true) {
            scope.launch(Dispatchers.Main) {
                AppPreferences.setLoggedIn(false)
            }
            return
        }

        // Read before the write below so that a premium change can be detected afterwards.
        val previousPremium = AppPreferences.getHasPremium()

        val previousProgress = AppPreferences.getRecentlyWatchedProgress()
        val responseProgress = resp.recentlyWatchedProgress

        // Server entries take the values they lack from synced local entries; synced local
        // entries missing from a non-empty response are kept.
        val mergedList =
            if (responseProgress != null && previousProgress != null) {
                // Only synced local entries take part in the merge; unsynced local entries are
                // dropped whenever both lists exist. Example: local synced {episodeId a,
                // episodeNumber 3, progressMs 1200} and server {a, 3, isSynced false, progressMs
                // null} become {a, 3, isSynced true, progressMs 1200}.
                val previousSynced = previousProgress.filter { it.isSynced == true }
                val prevMap =
                    previousSynced.associateBy { "${it.episodeId}_${it.episodeNumber}" }

                val reconciledResponse = responseProgress.map { serverItem ->
                    val prevItem = prevMap["${serverItem.episodeId}_${serverItem.episodeNumber}"]
                    if (prevItem != null && prevItem.isSynced == true && serverItem.isSynced != true) {
                        serverItem.copy(
                            isSynced = true,
                            lastWatchedAt = serverItem.lastWatchedAt ?: prevItem.lastWatchedAt,
                            progressMs = serverItem.progressMs ?: prevItem.progressMs,
                            durationMs = serverItem.durationMs ?: prevItem.durationMs,
                        )
                    } else if (prevItem != null && serverItem.lastWatchedAt == null && prevItem.lastWatchedAt != null) {
                        // The server entry keeps its own sync flag here; only the missing
                        // timestamp and the null progress and duration are filled from the local
                        // entry.
                        serverItem.copy(
                            lastWatchedAt = prevItem.lastWatchedAt,
                            progressMs = serverItem.progressMs ?: prevItem.progressMs,
                            durationMs = serverItem.durationMs ?: prevItem.durationMs,
                        )
                    } else {
                        serverItem
                    }
                }.toMutableList()

                // An empty server list adds nothing back, so it stores an empty list and clears
                // local progress.
                if (responseProgress.isNotEmpty()) {
                    for ((key, prevItem) in prevMap) {
                        if (!reconciledResponse.any {
                                "${it.episodeId}_${it.episodeNumber}" == key
                            }
                        ) {
                            reconciledResponse.add(prevItem)
                        }
                    }
                }

                reconciledResponse
            } else {
                // With one side null the other is used unchanged; with both null the result is
                // null, which removes the stored key below.
                responseProgress ?: previousProgress
            }

        val trimmedList = AppPreferences.trimRecentlyWatched(mergedList)

        // One editor writes all three keys together under the shared lock, and apply() commits the
        // edit asynchronously.
        synchronized(AppPreferences.lock) {
            AppPreferences.preferences.edit().apply {
                val favoritesJson = resp.favorites?.let { ApiClient.gson.toJson(it) }
                if (favoritesJson == null) {
                    remove("favorites")
                } else {
                    putString("favorites", favoritesJson)
                }

                // A null hasPremium leaves the stored value untouched, unlike favorites and
                // progress, which are removed when null.
                resp.hasPremium?.let { hasPremium ->
                    putBoolean("hasPremium", hasPremium)
                }

                val progressJson = trimmedList?.let { ApiClient.gson.toJson(it) }
                if (progressJson == null) {
                    remove("recentlyWatchedProgress")
                } else {
                    putString("recentlyWatchedProgress", progressJson)
                }
            }.apply()
        }

        // Only a reported value that differs from the one stored before this heartbeat raises the
        // change flag and sets the logged-in flag to true on the main thread.
        if (resp.hasPremium != null && resp.hasPremium != previousPremium) {
            PremiumStatus.hasChanged = true
            scope.launch(Dispatchers.Main) {
                AppPreferences.setLoggedIn(true)
            }
        }

        // Flags a change when the stored progress differs in size, entries or their sync state.
        val progressUnchanged =
            (previousProgress != null || trimmedList == null) &&
                previousProgress?.size == trimmedList?.size &&
                previousProgress.orEmpty().all { prevItem ->
                    val current = trimmedList?.firstOrNull {
                        it.episodeId == prevItem.episodeId && it.episodeNumber == prevItem.episodeNumber
                    }
                    current?.updatedAt == prevItem.updatedAt && current?.isSynced == prevItem.isSynced
                }
        // Example: previous null and trimmed null count as unchanged; previous null with an empty
        // trimmed list, or previous [x] with x's updatedAt changed on the server, set the flag.
        if (!progressUnchanged) {
            ProgressSync.hasChanges = true
        }

        // Runs on every applied payload that did not request logout, whether or not progress
        // changed.
        RecentlyWatchedNotifier.refresh()

        val profileResponses = resp.profiles
        if (profileResponses != null) {
            val activeProfileId = AppPreferences.getActiveProfile()?.id
            val storedById = AppPreferences.getProfiles()?.associateBy { it.id } ?: emptyMap()
            // The server list decides which profiles exist; settings carry over by id, new ids get
            // default settings, and selection follows the stored active profile id.
            val profiles = profileResponses.map { serverProfile ->
                Profile(
                    serverProfile.id,
                    serverProfile.name,
                    serverProfile.avatarUrl,
                    serverProfile.id == activeProfileId,
                    storedById[serverProfile.id]?.settings ?: ProfileSettings(),
                )
            }
            AppPreferences.setProfiles(profiles)

            // Makes sure one stored profile is selected.
            val storedProfiles = AppPreferences.getProfiles()
            if (!storedProfiles.isNullOrEmpty() && storedProfiles.none { it.isSelected }) {
                val selectable = ArrayList(storedProfiles)
                // Reached when the active id matches no server profile, for example when it was
                // deleted; the first profile is then marked selected and saved again.
                selectable.first().isSelected = true
                AppPreferences.setProfiles(selectable)
            }
        }

        val activeTorrents = resp.activeTorrent
        if (!activeTorrents.isNullOrEmpty()) {
            synchronized(ActiveMediaStore.lock) {
                val now = System.currentTimeMillis()
                // Expired suppressions are cleared first, so ids whose suppression has ended can
                // be queued again in this pass.
                val iterator = ActiveMediaStore.suppressedUntil.entries.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().value <= now) {
                        iterator.remove()
                    }
                }
                activeTorrents.forEach { live ->
                    if (!ActiveMediaStore.suppressedUntil.containsKey(live.id) &&
                        !ActiveMediaStore.pending.containsKey(live.id)
                    ) {
                        // Ids that are suppressed or already pending are skipped, so an existing
                        // pending entry is never overwritten.
                        ActiveMediaStore.pending[live.id] = live
                    }
                }
            }

            // Posted to the main looper after the lock is released.
            Handler(Looper.getMainLooper()).post(ActiveMediaCallback(operation = 2))
        }
    }

    suspend fun sendHeartbeat() {
        // Any exception during the check counts as no network.
        val hasNetwork = try {
            val connectivityManager =
                application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            } else {
                false
            }
        } catch (e: Exception) {
            Log.e("GlobalHeartbeat", "Error Checking Network Connection", e)
            false
        }

        if (!hasNetwork || !AppPreferences.isInitialized()) {
            return
        }

        val token = AppPreferences.getAuthToken() ?: return
        // The token must parse to a non-empty userId; otherwise no request is made.
        if (parseAuthToken(token)?.userId.isNullOrEmpty()) {
            return
        }

        val request: Request? = try {
            // Trailing slashes are trimmed from the host so that exactly one slash comes before
            // v2. The token is read a second time, so the NoAuth fallback applies only if it was
            // cleared between the two reads.
            Request.Builder()
                .url("${application.getString(R.string.api_host).trimEnd('/')}/v2/heartbeat")
                .addHeader("Authorization", "Bearer ${AppPreferences.getAuthToken() ?: "NoAuth"}")
                .build()
        } catch (e: Exception) {
            // An unusable host leaves the heartbeat unsent.
            null
        }
        if (request == null) {
            return
        }

        try {
            handleResponse(executeCall(request))
        } catch (e: Exception) {
            // Cancellation is rethrown so that cancelling the job in onStop actually stops the
            // coroutine.
            if (e is CancellationException) throw e
            Log.e("GlobalHeartbeat", "Failed to Send Heartbeat", e)
        }
    }

    suspend fun forceHeartbeat() {
        try {
            // sendHeartbeat already catches request and network-check failures; this also logs
            // exceptions from the token and preference checks that run outside those try blocks.
            sendHeartbeat()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("GlobalHeartbeat", "Force heartbeat failed", e)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
        // Each start sends exactly one heartbeat; nothing here repeats it periodically.
        heartbeatJob?.cancel()
        heartbeatJob = null

        pendingCall?.cancel()
        pendingCall = null

        heartbeatJob = scope.launch {
            sendHeartbeat()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        heartbeatJob?.cancel()
        heartbeatJob = null

        pendingCall?.cancel()
        pendingCall = null
    }
}
