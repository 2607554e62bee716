/*
 * Handles D-pad keys and focus placement for the combat-league version of the league detail
 * screen. Each key handler first checks isCombatLeague() and ACTION_DOWN, then returns true when
 * it has taken the key, either to hold focus at the end of a row or rail or to send focus to a
 * chosen view through moveFocus. Before another activity is launched, the focused element is saved
 * as a UfcReturnFocusTarget, together with the scroll offset and the pending flags on
 * LeagueDetailActivity. Setting initialFocusSet there stops focusUfcHeroCtaIfNeeded from later
 * moving focus to the hero CTA. The helpers at the end walk the view tree to find children, their
 * indexes and tags.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.R

// ── UFC D-pad / Focus hooks ──────────────────────────────────────────────────

internal fun LeagueDetailActivity.handleUfcChampionCardNav(event: KeyEvent): Boolean {
    if (!isCombatLeague() || event.action != KeyEvent.ACTION_DOWN) return false
    if (event.keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) return false
    val focus = currentFocus ?: return false
    val champCard = binding.ufcRankings.ufcChampionCard
    return champCard.visibility == View.VISIBLE && isInside(focus, champCard)
}

/**
 * On LEFT, a card past the first moves to the previous card, and the first card opens the drawer
 * and takes the key. RIGHT is taken only on the last card: with five items, position 4 returns
 * true and position 3 returns false.
 */
internal fun LeagueDetailActivity.handleUfcEventsRailNav(event: KeyEvent): Boolean {
    if (!isCombatLeague() || event.action != KeyEvent.ACTION_DOWN) return false
    val focus = currentFocus ?: return false
    val rail = binding.ufcEventsRailSection.ufcEventsRail
    // findContainingItemView returns null when focus is outside any rail item, so keys from other
    // sections pass through.
    val item = rail.findContainingItemView(focus) ?: return false
    val pos = rail.getChildAdapterPosition(item)
    if (pos == RecyclerView.NO_POSITION) return false
    val count = rail.adapter?.itemCount ?: return false
    return when (event.keyCode) {
        KeyEvent.KEYCODE_DPAD_LEFT -> {
            if (pos != 0) {
                focusPreviousUfcEventCard(pos, focus)
            } else {
                openDrawerIfIdle()
                true
            }
        }
        // Consume RIGHT on the last card so focus stays in the rail.
        KeyEvent.KEYCODE_DPAD_RIGHT -> pos >= count - 1
        else -> false
    }
}

/**
 * Takes RIGHT when focus is in the last visible focusable child of its news item. For example, if
 * an item's visible children are at indexes 0 to 2 and 2 is the last focusable one, focus inside
 * child 2 gives true.
 */
internal fun LeagueDetailActivity.handleUfcNewsGridNav(event: KeyEvent): Boolean {
    if (!isCombatLeague() || event.action != KeyEvent.ACTION_DOWN) return false
    if (event.keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) return false
    if (binding.ufcNewsSection.root.visibility != View.VISIBLE) return false
    val focus = currentFocus ?: return false
    val grid = binding.ufcNewsSection.ufcNewsGrid
    if (!isInside(focus, grid)) return false
    val itemView = directChildContaining(grid, focus) as? ViewGroup ?: return false
    val childIndex = childIndexContaining(itemView, focus)
    return childIndex >= 0 && childIndex == lastFocusableChildIndex(itemView)
}

/**
 * RIGHT anywhere in the champions list is taken. DOWN from the facts card goes to the first roster
 * chip. DOWN from the last focusable row of any of the three ranking lists goes to the facts card.
 */
internal fun LeagueDetailActivity.handleUfcRankingsColumnNav(event: KeyEvent): Boolean {
    if (!isCombatLeague() || event.action != KeyEvent.ACTION_DOWN) return false
    val focus = currentFocus ?: return false
    val columns = binding.ufcRankings

    if (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT &&
        isInside(focus, columns.ufcChampionsList)
    ) {
        return true
    }

    if (event.keyCode != KeyEvent.KEYCODE_DPAD_DOWN) return false
    if (isInside(focus, columns.ufcFactsCard)) {
        // If the roster chips have nothing focusable, this returns false so normal focus search
        // still runs.
        return firstFocusable(binding.ufcRosterSection.ufcRosterChips)?.let {
            moveFocus(it)
        } ?: false
    }

    val listViews = listOf(
        columns.ufcRankList,
        columns.ufcP4PList,
        columns.ufcChampionsList,
    )
    for (listView in listViews) {
        if (isInside(focus, listView) && focus === lastFocusable(listView)) {
            return moveFocus(columns.ufcFactsCard)
        }
    }
    return false
}

