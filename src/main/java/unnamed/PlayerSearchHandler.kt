package unnamed

import android.content.Intent
import android.widget.Toast
import app.fenvarex.player.PlayerSearchResponse
import app.fenvarex.player.identityKey
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity

/**
 * Reply of the league detail's player search (SportsAppUtils.searchAndOpenPlayer, kind 16; the body is a
 * PlayerSearchResponse, ApiResponseHandler2 kind 8): opens the profile of the result whose name is the query (case
 * ignored), else of the first result; with none, or one without a player id, "Player page unavailable".
 */
class PlayerSearchHandler(val activity: LeagueDetailActivity, val query: String, val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        if (activity.isDestroyed || activity.isFinishing) return
        val data = (value as PlayerSearchResponse).data.orEmpty()
        val result = data.firstOrNull { it.playerName.equals(query, ignoreCase = true) } ?: data.firstOrNull()
        val playerId = result?.identityKey().orEmpty()
        if (playerId.isBlank()) {
            Toast.makeText(activity, "Player page unavailable", Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent(activity, PlayerProfileActivity::class.java)
        intent.putExtra("playerId", playerId)
        result?.canonicalId?.takeIf { it.isNotBlank() }?.let { intent.putExtra("canonicalPlayerId", it) }
        activity.startActivity(intent)
    }
}
