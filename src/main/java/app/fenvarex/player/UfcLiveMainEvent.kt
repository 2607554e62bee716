/*
 * Wraps the main event's fighters; the list itself may be null.
 */
package app.fenvarex.player

data class UfcLiveMainEvent(val fighters: List<UfcLiveFighter>?)
