/*
 * Brings focus back to a remembered element of the UFC page once its views exist.
 * restoreUfcReturnFocusIfPending reads the shared pending state (ufcReturnFocusPending,
 * pendingUfcReturnFocus, ufcReturnFocusAttempts, pendingUfcReturnScrollY) and resolves the
 * target's view by section: fixed hero and ranking views, tagged rows found by a tree search, or
 * rail cards found through their adapters. On success it restores the saved scroll offset and
 * clears the state. Otherwise retryUfcReturnFocusRestore calls it again after a delay until the
 * attempt limit is reached, and then the state is dropped.
 */
package app.fenvarex.player.ui.sports.leaguedetail
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.R

// The UFC page's return-focus restore of the Kotlin league-detail version (a part of
// LeagueDetailCombatFocus.kt): nothing calls restoreUfcReturnFocusIfPending, and it needs that version's rails
// (ufcEventsAdapter, ufcVideosAdapter, loadVisibleUfcRosterImages); this file stays out of the build.

internal fun LeagueDetailActivity.restoreUfcReturnFocusIfPending() {
    if (!ufcReturnFocusPending) return
    val target = pendingUfcReturnFocus ?: return
    // A target that may no longer receive focus is abandoned at once, without any retry.
    if (!isReturnFocusAllowed(target)) {
        ufcReturnFocusPending = false
        ufcReturnFocusAttempts = 0
        return
    }
    // Posted so the lookup runs after the pending layout pass. The flag is checked again because
    // an earlier attempt may have finished in the meantime.
    binding.contentContainer.post {
        if (!ufcReturnFocusPending) return@post
        val view = resolveUfcReturnFocusView(target)
        if (view != null && view.isShown) {
            val focused = view.requestFocus()
            if (focused) {
                val scrollY = pendingUfcReturnScrollY
                // Posted once more so the saved offset is applied after the focus change has been
                // handled and remains the final scroll position.
                binding.contentContainer.post {
                    binding.contentContainer.scrollTo(0, scrollY)
                    loadVisibleUfcRosterImages()
                }
                ufcReturnFocusPending = false
                ufcReturnFocusAttempts = 0
            } else {
                // A shown view that refuses focus is also retried. The attempt limit is enforced
                // inside retryUfcReturnFocusRestore.
                retryUfcReturnFocusRestore()
            }
        } else if (ufcReturnFocusAttempts < 20) {
            retryUfcReturnFocusRestore()
        } else {
            ufcReturnFocusPending = false
            ufcReturnFocusAttempts = 0
        }
    }
}

/**
 * Each retry adds one attempt and runs again after 80 ms. With a limit of 20 attempts, the wait
 * lasts about 1.6 s before the pending state is cleared.
 */
internal fun LeagueDetailActivity.retryUfcReturnFocusRestore() {
    if (ufcReturnFocusAttempts >= 20) {
        ufcReturnFocusPending = false
        ufcReturnFocusAttempts = 0
        return
    }
    ufcReturnFocusAttempts += 1
    binding.contentContainer.postDelayed({ restoreUfcReturnFocusIfPending() }, 80L)
}

internal fun LeagueDetailActivity.resolveUfcReturnFocusView(target: UfcReturnFocusTarget): View? =
    when (target.section) {
        UfcReturnFocusSection.HERO_CTA ->
            binding.ufcImmersiveHero.ufcHeroCtaPrimary.takeIf { it.isShown }

        UfcReturnFocusSection.HERO_NEXT_UP_1 ->
            binding.ufcImmersiveHero.ufcHeroNextUpSlot1.takeIf { it.isShown }

        UfcReturnFocusSection.HERO_NEXT_UP_2 ->
            binding.ufcImmersiveHero.ufcHeroNextUpSlot2.takeIf { it.isShown }

        UfcReturnFocusSection.CHAMPION_CARD ->
            binding.ufcRankings.ufcChampionCard.takeIf { it.isShown }

        UfcReturnFocusSection.RANKINGS_CONTENDER ->
            resolveUfcTaggedReturnFocusView(binding.ufcRankings.ufcRankList, R.id.tag_ufc_rank_row_id, target.itemId)

        UfcReturnFocusSection.RANKINGS_P4P ->
            resolveUfcTaggedReturnFocusView(binding.ufcRankings.ufcP4PList, R.id.tag_ufc_p4p_row_id, target.itemId)

        UfcReturnFocusSection.RANKINGS_CHAMPION ->
            resolveUfcTaggedReturnFocusView(binding.ufcRankings.ufcChampionsList, R.id.tag_ufc_champion_row_id, target.itemId)

        UfcReturnFocusSection.EVENTS ->
            resolveUfcEventReturnFocusView(target.itemId)

        UfcReturnFocusSection.ROSTER ->
            resolveUfcTaggedReturnFocusView(binding.ufcRosterSection.ufcRosterGrid, R.id.tag_ufc_roster_card_id, target.itemId)

        UfcReturnFocusSection.VIDEOS ->
            resolveUfcVideoReturnFocusView(target.itemId)
    }

internal fun LeagueDetailActivity.resolveUfcEventReturnFocusView(eventId: String?): View? {
    val targetEventId = eventId?.takeIf { it.isNotBlank() } ?: return null
    val adapter = ufcEventsAdapter ?: return null
    val position = adapter.positionOf(targetEventId)
    if (position < 0) return null
    val rail = binding.ufcEventsRailSection.ufcEventsRail
    // scrollToPosition only requests a layout, so a card that was off screen may not have a holder
    // yet and this returns null. The caller's retry then finds it on a later pass.
    rail.scrollToPosition(position)
    return rail.findViewHolderForAdapterPosition(position)?.itemView
}

internal fun LeagueDetailActivity.resolveUfcVideoReturnFocusView(videoId: String?): View? {
    val targetVideoId = videoId?.takeIf { it.isNotBlank() } ?: return null
    val adapter = ufcVideosAdapter ?: return null
    val position = adapter.positionOf(targetVideoId)
    if (position < 0) return null
    val rail = binding.ufcVideosSection.ufcVideosRail
    rail.scrollToPosition(position)
    return rail.findViewHolderForAdapterPosition(position)?.itemView
}

internal fun LeagueDetailActivity.resolveUfcTaggedReturnFocusView(
    root: View,
    keyId: Int,
    expectedValue: String?,
): View? {
    // A null or blank id matches nothing. The search is depth-first and skips hidden subtrees. A
    // matching view that is not focusable is passed over, and the search continues into its
    // children.
    val wantedValue = expectedValue?.takeIf { it.isNotBlank() } ?: return null
    if (!root.isShown) return null
    val rowValue = root.getTag(keyId) as? String
    if (rowValue == wantedValue && root.isFocusable) return root
    if (root is ViewGroup) {
        for (i in 0 until root.childCount) {
            val found = resolveUfcTaggedReturnFocusView(root.getChildAt(i), keyId, wantedValue)
            if (found != null) return found
        }
    }
    return null
}

