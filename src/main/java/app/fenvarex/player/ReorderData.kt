/*
 * Holds the count of items a reorder request changed.
 */
package app.fenvarex.player

data class ReorderData(val updated: Int)
