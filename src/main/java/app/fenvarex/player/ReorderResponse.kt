/*
 * Reply to a reorder request, wrapping the updated count.
 */
package app.fenvarex.player

data class ReorderResponse(val status: Int, val data: ReorderData)
