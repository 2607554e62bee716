/*
 * One hole's number, par, strokes and vs-par, with strokes and vs-par held as text.
 */
package app.fenvarex.player

data class GolfScorecardHoleDto(val hole: Int?, val par: Int?, val strokes: String?, val vsPar: String?)
