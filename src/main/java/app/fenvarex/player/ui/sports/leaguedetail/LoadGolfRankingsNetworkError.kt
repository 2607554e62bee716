/*
 * Wraps an IOException as a deferred action that passes its message, or "Network Error", to
 * onError.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import java.io.IOException

internal class LoadGolfRankingsNetworkError(
    private val onError: (String) -> Unit,
    private val e: IOException
) : () -> Unit { override operator fun invoke() { onError(e.message ?: "Network Error") } }
