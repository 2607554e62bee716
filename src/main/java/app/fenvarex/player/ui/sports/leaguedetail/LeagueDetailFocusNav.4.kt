package app.fenvarex.player.ui.sports.leaguedetail

import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.core.view.children
import androidx.core.view.isVisible

/**
 * The view itself counts as inside. Comparison is by identity. The walk ends with false at the
 * first parent that is not a View, such as the window root. A null view gives false.
 */
fun LeagueDetailActivity.isInside(
    view: View?,
    container: View,
): Boolean {
    var current: View? = view
    while (current != null) {
        if (current === container) return true
        current = current.parent as? View
    }
    return false
}

/**
 * Only each container's own visibility is checked; a VISIBLE container under a hidden ancestor
 * still matches.
 */
fun LeagueDetailActivity.isInsideTopGamesRail(view: View): Boolean =
    (binding.gamesLiveContainer.visibility == View.VISIBLE &&
        isInside(view, binding.gamesLiveContainer)) ||
        (binding.gamesUpcomingContainer.visibility == View.VISIBLE &&
            isInside(view, binding.gamesUpcomingContainer))

/**
 * Unlike isInside, the walk starts at view.parent, so a section view itself is not counted as
 * inside; only its descendants are.
 */
fun LeagueDetailActivity.isInsideTabContent(view: View?): Boolean {
    if (view == null) return false
    val sections = listOf(
        binding.sectionOverview,
        binding.sectionStandings,
        binding.sectionFixtures,
        binding.sectionTeams,
        binding.sectionStats,
        binding.sectionRankings,
    )
    var parent: ViewParent? = view.parent
    while (parent != null) {
        if (parent is View && parent in sections) return true
        parent = parent.parent
    }
    return false
}

data class InitialFocusCandidate(
    val view: View,
    val top: Int,
    val left: Int,
)

// Picks the top-most candidate, breaking ties by the left-most one.
fun LeagueDetailActivity.initialTopFocusCandidate(): InitialFocusCandidate? {
    val candidates =
        buildList {
            topFocusCandidate(binding.gamesLiveScroll, binding.gamesLiveContainer)?.let(::add)
            topFocusCandidate(binding.gamesUpcomingScroll, binding.gamesUpcomingContainer)?.let(::add)
            topFocusCandidate(binding.sectionFixtures, binding.fixturesContainer)?.let(::add)
            topFocusCandidate(binding.seasonStory.root, binding.seasonStory.root)?.let(::add)
        }
    /**
     * Returns null when no candidate qualifies. If live is at (top=120, left=0) and fixtures at
     * (top=120, left=40), live wins on left. A story at top=80 beats both.
     */
    return candidates.minWithOrNull(
        compareBy<InitialFocusCandidate> { it.top }
            .thenBy { it.left },
    )
}

/**
 * isShown fails if the anchor or any ancestor is not VISIBLE, or the anchor is detached, so hidden
 * rails never offer a start target.
 */
fun LeagueDetailActivity.topFocusCandidate(
    anchor: View,
    focusRoot: ViewGroup,
): InitialFocusCandidate? {
    if (!anchor.isShown) return null
    val target = firstFocusable(focusRoot) ?: return null
    // The rect starts in target's own coordinates and is shifted into contentContainer's. A target
    // laid out 24px right and 300px down within contentContainer gives top=300, left=24.
    // contentContainer must be an ancestor of target; offsetDescendantRectToMyCoords throws
    // IllegalArgumentException otherwise.
    val rect = Rect(0, 0, target.width, target.height)
    binding.contentContainer.offsetDescendantRectToMyCoords(target, rect)
    return InitialFocusCandidate(target, rect.top, rect.left)
}

fun LeagueDetailActivity.hasFocusableContentAboveSeasonStory(): Boolean {
    // Only the story root's own visibility is checked here, not its ancestors'.
    if (binding.seasonStory.root.visibility != View.VISIBLE) return false
    val storyRect =
        Rect(
            0,
            0,
            binding.seasonStory.root.width,
            binding.seasonStory.root.height,
        )
    binding.contentContainer.offsetDescendantRectToMyCoords(binding.seasonStory.root, storyRect)
    // A candidate must start strictly above the story's top; an equal top does not count.
    return listOfNotNull(
        topFocusCandidate(binding.gamesLiveScroll, binding.gamesLiveContainer),
        topFocusCandidate(binding.gamesUpcomingScroll, binding.gamesUpcomingContainer),
        topFocusCandidate(binding.sectionFixtures, binding.fixturesContainer),
    ).any { it.top < storyRect.top }
}

