/*
 * Derives routing, identity and image keys for sports models by taking the first trimmed,
 * non-blank field that passes a check. Each extension tries its fields in a fixed order, usually a
 * type-specific canonical id, then the general canonical id, then the raw id, so reordering
 * changes which id wins when several are set. Event, team and player keys must start with "ev_",
 * "tm_" or "pl_" through canonicalWithPrefix. League keys instead reject purely numeric values.
 * Image URLs are only trimmed. Most team and player keys fall back to an empty string; the rest
 * return null.
 */
package app.fenvarex.player

import app.fenvarex.player.domain.model.HallOfFamePlayer
import app.fenvarex.player.domain.model.Highlight
import app.fenvarex.player.domain.model.LiveFixture
import app.fenvarex.player.domain.model.MyPlayer
import app.fenvarex.player.domain.model.MyTeam

// Screen routing prefers the canonical event id ("ev_…") over the row id;
// if neither carries an "ev_" id, the route id is empty.
fun SportsFixture.routeGameId(): String = canonicalEventKey().orEmpty()

/**
 * For example, canonicalId " ev_42 " yields "ev_42" and id is never read; null means neither field
 * holds an "ev_" id.
 */
fun SportsFixture.canonicalEventKey(): String? =
    canonicalId.canonicalEventIdOrNull() ?: id.canonicalEventIdOrNull()

// Only "ev_"-prefixed ids are used as route ids; anything else yields an empty string.
fun Highlight.routeGameId(): String = canonicalId.canonicalEventIdOrNull() ?: id.canonicalEventIdOrNull().orEmpty()

fun HighlightDto.routeGameId(): String = canonicalId.canonicalEventIdOrNull() ?: id.canonicalEventIdOrNull().orEmpty()

fun LiveFixture.routeGameId(): String = canonicalEventKey().orEmpty()

fun LiveFixture.canonicalEventKey(): String? =
    canonicalId.canonicalEventIdOrNull() ?: id.canonicalEventIdOrNull()

fun HeroLiveGame.routeGameId(): String = canonicalEventKey().orEmpty()

fun HeroLiveGame.canonicalEventKey(): String? =
    canonicalId.canonicalEventIdOrNull() ?: id.canonicalEventIdOrNull()

/**
 * A blank imageUrl such as "  " counts as missing and falls through to logo; image values get no
 * prefix check.
 */
fun FixtureTeam.readyImageUrl(): String? = imageUrl?.cleanId() ?: logo?.cleanId()

/**
 * Tried in the order imageUrl, cutout, photo.
 */
fun TeamPlayerItem.readyImageUrl(): String? = imageUrl?.cleanId() ?: cutout?.cleanId() ?: photo?.cleanId()

fun Driver.readyImageUrl(): String? = imageUrl?.cleanId() ?: logo?.cleanId()

fun FixtureLeague.readyImageUrl(): String? = imageUrl?.cleanId() ?: logo?.cleanId()

/**
 * Because routeGameId is canonicalEventKey().orEmpty(), this yields the same "ev_" key or "".
 */
fun SportsFixture.eventPreferenceKey(): String = canonicalEventKey() ?: routeGameId()

/**
 * id is converted with toString, so a numeric id such as 17 becomes "17", fails the "tm_" check,
 * and the key is null.
 */
fun FixtureTeam.identityKey(): String? {
    return canonicalWithPrefix(canonicalId, "tm_") ?: canonicalWithPrefix(id?.toString(), "tm_")
}

/**
 * Only canonicalId is read, so a canonicalId of "tm_5" gives an identityKey but a null player key
 * and a null event key.
 */
fun FixtureTeam.playerIdentityKey(): String? {
    return canonicalWithPrefix(canonicalId, "pl_")
}

fun FixtureTeam.eventIdentityKey(): String? {
    return canonicalWithPrefix(canonicalId, "ev_")
}

/**
 * Numeric values are rejected: canonicalId "123" falls through to id, and an id of 55 becomes
 * "55", which is also rejected, giving null.
 */
fun FixtureLeague.identityKey(): String? {
    return canonicalLeagueSlug(canonicalId) ?: canonicalLeagueSlug(id?.toString())
}

fun Driver.identityKey(): String? {
    return canonicalWithPrefix(canonicalId, "pl_") ?: canonicalWithPrefix(id, "pl_")
}

fun DriverStanding.identityKey(): String? =
    canonicalWithPrefix(canonicalPlayerId, "pl_")
        ?: canonicalWithPrefix(canonicalId, "pl_")
        ?: canonicalWithPrefix(playerId, "pl_")

/**
 * Never null, because the last fallback is an empty string. The team and player keys below follow
 * the same rule.
 */
fun TeamSearchResult.identityKey(): String =
    canonicalWithPrefix(canonicalTeamId, "tm_")
        ?: canonicalWithPrefix(canonicalId, "tm_")
        ?: canonicalWithPrefix(teamId, "tm_")
        ?: ""

fun MyTeam.identityKey(): String =
    canonicalWithPrefix(canonicalTeamId, "tm_")
        ?: canonicalWithPrefix(canonicalId, "tm_")
        ?: canonicalWithPrefix(teamId, "tm_")
        ?: ""

