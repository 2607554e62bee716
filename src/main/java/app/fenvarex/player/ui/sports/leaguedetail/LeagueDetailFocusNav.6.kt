package app.fenvarex.player.ui.sports.leaguedetail

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.fenvarex.player.R
import kotlin.math.abs

// Focus-navigation helpers for the league detail screen: finding the focus target of each
// section and restoring the scroll position of the pinned content.

fun LeagueDetailActivity.selectedNflWeekFocusTarget(): View? {
    if (!isNflLeague()) return null
    if (binding.weekNavScroll.visibility != View.VISIBLE) return null
    val targetKey = selectedNflWeekKey
    // With no stored key, or no visible focusable child tagged with it, the first focusable week
    // is used.
    if (targetKey != null) {
        val weekNavContainer: ViewGroup = binding.weekNavContainer
        for (index in 0 until weekNavContainer.childCount) {
            val child = weekNavContainer.getChildAt(index)
            if (child.visibility == View.VISIBLE && child.isFocusable && child.tag == targetKey) {
                return child
            }
        }
    }
    return firstFocusable(binding.weekNavContainer)
}

fun LeagueDetailActivity.setInitialFocus() {
    if (userInteracted) return
    if (isCombatLeague() || isWrestlingLeague()) return
    binding.contentContainer.postDelayed(
        { applyInitialTopFocus() },
        150
    )
}

fun LeagueDetailActivity.shouldRestorePinnedContentScroll(): Boolean {
    return isInsideSeasonStory(currentFocus) || isInsideMotorsportsSchedule(currentFocus)
}

fun LeagueDetailActivity.soccerScheduleFocusTarget(): View? {
    if (!isSoccerLeague() || binding.sectionFixtures.visibility != View.VISIBLE || binding.fixturesContainer.visibility != View.VISIBLE) {
        return null
    }
    return firstFocusable(binding.fixturesContainer)
}

fun LeagueDetailActivity.wildCardTopFocusTarget(preferredColumn: Int? = null): View? {
    if (!binding.wildCardSection.isShown) return null
    val bracket = binding.wildCardContainer.getChildAt(0) as? ViewGroup
    if (bracket != null) {
        // A column index outside the bracket is ignored, and a non-group column falls back to the
        // whole bracket.
        preferredColumn?.takeIf { it in 0 until bracket.childCount }?.let { column ->
            val columnRoot = bracket.getChildAt(column) as? ViewGroup ?: bracket
            firstFocusable(columnRoot)?.let { return it }
        }
    }
    // Reached when no column was requested or that column has nothing focusable.
    return firstFocusable(binding.wildCardContainer)
}

fun LeagueDetailActivity.wildCardColumnFor(focused: View): ViewGroup? {
    // Columns are the children of the container's first child; a focused view outside them yields
    // null.
    val bracket = binding.wildCardContainer.getChildAt(0) as? ViewGroup ?: return null
    return (0 until bracket.childCount).firstNotNullOfOrNull { index ->
        (bracket.getChildAt(index) as? ViewGroup)?.takeIf { isInside(focused, it) }
    }
}

fun LeagueDetailActivity.topFocusCandidate(anchor: View, focusRoot: ViewGroup): InitialFocusCandidate? {
    if (anchor.visibility != View.VISIBLE || focusRoot.visibility != View.VISIBLE) return null
    val target = firstFocusable(focusRoot) ?: return null
    // Anchor bounds are mapped into contentContainer coordinates, so top and left can be compared
    // across sections; the candidate is positioned by its anchor but focuses the first focusable
    // inside focusRoot.
    val rect = Rect(0, 0, anchor.width, anchor.height).also {
        binding.contentContainer.offsetDescendantRectToMyCoords(anchor, it)
    }
    return InitialFocusCandidate(anchor, target, rect.top, rect.left)
}

