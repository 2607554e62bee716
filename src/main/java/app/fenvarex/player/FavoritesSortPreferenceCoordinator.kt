/*
 * Keeps the Favorites sort choice in step between local storage in WatchlistSorter and a server
 * record guarded by a revision number. Callers apply a full layout with acceptLayoutPreference,
 * pick a non-custom sort with select, or ask for the server value with refresh. Transport
 * callbacks then run completeLoad, failLoad or failWrite. The shared state holds the last
 * validated server preference, at most one pending sort choice with its sequence token, and
 * in-flight flags for loading and saving. Because of those flags, drainPendingWrite sends one save
 * at a time and only after a preference has been loaded. intentGeneration grows with each new
 * intent, so a finished save can tell whether it is stale.
 */
package app.fenvarex.player

import android.app.Activity

import app.fenvarex.player.domain.model.SortConfig
import app.fenvarex.player.domain.model.SortOption

internal class FavoritesSortPreferenceCoordinator(
    private val transport: FavoritesSortPreferenceTransport,
    private val onConfigApplied: (SortConfig) -> Unit,
    private val onSyncError: (String?) -> Unit,
) {
    private var currentPreference: FavoritesSortPreference? = null
    private val readyCallbacks = mutableListOf<(SortConfig) -> Unit>()
    /**
     * Incremented by every layout, select or supersede call; a save captures it so its callback
     * can detect that a newer intent started meanwhile.
     */
    private var intentGeneration = 0L
    /**
     * Token from FavoritesMutationSequence.claimSort; once isCurrentSort reports it false, the
     * pending choice was superseded elsewhere and is dropped.
     */
    private var pendingIntentToken: Long? = null
    private var pendingConfig: SortConfig? = null
    private var saveInFlight = false
    private var loadInFlight = false
    /**
     * Sticky across merged refresh calls: if any caller asked for errors, the single shared load
     * reports them; reset when the load settles.
     */
    private var loadShouldReportErrors = false
    /**
     * Counts 409 retries for the current intent, capped at MAX_CONFLICT_RETRIES, so one conflict
     * triggers a reload and retry and a second gives up.
     */
    private var conflictRetries = 0
    /**
     * Cleared when the revisioned endpoint is reported unavailable; while false, select only
     * persists locally and no save is sent.
     */
    private var revisionedApiAvailable = true

    constructor(
        activity: Activity,
        onConfigApplied: (SortConfig) -> Unit,
        onSyncError: (String?) -> Unit,
    ) : this(AndroidFavoritesSortPreferenceTransport(activity), onConfigApplied, onSyncError)

    /**
     * A null preference falls back to the custom config locally and leaves currentPreference
     * untouched; a preference that fails validatedConfig returns early, after the pending intent
     * has already been cleared.
     */
    fun acceptLayoutPreference(preference: FavoritesSortPreference?) {
        intentGeneration++
        pendingConfig = null
        pendingIntentToken = null
        conflictRetries = 0
        if (preference == null) {
            val config = WatchlistSorter.customConfig()
            WatchlistSorter.persistConfig(config)
            onConfigApplied(config)
            return
        }
        val config = validatedConfig(preference) ?: return
        revisionedApiAvailable = true
        currentPreference = preference
        WatchlistSorter.persistConfig(config)
        onConfigApplied(config)
    }

    /**
     * Concurrent calls are merged: each adds its callback, but only the first starts a fetch, and
     * every queued callback gets that one result.
     */
    fun refresh(reportErrors: Boolean = false, onReady: (SortConfig) -> Unit = {}) {
        readyCallbacks += onReady
        loadShouldReportErrors = loadShouldReportErrors || reportErrors
        if (loadInFlight) return
        loadInFlight = true
        transport.fetch(::completeLoad) { failure ->
            failLoad(failure.statusCode, failure.message)
        }
    }

    /**
     * The choice is persisted locally before any network step. With no known server preference, a
     * load is started and completeLoad drains the write, since a save needs the current revision.
     */
    fun select(config: SortConfig) {
        require(config.option != SortOption.CUSTOM) {
            "Custom Favorites sorting must be saved with a complete layout"
        }
        WatchlistSorter.persistConfig(config)
        pendingConfig = config
        pendingIntentToken = FavoritesMutationSequence.claimSort()
        conflictRetries = 0
        intentGeneration++
        if (!revisionedApiAvailable) {
            pendingConfig = null
            pendingIntentToken = null
            return
        }
        if (currentPreference == null) {
            refresh(reportErrors = true)
        } else {
            drainPendingWrite()
        }
    }

    /**
     * Invalidates any pending sort choice without touching stored config; a save already in flight
     * sees the changed generation when it finishes.
     */
    fun supersedeWithLayout() {
        intentGeneration++
        pendingConfig = null
        pendingIntentToken = null
        conflictRetries = 0
    }

    /**
     * A pending local choice wins over the loaded value: the server config is applied only when
     * nothing is pending, and ready callbacks get the pending config instead. The pending write is
     * then retried against the freshly loaded revision.
     */
    private fun completeLoad(preference: FavoritesSortPreference) {
        loadInFlight = false
        loadShouldReportErrors = false
        discardExternallySupersededIntent()
        val loadedConfig = validatedConfig(preference)
        // An invalid load falls back to the locally persisted config and reports an error only if
        // a write was waiting on it.
        val config = if (loadedConfig == null) {
            currentPreference = null
            if (pendingConfig != null) {
                pendingConfig = null
                pendingIntentToken = null
                onSyncError("Invalid Favorites sort preference returned by server")
            }
            WatchlistSorter.loadPersistedConfig()
        } else {
            revisionedApiAvailable = true
            currentPreference = preference
            if (pendingConfig == null) {
                WatchlistSorter.persistConfig(loadedConfig)
                onConfigApplied(loadedConfig)
            }
            pendingConfig ?: loadedConfig
        }
        dispatchReady(config)
        drainPendingWrite()
    }

    /**
     * A 401 drops the pending choice and the waiting callbacks without reporting, so queued
     * onReady callbacks are never called.
     */
    private fun failLoad(statusCode: Int?, message: String?) {
        loadInFlight = false
        if (statusCode == HTTP_UNAUTHORIZED) {
            loadShouldReportErrors = false
            pendingConfig = null
            pendingIntentToken = null
            readyCallbacks.clear()
            return
        }
        // Computed before discardExternallySupersededIntent, which clears the token this check
        // needs.
        val supersededDuringLoad = pendingIntentToken?.let { token ->
            !FavoritesMutationSequence.isCurrentSort(token)
        } == true
        discardExternallySupersededIntent()
        val shouldReport = !supersededDuringLoad &&
            (loadShouldReportErrors || pendingConfig != null)
        loadShouldReportErrors = false
        if (isRevisionedEndpointUnavailable(statusCode, message)) {
            revisionedApiAvailable = false
            pendingConfig = null
            pendingIntentToken = null
        } else if (shouldReport) {
            pendingConfig = null
            pendingIntentToken = null
            // Before reporting, the last known server config is re-applied so the UI rolls back
            // from the unsaved choice.
            currentPreference?.let { preference ->
                validatedConfig(preference)?.let { config ->
                    WatchlistSorter.persistConfig(config)
                    onConfigApplied(config)
                }
            }
            onSyncError(message)
        }
        // On every non-401 failure, ready callbacks receive the locally persisted config.
        dispatchReady(WatchlistSorter.loadPersistedConfig())
    }

    private fun discardExternallySupersededIntent() {
        val token = pendingIntentToken ?: return
        if (!FavoritesMutationSequence.isCurrentSort(token)) {
            pendingConfig = null
            pendingIntentToken = null
            conflictRetries = 0
        }
    }

    private fun dispatchReady(config: SortConfig) {
        // Copied and cleared first, so a callback that calls refresh again queues onto a fresh
        // list rather than the one being iterated.
        val callbacks = readyCallbacks.toList()
        readyCallbacks.clear()
        callbacks.forEach { callback -> callback(config) }
    }

    /**
     * Sends nothing unless a config, token and server preference all exist and no load or save is
     * running. Example: current revision 5 gives expectedRevision 5; success then needs
     * saved.revision 6 and a config equal to the one sent, otherwise failWrite runs with no status
     * code.
     */
    private fun drainPendingWrite() {
        val config = pendingConfig ?: return
        val token = pendingIntentToken ?: return
        val current = currentPreference ?: return
        if (saveInFlight || loadInFlight || !revisionedApiAvailable) return
        saveInFlight = true
        val requestGeneration = intentGeneration
        val expectedRevision = current.revision
        val request = WatchlistSorter.updateRequestFromConfig(config, expectedRevision)
        transport.save(
            request = request,
            onSuccess = { saved ->
                saveInFlight = false
                val savedConfig = validatedConfig(saved)
                if (savedConfig != config || saved.revision != expectedRevision + 1) {
                    failWrite(
                        requestGeneration = requestGeneration,
                        intentToken = token,
                        statusCode = null,
                        message = "Invalid Favorites sort preference returned by server",
                    )
                } else {
                    currentPreference = saved
                    // A newer intent arrived during the save; drain again so whatever is now
                    // pending goes out against the new revision.
                    if (requestGeneration != intentGeneration) {
                        drainPendingWrite()
                    } else if (!FavoritesMutationSequence.isCurrentSort(token)) {
                        pendingConfig = null
                        pendingIntentToken = null
                        conflictRetries = 0
                    } else {
                        conflictRetries = 0
                        // Pending state is cleared only if it still holds the config just saved.
                        if (pendingConfig == config) {
                            pendingConfig = null
                            pendingIntentToken = null
                            WatchlistSorter.persistConfig(savedConfig)
                        }
                        drainPendingWrite()
                    }
                }
            },
            onFailure = { failure ->
                failWrite(requestGeneration, token, failure.statusCode, failure.message)
            },
        )
    }

    /**
     * Checks run in order: 401, stale generation, superseded token, unavailable endpoint,
     * retryable conflict, then rollback.
     */
    private fun failWrite(
        requestGeneration: Long,
        intentToken: Long,
        statusCode: Int?,
        message: String?,
    ) {
        saveInFlight = false
        if (statusCode == HTTP_UNAUTHORIZED) {
            pendingConfig = null
            pendingIntentToken = null
            conflictRetries = 0
            return
        }
        // For a stale generation, a newer pending choice that is still current is sent after a
        // reload fetches a fresh revision; otherwise it is dropped.
        if (requestGeneration != intentGeneration) {
            val hasExternalNewer = pendingConfig != null &&
                pendingIntentToken?.let(FavoritesMutationSequence::isCurrentSort) == true
            if (hasExternalNewer) {
                refresh(reportErrors = true)
            } else {
                pendingConfig = null
                pendingIntentToken = null
            }
            return
        }
        if (!FavoritesMutationSequence.isCurrentSort(intentToken)) {
            pendingConfig = null
            pendingIntentToken = null
            conflictRetries = 0
            return
        }
        if (isRevisionedEndpointUnavailable(statusCode, message)) {
            revisionedApiAvailable = false
            pendingConfig = null
            pendingIntentToken = null
            return
        }
        // Example: the first 409 with conflictRetries 0 makes it 1 and reloads, and completeLoad
        // resends the same config with the new revision; a second 409 falls through to rollback.
        if (statusCode == HTTP_CONFLICT && conflictRetries < MAX_CONFLICT_RETRIES) {
            conflictRetries++
            refresh(reportErrors = true)
            return
        }
        // Rollback re-applies the last server config, forgets it, and reloads silently so any
        // later write starts from a fresh revision.
        pendingConfig = null
        pendingIntentToken = null
        currentPreference?.let { preference ->
            validatedConfig(preference)?.let { config ->
                WatchlistSorter.persistConfig(config)
                onConfigApplied(config)
            }
        }
        currentPreference = null
        refresh(reportErrors = false)
        onSyncError(message)
    }

    private fun validatedConfig(preference: FavoritesSortPreference): SortConfig? {
        // Negative revisions are rejected here; everything else is up to configFromPreference.
        if (preference.revision < 0) return null
        return WatchlistSorter.configFromPreference(preference)
    }

    private companion object {
        const val HTTP_CONFLICT = 409
        const val HTTP_UNAUTHORIZED = 401
        /**
         * Reset to zero by each new intent and by a successful save.
         */
        const val MAX_CONFLICT_RETRIES = 1
    }
}
