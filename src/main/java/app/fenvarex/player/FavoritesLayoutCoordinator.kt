/*
 * Runs Favorites layout saves one at a time. Queued saves are keyed by section, so a newer order
 * for a waiting section replaces it, and each save carries a FavoritesMutationSequence token that
 * is rechecked after every network step. A save fetches the sort preference for its revision,
 * fetches the watchlist, and builds a full layout with FavoritesLayoutBuilder before sending it. A
 * revision conflict restarts from the preference fetch once, and an unavailable revisioned
 * endpoint switches to the fallback save. Every path ends in a finish method that clears the
 * in-flight flag and drains the next queued save.
 */
package app.fenvarex.player

import android.app.Activity

internal class FavoritesLayoutCoordinator(
    private val transport: FavoritesLayoutTransport,
    private val onSaved: (FavoritesSortPreference?) -> Unit,
    private val onError: (String?) -> Unit
) {
    constructor(
        activity: Activity,
        onSaved: (FavoritesSortPreference?) -> Unit,
        onError: (String?) -> Unit
    ) : this(AndroidFavoritesLayoutTransport(activity), onSaved, onError)

    private data class QueuedLayout(
        val order: FavoritesSectionOrder,
        val intentToken: Long
    )

    /**
     * Replacing an entry keeps the section's original place in the queue.
     */
    private val queuedBySection = LinkedHashMap<String, QueuedLayout>()
    /**
     * This is set from the start of execute until a finish method runs; while it is true, save
     * only queues.
     */
    private var operationInFlight = false

    fun save(order: FavoritesSectionOrder) {
        // The token is claimed at save time. Drain and each callback check it with
        // isCurrentLayout, and a save that fails the check ends without calling onSaved or
        // onError.
        queuedBySection[order.mediaType] = QueuedLayout(order, FavoritesMutationSequence.claimLayout())
        drain()
    }

    private fun drain() {
        if (operationInFlight) return
        // This takes the oldest queued section and returns when the queue is empty.
        val next = queuedBySection.entries.firstOrNull() ?: return
        val queued = next.value
        queuedBySection.remove(next.key)
        // Stale entries are skipped recursively until one passes or the queue runs out.
        if (!FavoritesMutationSequence.isCurrentLayout(queued.intentToken)) {
            drain()
            return
        }
        operationInFlight = true
        execute(queued.order, queued.intentToken, conflictAttempt = 0)
    }

    private fun execute(order: FavoritesSectionOrder, intentToken: Long, conflictAttempt: Int) {
        transport.fetchPreference(
            onSuccess = { preference ->
                executePreference(intentToken, order, conflictAttempt, preference)
            },
            onError = { failure -> executeFailure(intentToken, order, failure) }
        )
    }

    private fun executePreference(
        intentToken: Long,
        order: FavoritesSectionOrder,
        conflictAttempt: Int,
        preference: FavoritesSortPreference
    ) {
        // A stale save ends silently. Otherwise the preference's revision becomes the expected
        // revision for the layout request.
        if (!FavoritesMutationSequence.isCurrentLayout(intentToken)) return finishSuperseded()
        val sort = WatchlistSorter.configFromPreference(preference)
        // A negative revision or a preference WatchlistSorter cannot turn into a config is
        // reported as an error without fetching the watchlist.
        if (preference.revision < 0 || sort == null) {
            return finishError("Invalid Favorites sort preference returned by server")
        }
        fetchSnapshot(order, intentToken, preference.revision, conflictAttempt)
    }

    private fun executeFailure(
        intentToken: Long,
        order: FavoritesSectionOrder,
        failure: FavoritesApiFailure
    ) {
        // An unauthorized failure ends like a superseded save, so onError is not called.
        if (failure.isUnauthorized || !FavoritesMutationSequence.isCurrentLayout(intentToken)) {
            return finishSuperseded()
        }
        if (failure.statusCode.isRevisionedEndpointUnavailable(failure.message)) {
            executeFallback(order, intentToken)
        } else {
            finishError(failure.message)
        }
    }

    /**
     * The fallback request sends no revision, and on success onSaved receives null instead of a
     * preference.
     */
    private fun executeFallback(order: FavoritesSectionOrder, intentToken: Long) {
        transport.saveFallback(
            order.fallbackRequest,
            onSuccess = {
                if (FavoritesMutationSequence.isCurrentLayout(intentToken)) finishSuccess(null)
                else finishSuperseded()
            },
            onError = { failure ->
                if (failure.isUnauthorized) finishSuperseded()
                else if (FavoritesMutationSequence.isCurrentLayout(intentToken)) {
                    finishError(failure.message)
                } else finishSuperseded()
            }
        )
    }

    private fun fetchSnapshot(
        order: FavoritesSectionOrder,
        intentToken: Long,
        expectedRevision: Long,
        conflictAttempt: Int
    ) {
        // Builder exceptions, such as duplicate identities or a live TV favorite without a
        // playlist, become an onError message rather than propagating.
        transport.fetchWatchlist(
            onSuccess = { data ->
                if (!FavoritesMutationSequence.isCurrentLayout(intentToken)) finishSuperseded()
                else runCatching { FavoritesLayoutBuilder.build(data, expectedRevision, order) }
                    .onSuccess { layout -> patchLayout(order, intentToken, layout, conflictAttempt) }
                    .onFailure { failure -> finishError(failure.message ?: "Invalid Favorites layout") }
            },
            onError = { failure ->
                if (failure.isUnauthorized) finishSuperseded()
                else if (FavoritesMutationSequence.isCurrentLayout(intentToken)) {
                    finishError(failure.message)
                } else finishSuperseded()
            }
        )
    }

    private fun patchLayout(
        order: FavoritesSectionOrder,
        intentToken: Long,
        payload: FavoritesLayoutRequest,
        conflictAttempt: Int
    ) {
        transport.saveLayout(
            payload,
            onSuccess = { response ->
                if (!FavoritesMutationSequence.isCurrentLayout(intentToken)) return@saveLayout finishSuperseded()
                val preference = response.sortPreference
                if (preference == null) return@saveLayout finishError("Invalid Favorites layout response returned by server")
                if (WatchlistSorter.configFromPreference(preference) != WatchlistSorter.customConfig() ||
                    preference.revision != payload.expectedRevision + 1
                ) {
                    return@saveLayout finishError("Invalid Favorites layout response returned by server")
                }
                finishSuccess(preference)
            },
            onError = { failure ->
                if (failure.isUnauthorized || !FavoritesMutationSequence.isCurrentLayout(intentToken)) {
                    finishSuperseded()
                    return@saveLayout
                }
                if (failure.statusCode.isRevisionedEndpointUnavailable(failure.message)) {
                    executeFallback(order, intentToken)
                } else if (failure.statusCode == HTTP_CONFLICT && conflictAttempt < MAX_CONFLICT_RETRIES) {
                    execute(order, intentToken, conflictAttempt + 1)
                } else finishError(failure.message)
            }
        )
    }

    /**
     * The flag is cleared before the callback, so a save made inside onError starts immediately
     * and the following drain returns early.
     */
    private fun finishError(message: String?) {
        operationInFlight = false
        onError(message)
        drain()
    }

    private fun finishSuccess(preference: FavoritesSortPreference?) {
        operationInFlight = false
        onSaved(preference)
        drain()
    }

    /**
     * No callback runs; the next queued save simply starts.
     */
    private fun finishSuperseded() {
        operationInFlight = false
        drain()
    }

    private companion object {
        const val HTTP_CONFLICT = 409
        const val MAX_CONFLICT_RETRIES = 1
    }
}