fun LeagueDetailActivity.topFocusAboveSeasonStoryTarget(focused: View): View? {
    if (binding.seasonStory.root.visibility != View.VISIBLE) return null

    val storyRect = Rect(0, 0, binding.seasonStory.root.width, binding.seasonStory.root.height)
    binding.contentContainer.offsetDescendantRectToMyCoords(binding.seasonStory.root, storyRect)
    val focusedRect = Rect(0, 0, focused.width, focused.height)
    binding.contentContainer.offsetDescendantRectToMyCoords(focused, focusedRect)
    // Centre X in shared coordinates, e.g. left 100 and width 50 give 125.
    val focusedCenterX = focusedRect.left + focusedRect.width() / 2

    // Prefer the focusable horizontally closest to the focused view, then the lowest one.
    return topFocusablesAboveSeasonStory(storyRect.top)
        .minWithOrNull(
            compareBy<Pair<View, Rect>> { abs(it.second.left + it.second.width() / 2 - focusedCenterX) }
                .thenByDescending { it.second.top }
        )?.first
}

fun LeagueDetailActivity.topFocusablesAboveSeasonStory(storyTop: Int): List<Pair<View, Rect>> {
    return listOf(binding.gamesLiveContainer, binding.gamesUpcomingContainer, binding.fixturesContainer)
        .flatMap { container ->
            if (!container.isShown) {
                emptyList()
            } else {
                glassGridColumnFocusRows(container)
                    .mapNotNull { view ->
                        val rect = Rect(0, 0, view.width, view.height).also {
                            binding.contentContainer.offsetDescendantRectToMyCoords(view, it)
                        }
                        // Only rows whose top edge lies strictly above the season story's top edge
                        // qualify; a row straddling it is dropped.
                        rect.takeIf { it.top < storyTop }?.let { Pair(view, it) }
                    }
            }
        }
}

fun LeagueDetailActivity.topFocusedScrollY(focused: View?): Int? {
    if (focused == null || isCombatLeague() || isWrestlingLeague()) return null

    return when {
        // With nothing focusable above the season story the page scrolls fully to the top instead
        // of to the story's offset.
        isInsideSeasonStory(focused) -> if (hasFocusableContentAboveSeasonStory()) seasonStoryScrollY() else 0
        isInsideTopGamesRail(focused) || isInsideTopScheduleSection(focused) -> 0
        else -> null
    }
}

fun LeagueDetailActivity.usesTopPinnedScheduleSection(): Boolean =
    isSoccerLeague() || isMotorsportsLeague()

fun LeagueDetailActivity.teamsFocusTarget(): View? {
    if (binding.sectionTeams.visibility != View.VISIBLE || binding.teamsContainer.visibility != View.VISIBLE) return null
    return lastFocusable(binding.teamsContainer)
}

fun LeagueDetailActivity.tglLatestNewsFocusTarget(): View? =
    golfNewsFocusTarget() ?: golfVideoFocusTarget()

fun LeagueDetailActivity.wildCardBottomFocusTarget(): View? =
    if (binding.wildCardSection.isShown) lastFocusable(binding.wildCardContainer) else null

fun LeagueDetailActivity.tglSeasonStoryAboveTarget(focused: View): View? {
    if (!isTglLeague()) return null
    val season = binding.seasonStory
    if (season.root.visibility != View.VISIBLE) return null

    return when {
        // Each container first tries a different story card, then falls back to the others, so a
        // card that has no focusable still leaves a target.
        isInside(focused, binding.standingsContainer) ->
            lastFocusable(season.storyCard3Container)
                ?: lastFocusable(season.storyCard2Container)
                ?: lastFocusable(season.storyCard1Container)
        isInside(focused, binding.golfRankingsContainer) ->
            lastFocusable(season.storyCard2Container)
                ?: lastFocusable(season.storyCard3Container)
                ?: lastFocusable(season.storyCard1Container)
        else ->
            lastFocusable(season.storyCard1Container)
                ?: lastFocusable(season.storyCard2Container)
                ?: lastFocusable(season.storyCard3Container)
    }
}

fun LeagueDetailActivity.wireGlassStandingsGridFocus(wrapper: View) {
    val container = wrapper as? ViewGroup ?: return
    // A single column is not treated as a grid, so none of the grid tags are set.
    if (container.childCount <= 1) return
    wrapper.setTag(R.id.tag_glass_standings_grid, true)
    for (column in 0 until container.childCount) {
        // The column tag is the child index in the wrapper, and the row tag is the position within
        // that column's focus rows.
        glassGridColumnFocusRows(container.getChildAt(column)).forEachIndexed { row, view ->
            view.setTag(R.id.tag_glass_standings_col, column)
            view.setTag(R.id.tag_glass_standings_row, row)
        }
    }
}
