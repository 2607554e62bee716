/*
 * Coach record with an id and a name; photo and nationality may be null.
 */
package app.fenvarex.player

data class TeamCoach(val id: String, val name: String, val photo: String?, val nationality: String?)
