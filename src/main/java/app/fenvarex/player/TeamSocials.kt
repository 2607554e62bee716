/*
 * Groups a team's social profile and website links, each of which may be null.
 */
package app.fenvarex.player

data class TeamSocials(val twitter: String?, val instagram: String?, val facebook: String?, val youtube: String?, val website: String?)