fun LeagueDetailActivity.usesTopPinnedScheduleSection(): Boolean =
    isTglLeague() || isMotorsportsLeague()

fun LeagueDetailActivity.isInsideTopScheduleSection(view: View): Boolean =
    usesTopPinnedScheduleSection() &&
        binding.sectionFixtures.visibility == View.VISIBLE &&
        binding.fixturesContainer.visibility == View.VISIBLE &&
        isInside(view, binding.fixturesContainer)

/**
 * Unlike isInsideTopScheduleSection, this accepts null and applies only to motorsports leagues.
 */
fun LeagueDetailActivity.isInsideMotorsportsSchedule(view: View?): Boolean =
    view != null &&
        isMotorsportsLeague() &&
        binding.sectionFixtures.visibility == View.VISIBLE &&
        binding.fixturesContainer.visibility == View.VISIBLE &&
        isInside(view, binding.fixturesContainer)

/**
 * Both the old and the new focus must be inside a visible season story. A null oldFocus gives
 * false.
 */
fun LeagueDetailActivity.isNflSeasonStoryFocusMove(
    oldFocus: View?,
    newFocus: View,
): Boolean =
    isNflLeague() &&
        isInsideSeasonStory(oldFocus) &&
        isInsideSeasonStory(newFocus)

/**
 * Branches are ordered by league. TGL falls back from standings to golf rankings to fixtures. The
 * result may be null when nothing focusable is found.
 */
fun LeagueDetailActivity.leagueMediaAboveNewsTarget(): View? =
    when {
        isTglLeague() ->
            lastFocusable(binding.standingsContainer)
                ?: lastFocusable(binding.golfRankingsContainer)
                ?: lastFocusable(binding.fixturesContainer)
        isGolfLeague() -> lastFocusable(binding.statsContainer)
        teamsFocusTarget() != null -> teamsFocusTarget()
        binding.leadersRail.visibility == View.VISIBLE -> lastFocusable(binding.leadersStrip.leaderCard1Container)
        else -> lastFocusable(binding.standingsContainer)
    }

fun LeagueDetailActivity.isAtBottomOfTeamsFocus(focused: View): Boolean {
    if (!isInside(focused, binding.teamsContainer)) return false
    // The last VISIBLE child that is focusable or contains a focusable. With none, focus is never
    // treated as at the bottom.
    val last = binding.teamsContainer.children.lastOrNull { child ->
        child.visibility == View.VISIBLE &&
            (child.isFocusable || (child as? ViewGroup)?.let { firstFocusable(it) } != null)
    } ?: return false
    return isInside(focused, last)
}

fun LeagueDetailActivity.isInsideSeasonStory(view: View?): Boolean =
    view != null &&
        binding.seasonStory.root.visibility == View.VISIBLE &&
        isInside(view, binding.seasonStory.root)

/**
 * Reacts only to key-down. On the last focusable of a wild-card column, DPAD_DOWN jumps to the
 * primary leaders. Every other key or position returns false.
 */
fun LeagueDetailActivity.handleWildCardSectionNav(event: KeyEvent): Boolean {
    if (event.action != KeyEvent.ACTION_DOWN) return false
    val focused = currentFocus ?: return false
    if (!binding.wildCardSection.isShown || !isInside(focused, binding.wildCardContainer)) {
        return false
    }
    val column = wildCardColumnFor(focused) ?: return false
    return when (event.keyCode) {
        KeyEvent.KEYCODE_DPAD_DOWN ->
            if (focused === lastFocusable(column)) {
                moveFocus(primaryLeadersTopFocusTarget())
            } else {
                false
            }
        else -> false
    }
}

