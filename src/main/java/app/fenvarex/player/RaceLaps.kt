/*
 * Pairs a race's total and current lap counts, either possibly null.
 */
package app.fenvarex.player

data class RaceLaps(val total: Int?, val current: Int?)
