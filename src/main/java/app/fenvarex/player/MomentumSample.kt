/*
 * Holds one momentum reading: a minute with separate home and away float values.
 */
package app.fenvarex.player

data class MomentumSample(val minute: Int, val home: Float, val away: Float)
