/*
 * Names an entity by type and key; canonicalEntityKey defaults to null.
 */
package app.fenvarex.player

data class InteractionRequest(
    val entityType:         String,
    val entityKey:          String,
    val canonicalEntityKey: String? = null
)