internal fun LeagueDetailActivity.handleUfcRosterFilterNav(event: KeyEvent): Boolean {
    if (!isCombatLeague() || event.action != KeyEvent.ACTION_DOWN) return false
    if (event.keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) return false
    if (binding.ufcRosterSection.root.visibility != View.VISIBLE) return false
    val focus = currentFocus ?: return false
    // An empty chip list means there is no last chip, so the key is not taken.
    val lastChip = ufcRosterChipViews.lastOrNull() ?: return false
    // Consumes RIGHT on the last roster chip so focus does not move sideways out of the filter
    // row.
    return isInside(focus, lastChip)
}

/**
 * RIGHT from the last focusable child of a roster card jumps to the first focusable view of a
 * later card, skipping cards without one. With focus at the end of card 1, card 2 is tried first,
 * then card 3 if card 2 has nothing focusable.
 */
internal fun LeagueDetailActivity.handleUfcRosterGridNav(event: KeyEvent): Boolean {
    if (!isCombatLeague() || event.action != KeyEvent.ACTION_DOWN) return false
    if (event.keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) return false
    if (binding.ufcRosterSection.root.visibility != View.VISIBLE) return false
    val focus = currentFocus ?: return false
    val grid = binding.ufcRosterSection.ufcRosterGrid
    if (!isInside(focus, grid)) return false
    val cardGroup = directChildContaining(grid, focus) as? ViewGroup ?: return false
    val childIndex = childIndexContaining(cardGroup, focus)
    if (childIndex < 0 || childIndex != lastFocusableChildIndex(cardGroup)) return false

    val cardIndex = grid.indexOfChild(cardGroup)
    if (cardIndex < 0) return false
    for (index in cardIndex + 1 until grid.childCount) {
        val nextCard = grid.getChildAt(index) as? ViewGroup ?: continue
        val target = firstFocusable(nextCard) ?: continue
        return moveFocus(target)
    }
    // No later card has a focusable view, but the key is still taken so focus stays at the end of
    // the grid.
    return true
}

/**
 * DOWN from the visible "see more" control tries the first video first, then the first news item,
 * and returns false only when both fail.
 */
internal fun LeagueDetailActivity.handleUfcRosterSeeMoreNav(event: KeyEvent): Boolean {
    if (!isCombatLeague() || event.action != KeyEvent.ACTION_DOWN) return false
    if (event.keyCode != KeyEvent.KEYCODE_DPAD_DOWN) return false
    val focus = currentFocus ?: return false
    val seeMore = binding.ufcRosterSection.ufcRosterSeeMore
    if (seeMore.visibility != View.VISIBLE || !isInside(focus, seeMore)) return false
    return moveFocusToFirstUfcVideo() ||
        (firstFocusable(binding.ufcNewsSection.ufcNewsGrid)?.let { moveFocus(it) } ?: false)
}

internal fun LeagueDetailActivity.handleUfcSeasonStoryNav(event: KeyEvent): Boolean {
    if (!isCombatLeague() || event.action != KeyEvent.ACTION_DOWN) return false
    if (event.keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) return false
    val focus = currentFocus ?: return false
    // The next-story card is looked up by id and may be absent, in which case the key is not
    // taken.
    val storyNext = findViewById<View>(R.id.storyNextCard) ?: return false
    return storyNext.visibility == View.VISIBLE && isInside(focus, storyNext)
}

internal fun LeagueDetailActivity.handleUfcVideosRailNav(event: KeyEvent): Boolean {
    if (!isCombatLeague() || event.action != KeyEvent.ACTION_DOWN) return false
    if (event.keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) return false
    if (binding.ufcVideosSection.root.visibility != View.VISIBLE) return false
    val focus = currentFocus ?: return false
    val rail = binding.ufcVideosSection.ufcVideosRail
    val item = rail.findContainingItemView(focus) ?: return false
    val pos = rail.getChildAdapterPosition(item)
    if (pos == RecyclerView.NO_POSITION) return false
    val count = rail.adapter?.itemCount ?: return false
    // Takes RIGHT only on the last video so focus stays inside the rail.
    return pos >= count - 1
}

/**
 * Returns true even when focus is only requested later. If no item is attached as a focusable view
 * yet, the rail scrolls to position 0 and asks for focus after the next layout.
 */
