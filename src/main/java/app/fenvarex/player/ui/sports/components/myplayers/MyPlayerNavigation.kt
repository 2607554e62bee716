/*
 * Builds the Intent that opens a saved player. Combat-sport players go to the fighter detail
 * screen with slug, league segment, label, name, photo and meta extras; everyone else goes to the
 * profile screen keyed by identity key. The league is resolved first, and a non-null result takes
 * the fighter branch. Boxing detection is shared by the league choice and the label, so the two
 * agree.
 */
package app.fenvarex.player.ui.sports.components.myplayers

import android.content.Context
import android.content.Intent
import app.fenvarex.player.identityKey
import app.fenvarex.player.domain.model.MyPlayer
import app.fenvarex.player.ui.sports.combat.CombatLeagueKey
import app.fenvarex.player.ui.sports.leaguedetail.FighterDetailActivity
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity
import java.text.Normalizer
import java.util.Locale

object MyPlayerNavigation {
    fun intentFor(context: Context, player: MyPlayer): Intent {
        val combatLeague = combatLeagueFor(player)
        if (combatLeague != null) {
            return Intent(context, FighterDetailActivity::class.java).apply {
                putExtra("EXTRA_FIGHTER_SLUG", fighterSlug(player))
                putExtra("EXTRA_COMBAT_LEAGUE", combatLeague.apiSegment)
                putExtra("EXTRA_COMBAT_LEAGUE_LABEL", fighterLeagueLabel(player, combatLeague))
                putExtra("EXTRA_FIGHTER_NAME", player.playerName)
                putExtra("EXTRA_FIGHTER_IMAGE", player.playerPhoto)
                putExtra("EXTRA_FIGHTER_META", fighterMeta(player))
            }
        }

        return Intent(context, PlayerProfileActivity::class.java).apply {
            putExtra("playerId", player.identityKey())
            (player.canonicalPlayerId ?: player.canonicalId)?.takeIf { it.isNotBlank() }?.let {
                putExtra("canonicalPlayerId", it)
            }
        }
    }

    private fun combatLeagueFor(player: MyPlayer): CombatLeagueKey? {
        // An explicit league from sport and team wins over the keyword checks below.
        CombatLeagueKey.fromIdentity(player.sport, player.teamName)?.let { return it }
        val sport = player.sport.lowercase(Locale.US).trim()
        val position = player.position.orEmpty().lowercase(Locale.US).trim()
        val team = player.teamName.orEmpty().lowercase(Locale.US).trim()
        // Boxing is tested before the generic fighting check, so sport "combat" with team "Top
        // Rank" yields TOP_RANK rather than the fromIdentityOrUfc fallback.
        if (isBoxingPlayer(sport, position, team)) {
            return CombatLeagueKey.TOP_RANK
        }
        return if (sport in setOf("fighting", "mma", "combat") || position.contains("fighter")) {
            CombatLeagueKey.fromIdentityOrUfc(player.sport, player.teamName)
        } else {
            null
        }
    }

    private fun fighterLeagueLabel(player: MyPlayer, combatLeague: CombatLeagueKey): String {
        val explicitLeague = CombatLeagueKey.fromIdentity(player.sport, player.teamName)
        val sport = player.sport.lowercase(Locale.US).trim()
        val position = player.position.orEmpty().lowercase(Locale.US).trim()
        val team = player.teamName.orEmpty().lowercase(Locale.US).trim()
        // "BOXING" is used only when TOP_RANK came from keyword detection; a TOP_RANK matched
        // explicitly keeps its displayLabel.
        if (combatLeague == CombatLeagueKey.TOP_RANK && explicitLeague == null && isBoxingPlayer(sport, position, team)) {
            return "BOXING"
        }
        return combatLeague.displayLabel
    }

    /**
     * Position "Welterweight" and team "UFC" give "Welterweight · UFC"; null or blank parts are
     * dropped, so both missing gives an empty string.
     */
    private fun fighterMeta(player: MyPlayer): String =
        listOf(player.position, player.teamName)
            .filterNot { it.isNullOrBlank() }
            .joinToString(" · ")

    private fun fighterSlug(player: MyPlayer): String {
        val rawId = player.playerId.trim()
        if (
            rawId.isNotBlank() &&
            rawId.any { it.isLetter() }
        ) {
            // "ufc:jon-jones" becomes "jon-jones" and "x:a/b" becomes "b"; a missing delimiter
            // keeps the whole string. Ids without letters, such as purely numeric ones, fall back
            // to the name slug.
            return rawId.substringAfter(':').substringAfter('/').trim().lowercase(Locale.US)
        }
        return slugify(player.playerName)
    }

    /**
     * Expects inputs already lowercased and trimmed, since every test is an exact or substring
     * match.
     */
    private fun isBoxingPlayer(sport: String, position: String, team: String): Boolean =
        sport == "boxing" ||
            position.contains("boxer") ||
            team.contains("boxing") ||
            team.contains("top rank") ||
            team.contains("matchroom") ||
            team.contains("premier boxing") ||
            team.contains("most valuable promotions") ||
            team.contains("mvpw")

    /**
     * NFD splits accented letters into base letters plus combining marks, which are then removed,
     * so "José Aldo" becomes "jose-aldo"; runs of other characters collapse to one hyphen and edge
     * hyphens are trimmed.
     */
    private fun slugify(value: String): String {
        val normalized = Normalizer.normalize(value.trim(), Normalizer.Form.NFD)
            .replace(Regex("\\p{Mn}+"), "")
            .lowercase(Locale.US)
        return normalized.replace(Regex("[^a-z0-9]+"), "-").trim('-')
    }
}