fun LeagueDetailActivity.isLeftmostInTeamRow(focused: View): Boolean {
    if (!isInside(focused, binding.teamsContainer)) return false
    var ancestor: View? = focused
    var row: ViewGroup? = null
    // Climbs from focused until the next parent is teamsContainer. That ancestor is the row, which
    // must be a ViewGroup.
    while (ancestor != null && ancestor !== binding.teamsContainer) {
        val parentView = ancestor.parent
        if (parentView === binding.teamsContainer) {
            row = ancestor as? ViewGroup
            break
        }
        ancestor = parentView as? View
    }
    val rowView = row ?: return false
    val first = rowView.children.firstOrNull { child ->
        child.visibility == View.VISIBLE &&
            (child.isFocusable || (child as? ViewGroup)?.let { firstFocusable(it) } != null)
    } ?: return false
    // When the first entry is not focusable it is a ViewGroup holding a focusable, so the cast
    // holds.
    return if (first.isFocusable) {
        first === focused
    } else {
        firstFocusable(first as ViewGroup) === focused
    }
}

/**
 * Searches children last to first, depth first. A VISIBLE focusable child is returned before its
 * own children are searched. INVISIBLE and GONE children are skipped with their whole subtree.
 * vg's own visibility and focusability are not checked. Empty or all-hidden groups give null.
 */
fun LeagueDetailActivity.lastFocusable(vg: ViewGroup): View? {
    for (i in vg.childCount - 1 downTo 0) {
        val ch = vg.getChildAt(i)
        if (ch.visibility != View.VISIBLE) continue
        if (ch.isFocusable) return ch
        if (ch is ViewGroup) {
            val deep = lastFocusable(ch)
            if (deep != null) return deep
        }
    }
    return null
}

/**
 * Branches in each key's when are tried top to bottom and the first match wins, so reordering them
 * changes which target takes a key. Returning false leaves the event to the default focus search.
 */