internal fun LeagueDetailActivity.moveFocusToFirstUfcVideo(): Boolean {
    val videosSection = binding.ufcVideosSection
    if (videosSection.root.visibility != View.VISIBLE) return false
    val rail = videosSection.ufcVideosRail
    if ((rail.adapter?.itemCount ?: 0) <= 0) return false
    firstFocusable(rail)?.let { return moveFocus(it) }
    rail.scrollToPosition(0)
    // Posting lets the scroll lay out position 0 before its view holder is looked up. If it is
    // still missing, any focusable view in the rail is used instead.
    rail.post {
        val firstItem = rail.findViewHolderForAdapterPosition(0)?.itemView ?: firstFocusable(rail)
        firstItem?.requestFocus()
    }
    return true
}

internal fun LeagueDetailActivity.handleUfcWeightPickerNav(event: KeyEvent): Boolean {
    if (!isCombatLeague() || event.action != KeyEvent.ACTION_DOWN) return false
    if (event.keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) return false
    val focused = currentFocus as? TextView ?: return false
    // The index >= 0 check matters for an empty list: lastIndex is -1 there and indexOf also gives
    // -1, so without it the key would be taken.
    val index = ufcPills.indexOf(focused)
    return index == ufcPills.lastIndex && index >= 0
}

/**
 * Runs once. The flag is set before posting, so later calls do nothing even if the focus request
 * below fails.
 */
internal fun LeagueDetailActivity.focusUfcHeroCtaIfNeeded() {
    if (initialFocusSet) return
    if (binding.llRealContent.visibility != View.VISIBLE) return
    if (binding.ufcImmersiveHero.root.visibility != View.VISIBLE) return
    initialFocusSet = true
    val cta = binding.ufcImmersiveHero.ufcHeroCtaPrimary
    cta.post {
        pinUfcPageToTop()
        // requestFocus returns false when the CTA cannot be focused at this moment, which triggers
        // a single retry after 200 ms.
        if (!cta.requestFocus()) {
            // The CTA may not accept focus yet; try once more shortly after.
            cta.postDelayed({
                pinUfcPageToTop()
                cta.requestFocus()
            }, 200L)
        }
    }
}

/**
 * Scrolls to the top inside a post and then again in a second post, so a layout pass that runs
 * between the two cannot leave the page offset.
 */
internal fun LeagueDetailActivity.pinUfcPageToTop() {
    binding.contentContainer.post {
        binding.contentContainer.scrollTo(0, 0)
        binding.contentContainer.post { binding.contentContainer.scrollTo(0, 0) }
    }
}

/**
 * The default argument reads the focused view at call time. The saved scrollY and the pending flag
 * let the caller restore both focus and position, and setting initialFocusSet and userInteracted
 * keeps the hero CTA focus from taking over.
 */
internal fun LeagueDetailActivity.rememberUfcFocusBeforeActivityLaunch(
    returnFocus: UfcReturnFocusTarget? = currentUfcReturnFocusTarget(),
) {
    val target = returnFocus ?: return
    if (!isReturnFocusAllowed(target)) return
    pendingUfcReturnFocus = target
    pendingUfcReturnScrollY = binding.contentContainer.scrollY
    ufcReturnFocusPending = true
    ufcReturnFocusAttempts = 0
    initialFocusSet = true
    userInteracted = true
}

internal fun LeagueDetailActivity.currentUfcReturnFocusTarget(): UfcReturnFocusTarget? {
    val focus = currentFocus ?: return null
    // Fixed hero and champion views are checked by containment first. After that, tags are tried
    // in a fixed order, and the first tag found on any ancestor wins, even if a later tag type
    // sits closer to the focused view.
    return when {
        isInside(focus, binding.ufcImmersiveHero.ufcHeroCtaPrimary) ->
            UfcReturnFocusTarget(UfcReturnFocusSection.HERO_CTA)

        isInside(focus, binding.ufcImmersiveHero.ufcHeroNextUpSlot1) ->
            UfcReturnFocusTarget(UfcReturnFocusSection.HERO_NEXT_UP_1)

        isInside(focus, binding.ufcImmersiveHero.ufcHeroNextUpSlot2) ->
            UfcReturnFocusTarget(UfcReturnFocusSection.HERO_NEXT_UP_2)

        isInside(focus, binding.ufcRankings.ufcChampionCard) ->
            UfcReturnFocusTarget(UfcReturnFocusSection.CHAMPION_CARD)

        else -> taggedAncestorString(focus, R.id.tag_ufc_event_card_id)?.let {
            UfcReturnFocusTarget(UfcReturnFocusSection.EVENTS, it)
        } ?: taggedAncestorString(focus, R.id.tag_ufc_rank_row_id)?.let {
            UfcReturnFocusTarget(UfcReturnFocusSection.RANKINGS_CONTENDER, it)
        } ?: taggedAncestorString(focus, R.id.tag_ufc_p4p_row_id)?.let {
            UfcReturnFocusTarget(UfcReturnFocusSection.RANKINGS_P4P, it)
        } ?: taggedAncestorString(focus, R.id.tag_ufc_champion_row_id)?.let {
            UfcReturnFocusTarget(UfcReturnFocusSection.RANKINGS_CHAMPION, it)
        } ?: taggedAncestorString(focus, R.id.tag_ufc_roster_card_id)?.let {
            UfcReturnFocusTarget(UfcReturnFocusSection.ROSTER, it)
        } ?: taggedAncestorString(focus, R.id.tag_ufc_video_card_id)?.let {
            UfcReturnFocusTarget(UfcReturnFocusSection.VIDEOS, it)
        }
    }
}

