package app.fenvarex.player

import callbacks.NoArgAction
import callbacks.PlayerClickCallback

/**
 * Every call reports through callbacks instead of returning; saveFallback's success passes
 * nothing, unlike the other three.
 */
internal interface FavoritesLayoutTransport {
    fun fetchWatchlist(
        onSuccess: PlayerClickCallback,
        onFailure: PlayerClickCallback,
    )

    fun fetchPreference(
        onSuccess: PlayerClickCallback,
        onFailure: PlayerClickCallback,
    )

    fun saveLayout(
        request: FavoritesLayoutRequest,
        onSuccess: PlayerClickCallback,
        onFailure: PlayerClickCallback,
    )

    fun saveFallback(
        request: ReorderRequest,
        onSuccess: NoArgAction,
        onFailure: PlayerClickCallback,
    )
}
