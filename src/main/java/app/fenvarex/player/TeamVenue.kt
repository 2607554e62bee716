/*
 * Describes a team's venue, and every field, capacity included, is nullable.
 */
package app.fenvarex.player

data class TeamVenue(val name: String?, val city: String?, val capacity: Int?, val image: String?)