/**
 * Every section is allowed on a combat league. Otherwise only the videos section is allowed, and
 * only when hasLeagueMedia() is true.
 */
internal fun LeagueDetailActivity.isReturnFocusAllowed(target: UfcReturnFocusTarget): Boolean {
    if (isCombatLeague()) return true
    return target.section == UfcReturnFocusSection.VIDEOS && hasLeagueMedia()
}

/**
 * The hero counts as loading while either events or roster data is loading.
 */
internal fun LeagueDetailUiState.isUfcHeroLoading(): Boolean =
    ufcEventsLoading || ufcRosterLoading

/**
 * First uses the system's left focus search, but only if the result stays inside the rail. Next it
 * uses the already laid-out previous item. Otherwise it scrolls to that item and requests focus
 * after layout, returning true without waiting for it.
 */
internal fun LeagueDetailActivity.focusPreviousUfcEventCard(
    position: Int,
    focused: View,
): Boolean {
    val rail = binding.ufcEventsRailSection.ufcEventsRail
    val previous = focused.focusSearch(View.FOCUS_LEFT)
    if (previous != null && isInside(previous, rail)) {
        return moveFocus(previous)
    }

    val previousPosition = position - 1
    // Position 0 has no previous card.
    if (previousPosition < 0) return false

    rail.findViewHolderForAdapterPosition(previousPosition)?.itemView?.let {
        return moveFocus(it)
    }

    rail.scrollToPosition(previousPosition)
    rail.post {
        rail.findViewHolderForAdapterPosition(previousPosition)?.itemView?.requestFocus()
    }
    return true
}

/**
 * Returns the first visible child that contains the descendant. Invisible and gone children are
 * skipped, and null is returned when none contains it.
 */
internal fun LeagueDetailActivity.directChildContaining(parent: ViewGroup, descendant: View): View? {
    for (i in 0 until parent.childCount) {
        val child = parent.getChildAt(i)
        if (child.visibility != View.VISIBLE) continue
        if (isInside(descendant, child)) return child
    }
    return null
}

/**
 * Scans from the end. A child counts if it is focusable itself or, as a ViewGroup, has a focusable
 * descendant according to firstFocusable. Returns -1 when no visible child qualifies.
 */
internal fun LeagueDetailActivity.lastFocusableChildIndex(parent: ViewGroup): Int {
    for (i in parent.childCount - 1 downTo 0) {
        val child = parent.getChildAt(i)
        if (child.visibility != View.VISIBLE) continue
        if (child.isFocusable || (child is ViewGroup && firstFocusable(child) != null)) {
            return i
        }
    }
    return -1
}

/**
 * Same scan as directChildContaining but returns the index, or -1, so it can be compared with
 * lastFocusableChildIndex.
 */
internal fun LeagueDetailActivity.childIndexContaining(parent: ViewGroup, descendant: View): Int {
    for (i in 0 until parent.childCount) {
        val child = parent.getChildAt(i)
        if (child.visibility != View.VISIBLE) continue
        if (isInside(descendant, child)) return i
    }
    return -1
}

/**
 * Walks from the view up through its parents and returns the first non-blank String tag under
 * keyId. It stops with null once a parent is not a View.
 */
internal fun LeagueDetailActivity.taggedAncestorString(view: View, keyId: Int): String? {
    var node: View? = view
    while (node != null) {
        val value = node.getTag(keyId) as? String
        if (!value.isNullOrBlank()) return value
        node = node.parent as? View
    }
    return null
}