private fun LeagueDetailActivity.handleContentNav(event: KeyEvent): Boolean {
    val focused = currentFocus ?: return false
    if (event.action != KeyEvent.ACTION_DOWN) return false

    return when (event.keyCode) {
        KeyEvent.KEYCODE_DPAD_DOWN -> {
            when {
                // Down from the season story goes to the golf rankings' last focusable when shown,
                // else to the last focusable anywhere in the content.
                isInsideSeasonStory(focused) -> {
                    val target = when {
                        binding.golfRankingsContainer.isShown ->
                            lastFocusable(binding.golfRankingsContainer)
                        else -> lastFocusable(binding.contentContainer)
                    }
                    moveFocus(target)
                }
                else -> false
            }
        }

        KeyEvent.KEYCODE_DPAD_UP -> {
            when {
                binding.sectionHeader.isShown &&
                    (
                        isInside(focused, binding.navHome) ||
                            isInside(focused, binding.navLeague) ||
                            isInside(focused, binding.navScores) ||
                            isInside(focused, binding.navTab) ||
                            isInside(focused, binding.backButton)
                        ) ->
                    moveFocus(binding.tabIos7)
                else -> false
            }
        }

        // Left steps from NFC to AFC, then from AFC out to navSearch.
        KeyEvent.KEYCODE_DPAD_LEFT -> {
            when {
                binding.wildCardSection.isShown &&
                    isInside(focused, binding.wildCardAfc) ->
                    moveFocus(binding.navSearch)
                binding.wildCardSection.isShown &&
                    isInside(focused, binding.wildCardNfc) ->
                    moveFocus(binding.wildCardAfc)
                binding.sectionStandings.visibility == View.VISIBLE &&
                    isInside(focused, binding.standingsContainer) ->
                    moveFocus(binding.tabIos7)
                binding.sectionTeams.visibility == View.VISIBLE &&
                    (
                        isInside(focused, binding.f1TeamColorContainer) ||
                            isInside(focused, binding.teamsContainer)
                        ) ->
                    moveFocus(
                        f1DriverFilterTargets()
                            .lastOrNull { it.isVisible },
                    )
                isMotorsportsLeague() &&
                    (
                        binding.sectionOverview.visibility == View.VISIBLE &&
                            isInside(focused, binding.motorsportsStageBodyColumn)
                        ) ->
                    moveFocus(binding.tabIos7)
                binding.sectionStats.visibility == View.VISIBLE &&
                    isInside(focused, binding.statsContainer) ->
                    moveFocus(binding.tabIos7)
                binding.sectionRankings.visibility == View.VISIBLE &&
                    (
                        isInside(focused, binding.golfRankingTypeContainer) ||
                            isInside(focused, binding.golfRankingCategoryContainer) ||
                            isInside(focused, binding.golfRankingsContainer)
                        ) ->
                    moveFocus(binding.tabIos7)
                binding.gamesUpcomingScroll.isShown &&
                    isInside(focused, binding.gamesUpcomingContainer) ->
                    moveFocus(binding.gamesLiveScroll)
                binding.sectionFixtures.visibility == View.VISIBLE &&
                    isInside(focused, binding.fixturesContainer) ->
                    moveFocus(binding.tabIos7)
                // isFocused is true only for tabHistory itself, not for a focused descendant, so
                // this branch is narrower than the isInside checks above it.
                binding.seasonStory.tabHistory.isFocused ->
                    moveFocus(lastFocusable(binding.contentContainer))
                else -> false
            }
        }

        KeyEvent.KEYCODE_DPAD_RIGHT -> {
            when {
                binding.sectionPrimaryLeadersContent.isShown &&
                    usesTopPinnedScheduleSection() &&
                    isInside(focused, binding.sectionPrimaryLeadersContent) ->
                    moveFocus(binding.navHome)
                isMotorsportsLeague() &&
                    (
                        binding.sectionOverview.visibility == View.VISIBLE &&
                            isInside(focused, binding.motorsportsStageBodyColumn)
                        ) ->
                    moveFocus(binding.tabIos7)
                // Only the last focusable of the offers strip moves right. A non-group child
                // qualifies when focusable. A group qualifies when it contains a focusable, and
                // then that inner view is the target.
                isMotorsportsLeague() &&
                    (
                        binding.sectionOffers.visibility == View.VISIBLE &&
                            isInside(focused, binding.offersStrip) &&
                            lastFocusable(binding.offersStrip) === focused
                        ) ->
                    moveFocus(
                        (binding.motorsportsStageBodyColumn as ViewGroup)
                            .children
                            .firstOrNull { child ->
                                child.isShown && firstFocusable(child as? ViewGroup ?: return@firstOrNull child.isFocusable) != null
                            }
                            ?.let { child ->
                                if (child.isFocusable) child else firstFocusable(child as ViewGroup)
                            },
                    )
                isF1DriverFilterVisible() &&
                    binding.sectionTeams.visibility == View.VISIBLE &&
                    (
                        isInside(focused, binding.f1TeamColorContainer) ||
                            isInside(focused, binding.teamsContainer)
                        ) ->
                    moveFocus(binding.f1DriverFilter.children.firstOrNull { it.isShown })
                usesTopPinnedScheduleSection() &&
                    binding.sectionFixtures.visibility == View.VISIBLE &&
                    (
                        isInside(focused, binding.nextRaceMediaProductIconChips) ||
                            isInside(focused, binding.nextEventContent) ||
                            isInside(focused, binding.nextEventImage) ||
                            isInside(focused, binding.nextEventSubtitle)
                        ) ->
                    moveFocus(binding.nextEventActionButton)
                // The matching child of nextEventRoot is passed to moveFocus as-is, not the
                // focusable found inside it.
                binding.sectionFixtures.visibility == View.VISIBLE &&
                    (
                        isF1LeagueForStandings() ||
                            isF1DriverFilterVisible()
                        ) &&
                    isInside(focused, binding.navTab) &&
                    lastFocusable(binding.navTab) === focused ->
                    moveFocus(
                        binding.nextEventRoot.children.firstOrNull { child ->
                            if (!child.isShown) {
                                false
                            } else if (child.isFocusable) {
                                true
                            } else {
                                val ancestor = child as? ViewGroup
                                ancestor != null && firstFocusable(ancestor) != null
                            }
                        },
                    )
                isMotorsportsLeague() &&
                    binding.sectionPrimaryLeadersContent.isShown &&
                    isInside(focused, binding.sectionPrimaryLeadersContent) &&
                    lastFocusable(binding.sectionPrimaryLeadersContent) === focused ->
                    moveFocus(
                        binding.motorsportsStageBodyColumn
                            .children
                            .firstOrNull { child ->
                                if (!child.isShown) return@firstOrNull false
                                val ancestor = child as? ViewGroup
                                when {
                                    ancestor == null || child.isFocusable -> true
                                    else -> firstFocusable(ancestor) != null
                                }
                            }
                            ?.let { child ->
                                if (child.isFocusable) child else firstFocusable(child as ViewGroup)
                            },
                    )
                else -> false
            }
        }

        // TAB is listed on purpose but, like any other key, is not consumed.
        KeyEvent.KEYCODE_TAB -> false
        else -> false
    }
}
