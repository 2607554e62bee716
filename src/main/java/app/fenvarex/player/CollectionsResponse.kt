/*
 * Carries an integer status, a list of CollectionItem summaries and a Meta.
 */
package app.fenvarex.player

data class CollectionsResponse(
    val status: Int,
    val data: List<CollectionItem>,
    val meta: Meta
)
