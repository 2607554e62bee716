/*
 * Pairs two nullable strings, left and right, with value-based equality.
 */
package app.fenvarex.player

data class UfcLiveVsImg(val left: String?, val right: String?)
