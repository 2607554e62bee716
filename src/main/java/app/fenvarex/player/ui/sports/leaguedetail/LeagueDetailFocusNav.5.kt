package app.fenvarex.player.ui.sports.leaguedetail

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.databinding.ViewLeagueSeasonStoryBinding

fun LeagueDetailActivity.motorsportsScheduleFocusTarget(): View? {
    if (!isMotorsportsLeague() || binding.sectionFixtures.visibility != View.VISIBLE || binding.fixturesContainer.visibility != View.VISIBLE) {
        return null
    }
    return firstFocusable(binding.fixturesContainer)
}

fun LeagueDetailActivity.primaryLeadersTopFocusTarget(): View? =
    if (binding.leadersRail.isShown && binding.leadersStrip.leaderCard1.isShown) {
        firstFocusable(binding.leadersStrip.leaderCard1Container)
    } else {
        null
    }

fun LeagueDetailActivity.leagueVideoFocusTarget(): View? {
    if (!hasLeagueMedia()) return null
    if (binding.ufcVideosSection.root.visibility != View.VISIBLE) return null
    val rail = binding.ufcVideosSection.ufcVideosRail
    // A missing adapter counts as empty.
    if ((rail.adapter?.itemCount ?: 0) <= 0) return null
    return firstFocusable(rail)
}

fun LeagueDetailActivity.leagueNewsFocusTarget(): View? {
    if (!hasLeagueMedia()) return null
    if (binding.ufcNewsSection.root.visibility != View.VISIBLE) return null
    return firstFocusable(binding.ufcNewsSection.ufcNewsGrid)
}

fun LeagueDetailActivity.leagueMediaBelowStatsTarget(): View? =
    leagueNewsFocusTarget() ?: leagueVideoFocusTarget()

/**
 * Reports the key as handled whenever a target exists, whatever requestFocus returns; the variants
 * below return false when focus is refused.
 */
fun LeagueDetailActivity.moveFocus(target: View?): Boolean {
    if (target == null) return false
    target.requestFocus()
    return true
}

fun LeagueDetailActivity.moveFocusToNflStandingsViewToggle(): Boolean =
    moveFocus(selectedNflStandingsViewFocusTarget())

fun LeagueDetailActivity.moveFocusKeepingContentScroll(target: View?): Boolean {
    if (target == null) return false
    // Read before requestFocus, which may scroll the container to reveal the target; that offset
    // is then restored.
    val scrollY = binding.contentContainer.scrollY
    if (!target.requestFocus()) {
        return false
    }
    restoreContentScroll(scrollY)
    return true
}

fun LeagueDetailActivity.moveFocusShowingTopHero(target: View?): Boolean {
    if (target == null || !target.requestFocus()) return false
    restoreContentScroll(0)
    return true
}

fun LeagueDetailActivity.moveFocusShowingGolfSeasonStory(target: View?): Boolean {
    // Outside golf, focus moves without resetting the scroll.
    if (!isGolfLeague()) return moveFocus(target)
    if (target == null || !target.requestFocus()) return false
    restoreContentScroll(0)
    return true
}

fun LeagueDetailActivity.moveFocusShowingMotorsportsSchedule(target: View?): Boolean {
    if (!isMotorsportsLeague()) return moveFocus(target)
    if (target == null || !target.requestFocus()) return false
    restoreContentScroll(0)
    return true
}

fun LeagueDetailActivity.moveMotorsportsScheduleFocus(focused: View, delta: Int): Boolean {
    if (!isMotorsportsLeague() || !isInside(focused, binding.fixturesContainer)) return false
    val rows = glassGridColumnFocusRows(binding.fixturesContainer)
    // Matches the row itself or any row containing the focused view.
    val index = rows.indexOfFirst { it === focused || isInside(focused, it) }
    if (index < 0) return false
    val target = index + delta
    if (target in rows.indices) {
        return moveFocusShowingMotorsportsSchedule(rows[target])
    }
    // Up from the first row opens the drawer; down from the last row is consumed so focus stays.
    if (delta < 0 && index == 0) {
        openDrawerExternally()
        return true
    }
    if (delta > 0 && index == rows.lastIndex) {
        // Bottom of a motorsports schedule: stay put.
        return true
    }
    // Any other out-of-range step, e.g. delta 2 from the second-to-last row, is left to the
    // caller.
    return false
}

