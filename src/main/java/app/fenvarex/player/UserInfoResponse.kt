/*
 * Pairs an integer status code with a list of UserInfo records.
 */
package app.fenvarex.player

data class UserInfoResponse(val status: Int, val data: List<UserInfo>)
