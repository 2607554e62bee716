/*
 * Pairs per-section item lists, keyed by string, with the expected revision used when saving a
 * layout.
 */
package app.fenvarex.player

internal data class FavoritesLayoutRequest(
    val expectedRevision: Long,
    val sections: Map<String, List<FavoritesLayoutItem>>,
)