fun FavoriteTeam.identityKey(): String =
    canonicalWithPrefix(canonicalTeamId, "tm_")
        ?: canonicalWithPrefix(canonicalId, "tm_")
        ?: canonicalWithPrefix(teamId, "tm_")
        ?: ""

fun HeroFavoriteTeam.identityKey(): String =
    canonicalWithPrefix(canonicalTeamId, "tm_")
        ?: canonicalWithPrefix(canonicalId, "tm_")
        ?: canonicalWithPrefix(teamId, "tm_")
        ?: ""

fun FavoriteTeamRequest.identityKey(): String =
    canonicalWithPrefix(canonicalTeamId, "tm_")
        ?: canonicalWithPrefix(canonicalId, "tm_")
        ?: canonicalWithPrefix(teamId, "tm_")
        ?: ""

fun MyTeamDto.identityKey(): String =
    canonicalWithPrefix(canonicalTeamId, "tm_")
        ?: canonicalWithPrefix(canonicalId, "tm_")
        ?: canonicalWithPrefix(teamId, "tm_")
        ?: ""

fun AddFavoriteTeamRequest.identityKey(): String =
    canonicalWithPrefix(canonicalTeamId, "tm_")
        ?: canonicalWithPrefix(canonicalId, "tm_")
        ?: canonicalWithPrefix(teamId, "tm_")
        ?: ""

/**
 * A canonicalPlayerId such as "tm_3" fails the "pl_" check and the next field is tried.
 */
fun PlayerSearchResult.identityKey(): String =
    canonicalWithPrefix(canonicalPlayerId, "pl_")
        ?: canonicalWithPrefix(canonicalId, "pl_")
        ?: canonicalWithPrefix(playerId, "pl_")
        ?: ""

fun MyPlayer.identityKey(): String =
    canonicalWithPrefix(canonicalPlayerId, "pl_")
        ?: canonicalWithPrefix(canonicalId, "pl_")
        ?: canonicalWithPrefix(playerId, "pl_")
        ?: ""

fun FavoritePlayerRequest.identityKey(): String =
    canonicalWithPrefix(canonicalPlayerId, "pl_")
        ?: canonicalWithPrefix(canonicalId, "pl_")
        ?: canonicalWithPrefix(playerId, "pl_")
        ?: ""

fun AddFavoritePlayerRequest.identityKey(): String =
    canonicalWithPrefix(canonicalPlayerId, "pl_")
        ?: canonicalWithPrefix(canonicalId, "pl_")
        ?: canonicalWithPrefix(playerId, "pl_")
        ?: ""

fun MyPlayerDto.identityKey(): String =
    canonicalWithPrefix(canonicalPlayerId, "pl_")
        ?: canonicalWithPrefix(canonicalId, "pl_")
        ?: canonicalWithPrefix(playerId, "pl_")
        ?: ""

fun HallOfFamePlayer.identityKey(): String =
    canonicalWithPrefix(canonicalPlayerId, "pl_")
        ?: canonicalWithPrefix(canonicalId, "pl_")
        ?: canonicalWithPrefix(playerId, "pl_")
        ?: ""

/**
 * Unlike the other player keys, this returns null instead of an empty string.
 */
fun PlayerProfileDto.identityKey(): String? =
    canonicalWithPrefix(canonicalId, "pl_") ?: canonicalWithPrefix(id, "pl_")

/**
 * canonicalLeagueId is only trimmed, so "39" is kept, while a leagueId of "39" yields null.
 */
fun FavoriteTeam.leagueIdentityKey(): String? =
    canonicalLeagueId.cleanId() ?: canonicalLeagueSlug(leagueId)

fun TeamSearchResult.leagueIdentityKey(): String? =
    canonicalLeagueId.cleanId() ?: canonicalLeagueSlug(leagueId)

/**
 * No raw id fallback; a missing or non-"pl_" canonicalId yields "".
 */
fun TeamPlayerItem.identityKey(): String {
    return canonicalWithPrefix(canonicalId, "pl_").orEmpty()
}

// A purely numeric id is not accepted as a league slug.
private fun canonicalLeagueSlug(value: String?): String? {
    val clean = value.cleanId() ?: return null
    // "  epl " becomes "epl" and "a1" is kept, while "4421" yields null.
    return clean.takeUnless { it.all(Char::isDigit) }
}

/**
 * The nullable receiver lets optional id fields be passed without a null check.
 */
fun String?.canonicalEventIdOrNull(): String? = canonicalWithPrefix(this, "ev_")

private fun canonicalWithPrefix(value: String?, prefix: String): String? {
    // The check is case-sensitive, so "EV_9" is rejected, and a matching value is returned with
    // its prefix kept.
    val clean = value.cleanId()?.takeIf { it.startsWith(prefix, ignoreCase = false) }
    return clean
}

/**
 * Maps null, empty and whitespace-only strings to null, and otherwise returns the trimmed text.
 */
private fun String?.cleanId(): String? = this?.trim()?.takeIf(String::isNotBlank)
