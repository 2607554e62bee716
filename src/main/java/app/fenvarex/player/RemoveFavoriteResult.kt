/*
 * Reports whether a favorite removal actually took effect on the server.
 */
package app.fenvarex.player

data class RemoveFavoriteResult(val removed: Boolean)