fun LeagueDetailActivity.moveLeagueVideoFocusLeft(rail: RecyclerView, focused: View): Boolean {
    val focusedItem = rail.findContainingItemView(focused) ?: return false
    val position = rail.getChildAdapterPosition(focusedItem)
    if (position == RecyclerView.NO_POSITION) return false
    // Left from the first item opens the drawer.
    if (position <= 0) {
        openDrawerExternally()
        return true
    }
    val horizontalSearch = focused.focusSearch(View.FOCUS_LEFT)
    // The framework result is used only if it stays inside the rail.
    if (horizontalSearch != null && isInside(horizontalSearch, rail)) {
        return moveFocus(horizontalSearch)
    }

    val previousPosition = position - 1
    rail.findViewHolderForAdapterPosition(previousPosition)?.itemView?.let { return moveFocus(it) }
    // The previous item is not laid out yet: scroll to it and focus it once it is.
    rail.scrollToPosition(previousPosition)
    rail.post {
        rail.findViewHolderForAdapterPosition(previousPosition)?.itemView?.requestFocus()
    }
    // Handled even if the posted focus finds no view.
    return true
}

fun LeagueDetailActivity.restoreContentScroll(scrollY: Int) {
    binding.contentContainer.scrollTo(0, scrollY)
    // Re-apply after layout passes that may move the scroll position.
    binding.contentContainer.post {
        binding.contentContainer.scrollTo(0, scrollY)
    }
    // Third, conditional pass 80 ms later, applied only while shouldRestorePinnedContentScroll()
    // holds.
    binding.contentContainer.postDelayed({
        if (shouldRestorePinnedContentScroll()) {
            binding.contentContainer.scrollTo(0, scrollY)
        }
    }, 80L)
}

fun LeagueDetailActivity.retryInitialFocus() {
    // At most 8 retries, 180 ms apart (about 1.4 s in all); stops once the user has interacted.
    if (userInteracted || initialFocusAttempts >= 8) return
    initialFocusAttempts += 1
    binding.contentContainer.postDelayed({ applyInitialTopFocus() }, 180L)
}

fun LeagueDetailActivity.newsGridRowIndex(focused: View, grid: ViewGroup): Int {
    // -1 when focused is outside the grid or its row is not a ViewGroup.
    val row = directChildContaining(grid, focused) as? ViewGroup ?: return -1
    return grid.indexOfChild(row)
}

fun LeagueDetailActivity.nflScoresFocusTarget(): View? {
    if (!isNflLeague() || binding.sectionFixtures.visibility != View.VISIBLE) return null
    // The selected week wins over the first fixture.
    return selectedNflWeekFocusTarget() ?: firstFocusable(binding.fixturesContainer)
}

fun LeagueDetailActivity.selectedNflStandingsViewFocusTarget(): View? {
    if (!isNflLeague() || binding.nflStandingsViewRow.visibility != View.VISIBLE) return null
    // Index follows the toggle children's order in the row.
    val index = when (nflStandingsView) {
        NflStandingsView.DIVISION -> 0
        NflStandingsView.CONFERENCE -> 1
        NflStandingsView.LEAGUE -> 2
    }
    val selected = binding.nflStandingsViewRow.getChildAt(index)
    if (selected?.visibility == View.VISIBLE && selected.isFocusable) {
        return selected
    }
    // Falls back when the selected child is missing, hidden or not focusable.
    return firstFocusable(binding.nflStandingsViewRow)
}

// Scroll offset that brings the view's top (minus the padding) into view, clamped to the scrollable range.
fun LeagueDetailActivity.scrollYForViewTop(view: View, topPadding: Int = 0): Int {
    val rect = Rect(0, 0, view.width, view.height)
    binding.contentContainer.offsetDescendantRectToMyCoords(view, rect)
    val contentHeight = binding.contentContainer.getChildAt(0)?.height ?: binding.contentContainer.height
    // Example: content 2000, container 800 gives maxScroll 1200; a top at 1500 with padding 20
    // yields 1480, clamped to 1200. With no child, maxScroll is 0.
    val maxScroll = (contentHeight - binding.contentContainer.height).coerceAtLeast(0)
    return (rect.top - topPadding).coerceAtLeast(0).coerceAtMost(maxScroll)
}

fun LeagueDetailActivity.seasonStoryCardContainerFor(focused: View): ViewGroup? {
    val seasonStory: ViewLeagueSeasonStoryBinding = binding.seasonStory
    return when {
        isInside(focused, seasonStory.storyCard1Container) -> seasonStory.storyCard1Container
        isInside(focused, seasonStory.storyCard2Container) -> seasonStory.storyCard2Container
        isInside(focused, seasonStory.storyCard3Container) -> seasonStory.storyCard3Container
        else -> null
    }
}

fun LeagueDetailActivity.seasonStoryScrollY(): Int {
    val anchor: View = binding.seasonStoryLabel.takeIf { it.visibility == View.VISIBLE }
        ?: binding.seasonStory.root
    return scrollYForViewTop(anchor, dpToPx(10))
}
