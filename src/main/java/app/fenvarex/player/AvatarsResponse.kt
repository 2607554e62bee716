/*
 * Response that carries an integer status and a list of strings.
 */
package app.fenvarex.player

data class AvatarsResponse(val status: Int, val data: List<String>)
