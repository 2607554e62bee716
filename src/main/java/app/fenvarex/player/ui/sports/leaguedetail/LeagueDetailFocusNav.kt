/*
 * Extension functions on LeagueDetailActivity that move D-pad focus between the sections of the
 * league detail screen and keep the scroll of contentContainer where it should be. Each key
 * handler acts only on ACTION_DOWN with a current focus. It finds the container holding focus by
 * walking up the parent chain with isInside, then asks a per-section helper for a target. Those
 * helpers return the first or last visible focusable descendant, or null when their section is
 * hidden. moveFocus and its variants request focus; some then pin the scroll through
 * restoreContentScroll. wireGlassStandingsGridFocus must tag a grid's rows with column and row
 * numbers before handleGlassStandingsGridNav can navigate it. Initial focus runs setInitialFocus,
 * then applyInitialTopFocus, then repeated retryInitialFocus passes, using the activity state
 * userInteracted, initialFocusSet and initialFocusAttempts.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.FocusHelpers
import app.fenvarex.player.R
import app.fenvarex.player.databinding.ViewLeagueSeasonStoryBinding
import kotlin.math.abs

/**
 * Gives up once the user has interacted. Otherwise it focuses the highest candidate from
 * initialTopFocusCandidate, or the standings section view itself when there is no candidate and
 * that section is VISIBLE. A missing target or a refused requestFocus posts another attempt
 * through retryInitialFocus.
 */
fun LeagueDetailActivity.applyInitialTopFocus() {
    if (userInteracted) return
    val candidate = initialTopFocusCandidate()
    val target: View? = candidate?.target
        ?: binding.sectionStandings.takeIf { it.visibility == View.VISIBLE }
    if (target == null) {
        retryInitialFocus()
        return
    }
    if (!target.requestFocus()) {
        retryInitialFocus()
        return
    }
    // The scroll is reset to the top only for a real candidate, so the standings fallback leaves
    // the current scroll untouched.
    if (candidate != null) restoreContentScroll(0)
    initialFocusSet = true
    // A retry is scheduled even after success. Focus is therefore re-applied on later passes until
    // the attempt cap is hit or userInteracted turns true, which covers content that lays out
    // late.
    retryInitialFocus()
}

/**
 * Depth-first walk in child-index order that appends focusable views to out. A focusable view is
 * added and its subtree is not searched, so a focusable row's inner controls never appear
 * separately. Any view that is not VISIBLE cuts off its whole subtree. The resulting list order is
 * the row numbering used by the glass grid tags.
 */
fun LeagueDetailActivity.collectGlassGridFocusRows(view: View, out: MutableList<View>) {
    if (view.visibility != View.VISIBLE) return
    if (view.isFocusable) {
        out.add(view)
        return
    }
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            collectGlassGridFocusRows(view.getChildAt(i), out)
        }
    }
}

/**
 * Null unless the league is college football and both the fixtures section and its container are
 * VISIBLE; otherwise the first focusable schedule row.
 */
fun LeagueDetailActivity.collegeScheduleFocusTarget(): View? {
    if (!isCollegeFootballLeague()) return null
    if (binding.sectionFixtures.visibility != View.VISIBLE) return null
    if (binding.fixturesContainer.visibility != View.VISIBLE) return null
    return firstFocusable(binding.fixturesContainer)
}

/** The last focusable standings row, only when it is the college "show all" row. */
fun LeagueDetailActivity.collegeStandingsShowAllTarget(): View? {
    if (!collegeStandingsHasMore()) return null
    val last = lastFocusable(binding.standingsContainer) ?: return null
    // getTag(...) == true only matches a Boolean true tag; a row with no tag yields null, which is
    // not equal, so the result is null.
    return last.takeIf { it.getTag(R.id.tag_college_standings_show_all) == true }
}

/**
 * Starts at the focused view itself and climbs parents until it meets the view tagged as a glass
 * grid. The climb ends at the first parent that is not a View, such as the window root.
 */
fun LeagueDetailActivity.findGlassStandingsGridRoot(focused: View): View? {
    var cur: View? = focused
    while (cur != null) {
        if (cur.getTag(R.id.tag_glass_standings_grid) == true) return cur
        cur = cur.parent as? View
    }
    return null
}

/**
 * Depth-first search in child order for the first VISIBLE child whose isFocusable is set,
 * descending into non-focusable groups. The group passed in is never tested itself. Example:
 * children [GONE button, layout[plain text, button B]] give B, because the GONE button is skipped
 * and the layout is searched.
 */
fun LeagueDetailActivity.firstFocusable(vg: ViewGroup): View? {
    for (i in 0 until vg.childCount) {
        val child = vg.getChildAt(i)
        if (child.visibility != View.VISIBLE) continue
        if (child.isFocusable) return child
        if (child is ViewGroup) {
            firstFocusable(child)?.let { return it }
        }
    }
    return null
}

/**
 * Unlike teamsFocusTarget, which returns the last teams focusable, this returns the first one;
 * both require the section and the container to be VISIBLE.
 */
fun LeagueDetailActivity.firstTeamsFocusTarget(): View? {
    if (binding.sectionTeams.visibility != View.VISIBLE) return null
    if (binding.teamsContainer.visibility != View.VISIBLE) return null
    return firstFocusable(binding.teamsContainer)
}

/**
 * Index i of the returned list is the view that wireGlassStandingsGridFocus tagged as row i,
 * provided visibility has not changed since wiring.
 */
fun LeagueDetailActivity.glassGridColumnFocusRows(column: View): List<View> {
    val rows = ArrayList<View>()
    collectGlassGridFocusRows(column, rows)
    return rows
}

/**
 * Schedule first. Only when there is no golf schedule target does it use the first standings
 * focusable, and that is kept only if the standings container is VISIBLE.
 */
fun LeagueDetailActivity.golfFocusBelowSeasonStory(): View? =
    (golfScheduleFocusTarget()
        ?: firstFocusable(binding.standingsContainer)?.takeIf { binding.standingsContainer.visibility == View.VISIBLE })

/**
 * Golf uses the same media targets as other leagues: news first, then video.
 */
fun LeagueDetailActivity.golfMediaBelowStatsTarget(): View? = leagueMediaBelowStatsTarget()

fun LeagueDetailActivity.golfNewsFocusTarget(): View? = leagueNewsFocusTarget()

/**
 * Null unless golf, with the rankings section and its container VISIBLE.
 */
fun LeagueDetailActivity.golfRankingsFocusTarget(): View? {
    if (!isGolfLeague()) return null
    if (binding.golfRankingsSection.visibility != View.VISIBLE) return null
    if (binding.golfRankingsContainer.visibility != View.VISIBLE) return null
    return firstFocusable(binding.golfRankingsContainer)
}

/**
 * Same visibility rule as collegeScheduleFocusTarget, gated on golf instead of college football.
 */
fun LeagueDetailActivity.golfScheduleFocusTarget(): View? {
    if (!isGolfLeague()) return null
    if (binding.sectionFixtures.visibility != View.VISIBLE) return null
    if (binding.fixturesContainer.visibility != View.VISIBLE) return null
    return firstFocusable(binding.fixturesContainer)
}

/**
 * Null unless golf, with the stats section and its container VISIBLE; otherwise the first
 * focusable stats row.
 */
fun LeagueDetailActivity.golfTourStatsFocusTarget(): View? {
    if (!isGolfLeague()) return null
    if (binding.sectionStats.visibility != View.VISIBLE) return null
    if (binding.statsContainer.visibility != View.VISIBLE) return null
    return firstFocusable(binding.statsContainer)
}

fun LeagueDetailActivity.golfVideoFocusTarget(): View? = leagueVideoFocusTarget()

// D-pad navigation inside the glass standings grid: moves between rows and columns
// and hands focus over to the neighbouring sections at the grid's edges.
internal fun LeagueDetailActivity.handleGlassStandingsGridNav(event: KeyEvent): Boolean {
    // Returns false for key-up and for any focus outside a tagged grid, so other handlers or the
    // framework's default search can take the event.
    if (event.action != KeyEvent.ACTION_DOWN) return false
    val focused = currentFocus ?: return false
    val grid = findGlassStandingsGridRoot(focused) as? ViewGroup ?: return false
    // Both tags come from wireGlassStandingsGridFocus; a focused view without them is not treated
    // as a grid cell.
    val col = focused.getTag(R.id.tag_glass_standings_col) as? Int ?: return false
    val row = focused.getTag(R.id.tag_glass_standings_row) as? Int ?: return false
    // A column tag must still index an existing child of the grid before columns[col] is read.
    if (col !in 0 until grid.childCount) return false
    val columns = List(grid.childCount) { grid.getChildAt(it) }
    // The column's rows are collected again on every key press, so they reflect the current
    // visibility.
    val focusList = glassGridColumnFocusRows(columns[col])
    return when (event.keyCode) {
        KeyEvent.KEYCODE_DPAD_UP -> {
            when {
                // The rules below apply only on the top row, where focus leaves the grid; the
                // first matching league and container wins.
                row > 0 -> moveFocus(focusList[row - 1])
                isNflLeague() && isInside(focused, binding.standingsContainer) ->
                    moveFocusToNflStandingsViewToggle()
                isTglLeague() && isInside(focused, binding.standingsContainer) ->
                    moveFocusShowingGolfSeasonStory(tglSeasonStoryAboveTarget(focused))
                isTglLeague() && isInside(focused, binding.golfRankingsContainer) ->
                    moveFocusShowingGolfSeasonStory(tglSeasonStoryAboveTarget(focused))
                isGolfLeague() && isInside(focused, binding.golfRankingsContainer) ->
                    moveFocus(lastFocusable(binding.standingsContainer))
                isGolfLeague() && isInside(focused, binding.statsContainer) ->
                    moveFocus(lastFocusable(binding.golfRankingsContainer))
                // Golf news grid cells can carry grid tags too; only the first news row hands
                // focus up to the last stats row.
                isGolfLeague() &&
                    isInside(focused, binding.ufcNewsSection.ufcNewsGrid) &&
                    binding.ufcNewsSection.root.visibility == View.VISIBLE &&
                    newsGridRowIndex(focused, binding.ufcNewsSection.ufcNewsGrid) == 0 ->
                    moveFocus(lastFocusable(binding.statsContainer))
                else -> false
            }
        }
        KeyEvent.KEYCODE_DPAD_DOWN -> {
            // Moving down stays in the same column until its last row; below that, focus leaves
            // the grid.
            if (row < focusList.lastIndex) {
                moveFocus(focusList[row + 1])
            } else {
                when {
                // College standings go to the "show all" row when present. Otherwise the result of
                // FocusHelpers.requireGolfFocusTarget on the first leader card container becomes
                // the handler's result.
                isCollegeFootballLeague() && isInside(focused, binding.standingsContainer) -> {
                    moveFocus(collegeStandingsShowAllTarget()) || run {
                        val leaderCard1Container = binding.leadersStrip.leaderCard1Container
                        FocusHelpers.requireGolfFocusTarget(
                            leaderCard1Container, "leaderCard1Container", this, leaderCard1Container, this
                        )
                    }
                }
                // These TGL rules must stay before the plain golf rules below. A league that
                // passes both checks would otherwise be sent to rankings or stats instead of the
                // latest news.
                isGolfLeague() && isTglLeague() && isInside(focused, binding.fixturesContainer) ->
                    moveFocus(tglLatestNewsFocusTarget())
                isGolfLeague() && isTglLeague() && isInside(focused, binding.golfRankingsContainer) ->
                    moveFocus(tglLatestNewsFocusTarget())
                isGolfLeague() && isTglLeague() && isInside(focused, binding.standingsContainer) ->
                    moveFocus(tglLatestNewsFocusTarget())
                isGolfLeague() && isInside(focused, binding.standingsContainer) ->
                    moveFocus(golfRankingsFocusTarget())
                isGolfLeague() && isInside(focused, binding.golfRankingsContainer) ->
                    moveFocus(golfTourStatsFocusTarget())
                isGolfLeague() && isInside(focused, binding.statsContainer) ->
                    moveFocus(golfMediaBelowStatsTarget())
                // Any other golf position returns false, so golf leagues never reach the non-golf
                // rules that follow.
                isGolfLeague() -> false
                // Only the very last standings focusable leads into the wild card bracket. Its
                // column tag is passed so the bracket column with the same index is tried first.
                isInside(focused, binding.standingsContainer) &&
                    binding.wildCardSection.isShown &&
                    focused === lastFocusable(binding.standingsContainer) ->
                    moveFocus(wildCardTopFocusTarget(focused.getTag(R.id.tag_glass_standings_col) as? Int))
                isInside(focused, binding.standingsContainer) &&
                    binding.leadersRail.visibility == View.VISIBLE -> {
                    val leaderCard1Container = binding.leadersStrip.leaderCard1Container
                    FocusHelpers.requireGolfFocusTarget(
                        leaderCard1Container, "leaderCard1Container", this, leaderCard1Container, this
                    )
                }
                // Teams, then league news; moveFocus succeeds for any non-null target, so news is
                // tried only when teamsFocusTarget is null.
                isInside(focused, binding.standingsContainer) &&
                    (moveFocus(teamsFocusTarget()) || moveFocus(leagueNewsFocusTarget())) ->
                    true
                else -> false
            }
            }
        }
        KeyEvent.KEYCODE_DPAD_LEFT -> {
            // LEFT from the first column opens the drawer and always consumes the key.
            if (col == 0) {
                openDrawerIfIdle()
                true
            } else {
                val left = columns[col - 1]
                val leftList = glassGridColumnFocusRows(left)
                // The row index is clamped to the neighbour column's length. Example: row 5 with a
                // left column of 3 rows focuses index min(5, 2) = 2, its last row.
                if (leftList.isEmpty()) false
                else moveFocus(leftList[minOf(row, leftList.lastIndex)])
            }
        }
        KeyEvent.KEYCODE_DPAD_RIGHT -> {
            if (col < columns.lastIndex) {
                val right = columns[col + 1]
                val rightList = glassGridColumnFocusRows(right)
                if (rightList.isEmpty()) false
                else moveFocus(rightList[minOf(row, rightList.lastIndex)])
            } else {
                // At the rightmost column these leagues consume RIGHT so focus stays in place; for
                // the rest, false lets the default search run.
                when {
                    isNflLeague() && isInside(focused, binding.standingsContainer) -> true
                    LeagueSportFamily.of(sport) == LeagueSportFamily.CONFERENCE &&
                        isInside(focused, binding.standingsContainer) -> true
                    isNhlLeague() -> true
                    isSoccerLeague() -> true
                    isMotorsportsLeague() -> true
                    else -> false
                }
            }
        }
        else -> false
    }
}

/**
 * Golf media keys follow the same rules as every other league's media sections.
 */
internal fun LeagueDetailActivity.handleGolfMediaNav(event: KeyEvent): Boolean = handleLeagueMediaNav(event)

// Key-navigation handlers for the sections of the league detail screen. Each handler reads the
// key event and the current focus, then acts on it or returns false when it does not handle it.

fun LeagueDetailActivity.handleGolfSectionNav(event: KeyEvent): Boolean {
    // Golf only, key-down only.
    if (!isGolfLeague() || event.action != KeyEvent.ACTION_DOWN) return false
    val focused = currentFocus ?: return false
    // Views carrying a glass grid column tag belong to handleGlassStandingsGridNav and are left
    // alone here.
    if (focused.getTag(R.id.tag_glass_standings_col) != null) return false
    when (event.keyCode) {
        KeyEvent.KEYCODE_DPAD_DOWN -> {
            // DOWN from the last focusable of a section follows this chain. For TGL, fixtures,
            // standings or rankings go to the latest news. Otherwise standings go to rankings,
            // rankings to tour stats, and stats to media.
            if (isTglLeague() && isInside(focused, binding.fixturesContainer) && focused === lastFocusable(binding.fixturesContainer)) {
                return moveFocus(tglLatestNewsFocusTarget())
            }
            if (isInside(focused, binding.standingsContainer) && focused === lastFocusable(binding.standingsContainer)) {
                return if (isTglLeague()) {
                    moveFocus(tglLatestNewsFocusTarget())
                } else {
                    moveFocus(golfRankingsFocusTarget())
                }
            }
            if (isInside(focused, binding.golfRankingsContainer) && focused === lastFocusable(binding.golfRankingsContainer)) {
                return if (isTglLeague()) {
                    moveFocus(tglLatestNewsFocusTarget())
                } else {
                    moveFocus(golfTourStatsFocusTarget())
                }
            }
            if (isInside(focused, binding.statsContainer) && focused === lastFocusable(binding.statsContainer)) {
                return moveFocus(golfMediaBelowStatsTarget())
            }
        }
        KeyEvent.KEYCODE_DPAD_UP -> {
            // For TGL, UP from the first standings or rankings focusable goes into the season
            // story card above, with the content scrolled to the top.
            if (isTglLeague()) {
                if (isInside(focused, binding.standingsContainer) && focused === firstFocusable(binding.standingsContainer)) {
                    return moveFocusShowingGolfSeasonStory(tglSeasonStoryAboveTarget(focused))
                }
            }
            if (isTglLeague()) {
                if (isInside(focused, binding.golfRankingsContainer) && focused === firstFocusable(binding.golfRankingsContainer)) {
                    return moveFocusShowingGolfSeasonStory(tglSeasonStoryAboveTarget(focused))
                }
            }
            // Reached by TGL leagues only when the TGL check above did not match, so this step
            // normally serves non-TGL golf.
            if (isInside(focused, binding.golfRankingsContainer) && focused === firstFocusable(binding.golfRankingsContainer)) {
                return moveFocus(lastFocusable(binding.standingsContainer))
            }
            if (isInside(focused, binding.statsContainer) && focused === firstFocusable(binding.statsContainer)) {
                return moveFocus(lastFocusable(binding.golfRankingsContainer))
            }
            // Unlike the grid handler, which uses the news row index, here only the grid's first
            // focusable leads back up to the last stats row.
            if (isInside(focused, binding.ufcNewsSection.ufcNewsGrid) &&
                binding.ufcNewsSection.root.visibility == View.VISIBLE &&
                focused === firstFocusable(binding.ufcNewsSection.ufcNewsGrid)
            ) {
                return moveFocus(lastFocusable(binding.statsContainer))
            }
        }
    }
    // Any key or position not matched above is left to the next handler.
    return false
}

fun LeagueDetailActivity.handleLeagueCommandCenterSectionNav(event: KeyEvent): Boolean {
    // Only non-golf leagues with league media use this; golf has its own section handler.
    if (!hasLeagueMedia() || isGolfLeague()) return false
    if (event.action != KeyEvent.ACTION_DOWN) return false
    val focused = currentFocus ?: return false
    return when (event.keyCode) {
        KeyEvent.KEYCODE_DPAD_LEFT -> {
            // LEFT opens the drawer only from the first focusable of a teams row; other teams
            // positions return false for default handling.
            if (isInside(focused, binding.teamsContainer) && isLeftmostInTeamRow(focused)) {
                openDrawerIfIdle()
                true
            } else {
                false
            }
        }
        KeyEvent.KEYCODE_DPAD_DOWN -> {
            // DOWN from anywhere in the last teams row goes to news, or to video when there is no
            // news target.
            if (isInside(focused, binding.teamsContainer) && isAtBottomOfTeamsFocus(focused)) {
                moveFocus(leagueNewsFocusTarget()) || moveFocus(leagueVideoFocusTarget())
            } else {
                false
            }
        }
        else -> false
    }
}

fun LeagueDetailActivity.handleLeagueMediaNav(event: KeyEvent): Boolean {
    // Handles news grid and video rail keys only while league media exists; visibility of each
    // section is read once per event.
    if (!hasLeagueMedia() || event.action != KeyEvent.ACTION_DOWN) return false
    val focused = currentFocus ?: return false
    val newsGrid = binding.ufcNewsSection.ufcNewsGrid
    val newsVisible = binding.ufcNewsSection.root.visibility == View.VISIBLE
    val videosVisible = binding.ufcVideosSection.root.visibility == View.VISIBLE
    val videosRail = binding.ufcVideosSection.ufcVideosRail

    return when (event.keyCode) {
        KeyEvent.KEYCODE_DPAD_LEFT -> {
            when {
                videosVisible && isInside(focused, videosRail) -> moveLeagueVideoFocusLeft(videosRail, focused)
                newsVisible && isInside(focused, newsGrid) -> {
                    // The news grid child holding focus is treated as a column here. The drawer
                    // opens only when childIndexContaining reports index 0 inside that child; any
                    // other position returns false.
                    val column = directChildContaining(newsGrid, focused) as? ViewGroup ?: return false
                    if (childIndexContaining(column, focused) == 0) {
                        openDrawerIfIdle()
                        true
                    } else {
                        false
                    }
                }
                else -> false
            }
        }
        KeyEvent.KEYCODE_DPAD_RIGHT -> {
            when {
                videosVisible && isInside(focused, videosRail) -> {
                    // RIGHT is consumed only on the last adapter item, which keeps focus from
                    // leaving the rail. Example: itemCount 6 and position 5 gives 5 >= 5, so true;
                    // earlier items return false so the rail scrolls normally.
                    val itemView = videosRail.findContainingItemView(focused) ?: return false
                    val position = videosRail.getChildAdapterPosition(itemView)
                    if (position == RecyclerView.NO_POSITION) {
                        false
                    } else {
                        val adapter = videosRail.adapter ?: return false
                        position >= adapter.itemCount - 1
                    }
                }
                else -> false
            }
        }
        KeyEvent.KEYCODE_DPAD_DOWN -> {
            when {
                newsVisible && isInside(focused, newsGrid) -> {
                    // For DOWN and UP the direct grid child holding focus is a row; -1 means focus
                    // is not under a ViewGroup child and the key is not handled.
                    val rowIndex = newsGridRowIndex(focused, newsGrid)
                    if (rowIndex < 0) {
                        false
                    } else if (rowIndex < newsGrid.childCount - 1) {
                        val nextCard = newsGrid.getChildAt(rowIndex + 1) as? ViewGroup ?: return false
                        moveFocus(firstFocusable(nextCard))
                    } else {
                        // Past the last news row, the video target is tried first and
                        // moveFocusToFirstUfcVideo second.
                        moveFocus(leagueVideoFocusTarget()) || moveFocusToFirstUfcVideo()
                    }
                }
                else -> false
            }
        }
        KeyEvent.KEYCODE_DPAD_UP -> {
            when {
                videosVisible && isInside(focused, videosRail) -> {
                    val itemView = videosRail.findContainingItemView(focused)
                    // An item view that cannot be found counts as position 0, so UP still leaves
                    // the rail.
                    val position = if (itemView != null) videosRail.getChildAdapterPosition(itemView) else 0
                    // Only the first video item moves up. It goes to the last news focusable when
                    // news is visible; otherwise it goes to whatever sits above the news.
                    if (position != 0) {
                        false
                    } else if (newsVisible) {
                        moveFocus(lastFocusable(newsGrid))
                    } else {
                        moveFocus(leagueMediaAboveNewsTarget())
                    }
                }
                newsVisible && isInside(focused, newsGrid) -> {
                    val rowIndex = newsGridRowIndex(focused, newsGrid)
                    if (rowIndex < 0) {
                        false
                    } else if (rowIndex > 0) {
                        val prevCard = newsGrid.getChildAt(rowIndex - 1) as? ViewGroup ?: return false
                        moveFocus(firstFocusable(prevCard))
                    } else {
                        // The top news row hands UP to the content above the media sections.
                        moveFocus(leagueMediaAboveNewsTarget())
                    }
                }
                else -> false
            }
        }
        else -> false
    }
}

/** Moves focus up or down between the focus rows of the season story card holding the focused view. */
fun LeagueDetailActivity.handleSeasonStoryInternalVerticalNav(event: KeyEvent, focused: View): Boolean {
    // Golf pins the scroll to the top while moving inside the story; other leagues keep the
    // current scroll so the card does not jump.
    fun moveWithinStory(target: View): Boolean {
        return if (isGolfLeague()) moveFocusShowingGolfSeasonStory(target) else moveFocusKeepingContentScroll(target)
    }

    if (event.action != KeyEvent.ACTION_DOWN) return false
    // Focus must be inside one of the three story cards; the card's focus rows are collected like
    // a glass grid column.
    val containerRoot = seasonStoryCardContainerFor(focused) ?: return false
    val rows = glassGridColumnFocusRows(containerRoot)
    // A row matches when it is the focused view or one of its ancestors, because a focusable row
    // hides its inner focusables from the collected list.
    val idx = rows.indexOfFirst { it === focused || isInside(focused, it) }
    if (idx < 0) return false
    // At the first or last row the key is not consumed, so other handlers can carry focus out of
    // the card.
    return when (event.keyCode) {
        KeyEvent.KEYCODE_DPAD_UP -> {
            if (idx > 0) moveWithinStory(rows[idx - 1]) else false
        }
        KeyEvent.KEYCODE_DPAD_DOWN -> {
            if (idx < rows.lastIndex) moveWithinStory(rows[idx + 1]) else false
        }
        else -> false
    }
}

/**
 * Inclusive test: a view equal to container counts as inside. A null view is never inside, and the
 * climb ends at the first parent that is not a View.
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
 * True only when the view is under a live or upcoming games container that is itself VISIBLE.
 */
fun LeagueDetailActivity.isInsideTopGamesRail(view: View): Boolean =
    (binding.gamesLiveContainer.visibility == View.VISIBLE &&
        isInside(view, binding.gamesLiveContainer)) ||
        (binding.gamesUpcomingContainer.visibility == View.VISIBLE &&
            isInside(view, binding.gamesUpcomingContainer))

/**
 * Starts from the view's parent, so a section view itself is not inside tab content; only its
 * descendants are.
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

// Picks the top-most candidate, breaking ties by the left-most one.
fun LeagueDetailActivity.initialTopFocusCandidate(): InitialFocusCandidate? {
    // The season story root serves as both the position anchor and the focus root, while the other
    // candidates use a scroll or section view as anchor.
    val candidates =
        buildList {
            topFocusCandidate(binding.gamesLiveScroll, binding.gamesLiveContainer)?.let(::add)
            topFocusCandidate(binding.gamesUpcomingScroll, binding.gamesUpcomingContainer)?.let(::add)
            topFocusCandidate(binding.sectionFixtures, binding.fixturesContainer)?.let(::add)
            topFocusCandidate(binding.seasonStory.root, binding.seasonStory.root)?.let(::add)
        }
    // Example: live games at top 120, left 0, and fixtures at top 120, left 640, give the live
    // games target; a season story at top 60 would beat both.
    return candidates.minWithOrNull(
        compareBy<InitialFocusCandidate> { it.top }
            .thenBy { it.left },
    )
}

fun LeagueDetailActivity.hasFocusableContentAboveSeasonStory(): Boolean {
    // False when the story is not VISIBLE; otherwise compares the story's top with the anchor tops
    // of the three top candidates.
    if (binding.seasonStory.root.visibility != View.VISIBLE) return false
    val storyRect =
        Rect(
            0,
            0,
            binding.seasonStory.root.width,
            binding.seasonStory.root.height,
        )
    // offsetDescendantRectToMyCoords converts the rect into contentContainer's content
    // coordinates, so tops are comparable regardless of the current scroll.
    binding.contentContainer.offsetDescendantRectToMyCoords(binding.seasonStory.root, storyRect)
    return listOfNotNull(
        topFocusCandidate(binding.gamesLiveScroll, binding.gamesLiveContainer),
        topFocusCandidate(binding.gamesUpcomingScroll, binding.gamesUpcomingContainer),
        topFocusCandidate(binding.sectionFixtures, binding.fixturesContainer),
    ).any { it.top < storyRect.top }
}

/**
 * Leagues whose schedule section is pinned at the top of the content.
 */
fun LeagueDetailActivity.usesTopPinnedScheduleSection(): Boolean =
    isTglLeague() || isMotorsportsLeague()

/**
 * True only for a pinned-schedule league, with the fixtures section and container VISIBLE and the
 * view under the container.
 */
fun LeagueDetailActivity.isInsideTopScheduleSection(view: View): Boolean =
    usesTopPinnedScheduleSection() &&
        binding.sectionFixtures.visibility == View.VISIBLE &&
        binding.fixturesContainer.visibility == View.VISIBLE &&
        isInside(view, binding.fixturesContainer)

/**
 * Accepts null, which returns false, so it can be called directly with currentFocus.
 */
fun LeagueDetailActivity.isInsideMotorsportsSchedule(view: View?): Boolean =
    view != null &&
        isMotorsportsLeague() &&
        binding.sectionFixtures.visibility == View.VISIBLE &&
        binding.fixturesContainer.visibility == View.VISIBLE &&
        isInside(view, binding.fixturesContainer)

/**
 * True only for NFL, and only when both the old and the new focus are inside a visible season
 * story; a null oldFocus gives false.
 */
fun LeagueDetailActivity.isNflSeasonStoryFocusMove(
    oldFocus: View?,
    newFocus: View,
): Boolean =
    isNflLeague() &&
        isInsideSeasonStory(oldFocus) &&
        isInsideSeasonStory(newFocus)

/**
 * Chooses where UP from the top of the media sections lands. The first matching branch wins, so
 * TGL is checked before golf. TGL falls back from standings to rankings to fixtures.
 */
fun LeagueDetailActivity.leagueMediaAboveNewsTarget(): View? =
    when {
        isTglLeague() ->
            lastFocusable(binding.standingsContainer)
                ?: lastFocusable(binding.golfRankingsContainer)
                ?: lastFocusable(binding.fixturesContainer)
        isGolfLeague() -> lastFocusable(binding.statsContainer)
        // teamsFocusTarget is computed twice: once to test it and once as the result.
        teamsFocusTarget() != null -> teamsFocusTarget()
        // With the leaders rail VISIBLE, the last focusable in the first leader card container is
        // used.
        binding.leadersRail.visibility == View.VISIBLE -> lastFocusable(binding.leadersStrip.leaderCard1Container)
        else -> lastFocusable(binding.standingsContainer)
    }

/**
 * The bottom row is the last VISIBLE direct child of teamsContainer that is focusable or holds a
 * focusable. Focus anywhere under it counts, whichever column.
 */
fun LeagueDetailActivity.isAtBottomOfTeamsFocus(focused: View): Boolean {
    if (!isInside(focused, binding.teamsContainer)) return false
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
 * Only while the wild card section is shown and focus is inside its container; the bracket column
 * holding focus is required.
 */
fun LeagueDetailActivity.handleWildCardSectionNav(event: KeyEvent): Boolean {
    if (event.action != KeyEvent.ACTION_DOWN) return false
    val focused = currentFocus ?: return false
    if (!binding.wildCardSection.isShown || !isInside(focused, binding.wildCardContainer)) {
        return false
    }
    val column = wildCardColumnFor(focused) ?: return false
    return when (event.keyCode) {
        // DOWN from the last focusable of a bracket column goes to the top of the primary leaders.
        // Every other position or key returns false.
        KeyEvent.KEYCODE_DPAD_DOWN ->
            if (focused === lastFocusable(column)) {
                moveFocus(primaryLeadersTopFocusTarget())
            } else {
                false
            }
        else -> false
    }
}

/**
 * Climbs from the focused view to the direct child of teamsContainer, which is its row. It then
 * checks whether focus is that row's first focusable.
 */
fun LeagueDetailActivity.isLeftmostInTeamRow(focused: View): Boolean {
    if (!isInside(focused, binding.teamsContainer)) return false
    var ancestor: View? = focused
    var row: ViewGroup? = null
    while (ancestor != null && ancestor !== binding.teamsContainer) {
        val parentView = ancestor.parent
        if (parentView === binding.teamsContainer) {
            row = ancestor as? ViewGroup
            break
        }
        ancestor = parentView as? View
    }
    val rowView = row ?: return false
    // The first VISIBLE row child that is focusable or holds a focusable. Example: [hidden logo,
    // card[title, button X]] picks the card, and the result is true only when X has focus.
    val first = rowView.children.firstOrNull { child ->
        child.visibility == View.VISIBLE &&
            (child.isFocusable || (child as? ViewGroup)?.let { firstFocusable(it) } != null)
    } ?: return false
    return if (first.isFocusable) {
        first === focused
    } else {
        firstFocusable(first as ViewGroup) === focused
    }
}

/**
 * Mirror of firstFocusable, scanning children from last to first and descending into groups.
 * Example: [A, group[B, C]] gives C, the deepest last focusable.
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
 * Handles screen-level moves that the section handlers do not cover. Within each key, the first
 * matching rule wins, so the order of the when branches decides overlaps.
 */
private fun LeagueDetailActivity.handleContentNav(event: KeyEvent): Boolean {
    val focused = currentFocus ?: return false
    if (event.action != KeyEvent.ACTION_DOWN) return false

    return when (event.keyCode) {
        KeyEvent.KEYCODE_DPAD_DOWN -> {
            when {
                isInsideSeasonStory(focused) -> {
                    // DOWN from the season story goes to the last rankings focusable when rankings
                    // are shown. Otherwise it goes to the last focusable in the whole content
                    // container.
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
                // UP from the header nav buttons or the back button returns to tabIos7, but only
                // while the section header is shown.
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

        KeyEvent.KEYCODE_DPAD_LEFT -> {
            when {
                // LEFT moves from the NFC bracket to the AFC bracket, and from the AFC bracket out
                // to navSearch.
                binding.wildCardSection.isShown &&
                    isInside(focused, binding.wildCardAfc) ->
                    moveFocus(binding.navSearch)
                binding.wildCardSection.isShown &&
                    isInside(focused, binding.wildCardNfc) ->
                    moveFocus(binding.wildCardAfc)
                binding.sectionStandings.visibility == View.VISIBLE &&
                    isInside(focused, binding.standingsContainer) ->
                    moveFocus(binding.tabIos7)
                // LEFT from the teams area goes to the last visible driver filter target;
                // moveFocus returns false if none is visible.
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
                // LEFT from the upcoming games row moves to the live games scroll view rather than
                // into its items.
                binding.gamesUpcomingScroll.isShown &&
                    isInside(focused, binding.gamesUpcomingContainer) ->
                    moveFocus(binding.gamesLiveScroll)
                binding.sectionFixtures.visibility == View.VISIBLE &&
                    isInside(focused, binding.fixturesContainer) ->
                    moveFocus(binding.tabIos7)
                // The history tab of the season story sends LEFT to the last focusable in the
                // content container.
                binding.seasonStory.tabHistory.isFocused ->
                    moveFocus(lastFocusable(binding.contentContainer))
                else -> false
            }
        }

        KeyEvent.KEYCODE_DPAD_RIGHT -> {
            when {
                // RIGHT from the primary leaders of a pinned-schedule league goes up to navHome.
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
                // From the last offers focusable, RIGHT goes to the first shown child of the
                // motorsports stage column that is focusable or contains a focusable. A focusable
                // child is used directly; otherwise its first focusable is used.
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
                // Parts of the next event card that are not the action button all send RIGHT to
                // that button.
                usesTopPinnedScheduleSection() &&
                    binding.sectionFixtures.visibility == View.VISIBLE &&
                    (
                        isInside(focused, binding.nextRaceMediaProductIconChips) ||
                            isInside(focused, binding.nextEventContent) ||
                            isInside(focused, binding.nextEventImage) ||
                            isInside(focused, binding.nextEventSubtitle)
                        ) ->
                    moveFocus(binding.nextEventActionButton)
                // From the last focusable of navTab, RIGHT goes to the first shown child of the
                // next event root that is focusable or contains a focusable.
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
                // For motorsports, the last primary leaders focusable sends RIGHT into the stage
                // column, using the same child selection as the offers strip rule.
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
                                    child.isFocusable -> true
                                    ancestor == null -> false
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

        // TAB is explicitly not handled, so it keeps its default behaviour.
        KeyEvent.KEYCODE_TAB -> false
        else -> false
    }
}

/**
 * Null unless motorsports, with the fixtures section and container VISIBLE.
 */
fun LeagueDetailActivity.motorsportsScheduleFocusTarget(): View? {
    if (!isMotorsportsLeague() || binding.sectionFixtures.visibility != View.VISIBLE || binding.fixturesContainer.visibility != View.VISIBLE) {
        return null
    }
    return firstFocusable(binding.fixturesContainer)
}

/**
 * isShown also requires every ancestor to be visible, so a hidden leaders rail parent yields null.
 */
fun LeagueDetailActivity.primaryLeadersTopFocusTarget(): View? =
    if (binding.leadersRail.isShown && binding.leadersStrip.leaderCard1.isShown) {
        firstFocusable(binding.leadersStrip.leaderCard1Container)
    } else {
        null
    }

/**
 * Requires league media, a VISIBLE video section and at least one adapter item. firstFocusable
 * then searches only the item views the rail currently has as children.
 */
fun LeagueDetailActivity.leagueVideoFocusTarget(): View? {
    if (!hasLeagueMedia()) return null
    if (binding.ufcVideosSection.root.visibility != View.VISIBLE) return null
    val rail = binding.ufcVideosSection.ufcVideosRail
    if ((rail.adapter?.itemCount ?: 0) <= 0) return null
    return firstFocusable(rail)
}

/**
 * First focusable of the news grid, or null without league media or with the news section not
 * VISIBLE.
 */
fun LeagueDetailActivity.leagueNewsFocusTarget(): View? {
    if (!hasLeagueMedia()) return null
    if (binding.ufcNewsSection.root.visibility != View.VISIBLE) return null
    return firstFocusable(binding.ufcNewsSection.ufcNewsGrid)
}

/**
 * News is preferred; video is used only when there is no news target.
 */
fun LeagueDetailActivity.leagueMediaBelowStatsTarget(): View? =
    leagueNewsFocusTarget() ?: leagueVideoFocusTarget()

/**
 * Returns true for any non-null target without checking whether requestFocus succeeded. A chain
 * like moveFocus(a) || moveFocus(b) therefore stops at the first non-null target.
 */
fun LeagueDetailActivity.moveFocus(target: View?): Boolean {
    if (target == null) return false
    target.requestFocus()
    return true
}

fun LeagueDetailActivity.moveFocusToNflStandingsViewToggle(): Boolean =
    moveFocus(selectedNflStandingsViewFocusTarget())

/**
 * The scroll is read before requestFocus, because focusing can scroll the content to reveal the
 * target. That offset is restored only when focus was taken.
 */
fun LeagueDetailActivity.moveFocusKeepingContentScroll(target: View?): Boolean {
    if (target == null) return false
    val scrollY = binding.contentContainer.scrollY
    if (!target.requestFocus()) {
        return false
    }
    restoreContentScroll(scrollY)
    return true
}

/**
 * Focuses the target and then scrolls the content back to the top; false when the target is null
 * or refuses focus.
 */
fun LeagueDetailActivity.moveFocusShowingTopHero(target: View?): Boolean {
    if (target == null || !target.requestFocus()) return false
    restoreContentScroll(0)
    return true
}

/**
 * Non-golf leagues get a plain moveFocus with no scroll change. Golf needs requestFocus to succeed
 * and then pins the scroll to 0.
 */
fun LeagueDetailActivity.moveFocusShowingGolfSeasonStory(target: View?): Boolean {
    if (!isGolfLeague()) return moveFocus(target)
    if (target == null || !target.requestFocus()) return false
    restoreContentScroll(0)
    return true
}

/**
 * Same as the golf variant, keyed on motorsports: pinning to 0 keeps the top schedule visible.
 */
fun LeagueDetailActivity.moveFocusShowingMotorsportsSchedule(target: View?): Boolean {
    if (!isMotorsportsLeague()) return moveFocus(target)
    if (target == null || !target.requestFocus()) return false
    restoreContentScroll(0)
    return true
}

/**
 * Moves delta rows through the motorsports schedule, where the rows are collected like a glass
 * grid column. Example with 4 rows: index 0 and delta -1 opens the drawer; index 3 and delta +1
 * consumes the key and stays; index 1 and delta -2 returns false.
 */
fun LeagueDetailActivity.moveMotorsportsScheduleFocus(focused: View, delta: Int): Boolean {
    if (!isMotorsportsLeague() || !isInside(focused, binding.fixturesContainer)) return false
    val rows = glassGridColumnFocusRows(binding.fixturesContainer)
    val index = rows.indexOfFirst { it === focused || isInside(focused, it) }
    if (index < 0) return false
    val target = index + delta
    if (target in rows.indices) {
        return moveFocusShowingMotorsportsSchedule(rows[target])
    }
    if (delta < 0 && index == 0) {
        openDrawerIfIdle()
        return true
    }
    if (delta > 0 && index == rows.lastIndex) {
        // Bottom of a motorsports schedule: stay put.
        return true
    }
    return false
}

fun LeagueDetailActivity.moveLeagueVideoFocusLeft(rail: RecyclerView, focused: View): Boolean {
    // Works in adapter positions. Position 0 opens the drawer, and NO_POSITION means the item is
    // being removed or not bound, so the key is not handled.
    val focusedItem = rail.findContainingItemView(focused) ?: return false
    val position = rail.getChildAdapterPosition(focusedItem)
    if (position == RecyclerView.NO_POSITION) return false
    if (position <= 0) {
        openDrawerIfIdle()
        return true
    }
    // The framework's left search is used only when it stays inside the rail; a result outside the
    // rail is ignored.
    val horizontalSearch = focused.focusSearch(View.FOCUS_LEFT)
    if (horizontalSearch != null && isInside(horizontalSearch, rail)) {
        return moveFocus(horizontalSearch)
    }

    val previousPosition = position - 1
    // A laid-out previous item is focused directly.
    rail.findViewHolderForAdapterPosition(previousPosition)?.itemView?.let { return moveFocus(it) }
    // The previous item is not laid out yet: scroll to it and focus it once it is.
    rail.scrollToPosition(previousPosition)
    rail.post {
        rail.findViewHolderForAdapterPosition(previousPosition)?.itemView?.requestFocus()
    }
    // Returns true even when the deferred request finds no holder, so the key is consumed either
    // way.
    return true
}

fun LeagueDetailActivity.restoreContentScroll(scrollY: Int) {
    // Applies the offset immediately, again on the next message loop pass, and once more after 80
    // ms.
    binding.contentContainer.scrollTo(0, scrollY)
    // Re-apply after layout passes that may move the scroll position.
    binding.contentContainer.post {
        binding.contentContainer.scrollTo(0, scrollY)
    }
    binding.contentContainer.postDelayed({
        // The delayed pass applies only while focus is still in the season story or the
        // motorsports schedule, so a user who has moved elsewhere is not pulled back.
        if (shouldRestorePinnedContentScroll()) {
            binding.contentContainer.scrollTo(0, scrollY)
        }
    }, 80L)
}

fun LeagueDetailActivity.retryInitialFocus() {
    // Stops after 8 attempts or once the user interacts. The counter only grows here, so at most 8
    // retries run, 180 ms apart, after the initial 150 ms delay.
    if (userInteracted || initialFocusAttempts >= 8) return
    initialFocusAttempts += 1
    binding.contentContainer.postDelayed({ applyInitialTopFocus() }, 180L)
}

fun LeagueDetailActivity.newsGridRowIndex(focused: View, grid: ViewGroup): Int {
    // Index of the direct grid child holding focus, or -1 when focus is not under a ViewGroup
    // child.
    val row = directChildContaining(grid, focused) as? ViewGroup ?: return -1
    return grid.indexOfChild(row)
}

fun LeagueDetailActivity.nflScoresFocusTarget(): View? {
    // Null unless NFL with the fixtures section VISIBLE; prefers the selected week chip, then the
    // first fixture focusable.
    if (!isNflLeague() || binding.sectionFixtures.visibility != View.VISIBLE) return null
    return selectedNflWeekFocusTarget() ?: firstFocusable(binding.fixturesContainer)
}

fun LeagueDetailActivity.selectedNflStandingsViewFocusTarget(): View? {
    // Maps the current view to a fixed child position of the toggle row: DIVISION is 0, CONFERENCE
    // is 1, LEAGUE is 2.
    if (!isNflLeague() || binding.nflStandingsViewRow.visibility != View.VISIBLE) return null
    val index = when (nflStandingsView) {
        NflStandingsView.DIVISION -> 0
        NflStandingsView.CONFERENCE -> 1
        NflStandingsView.LEAGUE -> 2
    }
    // getChildAt gives null when the row has fewer children; the check then falls through to the
    // first focusable in the row.
    val selected = binding.nflStandingsViewRow.getChildAt(index)
    if (selected?.visibility == View.VISIBLE && selected.isFocusable) {
        return selected
    }
    return firstFocusable(binding.nflStandingsViewRow)
}

// Scroll offset that brings the view's top (minus the padding) into view, clamped to the scrollable range.
fun LeagueDetailActivity.scrollYForViewTop(view: View, topPadding: Int = 0): Int {
    // Example: a view top of 900 with 30 padding, content 2000 high and a container 800 high gives
    // maxScroll 1200 and a result of 870. A top of 20 gives -10, raised to 0.
    val rect = Rect(0, 0, view.width, view.height)
    binding.contentContainer.offsetDescendantRectToMyCoords(view, rect)
    // The first child's height is the scrollable content height. Without a child, the container
    // height gives maxScroll 0.
    val contentHeight = binding.contentContainer.getChildAt(0)?.height ?: binding.contentContainer.height
    val maxScroll = (contentHeight - binding.contentContainer.height).coerceAtLeast(0)
    return (rect.top - topPadding).coerceAtLeast(0).coerceAtMost(maxScroll)
}

fun LeagueDetailActivity.seasonStoryCardContainerFor(focused: View): ViewGroup? {
    // Cards are checked in order 1, 2, 3, and the first card containing focus is returned; null
    // when focus is in none of them.
    val seasonStory: ViewLeagueSeasonStoryBinding = binding.seasonStory
    return when {
        isInside(focused, seasonStory.storyCard1Container) -> seasonStory.storyCard1Container
        isInside(focused, seasonStory.storyCard2Container) -> seasonStory.storyCard2Container
        isInside(focused, seasonStory.storyCard3Container) -> seasonStory.storyCard3Container
        else -> null
    }
}

fun LeagueDetailActivity.seasonStoryScrollY(): Int {
    // The label is used when it is VISIBLE so it stays on screen above the story, with 10 dp of
    // room.
    val anchor: View = binding.seasonStoryLabel.takeIf { it.visibility == View.VISIBLE }
        ?: binding.seasonStory.root
    return scrollYForViewTop(anchor, dpToPx(10))
}

// Focus-navigation helpers for the league detail screen: finding the focus target of each
// section and restoring the scroll position of the pinned content.

fun LeagueDetailActivity.selectedNflWeekFocusTarget(): View? {
    // Null unless NFL with the week strip VISIBLE. Only direct children of weekNavContainer are
    // matched against selectedNflWeekKey by their tag.
    if (!isNflLeague()) return null
    if (binding.weekNavScroll.visibility != View.VISIBLE) return null
    val targetKey = selectedNflWeekKey
    if (targetKey != null) {
        val weekNavContainer: ViewGroup = binding.weekNavContainer
        for (index in 0 until weekNavContainer.childCount) {
            val child = weekNavContainer.getChildAt(index)
            if (child.visibility == View.VISIBLE && child.isFocusable && child.tag == targetKey) {
                return child
            }
        }
    }
    // No key, or no visible focusable chip with that tag, falls back to the first focusable chip.
    return firstFocusable(binding.weekNavContainer)
}

fun LeagueDetailActivity.setInitialFocus() {
    // Combat and wrestling leagues get no automatic initial focus; others start the attempt chain
    // after 150 ms.
    if (userInteracted) return
    if (isCombatLeague() || isWrestlingLeague()) return
    binding.contentContainer.postDelayed(
        { applyInitialTopFocus() },
        150
    )
}

fun LeagueDetailActivity.shouldRestorePinnedContentScroll(): Boolean {
    // Both checks accept null, so a screen with no focus returns false.
    return isInsideSeasonStory(currentFocus) || isInsideMotorsportsSchedule(currentFocus)
}

fun LeagueDetailActivity.soccerScheduleFocusTarget(): View? {
    // Null unless soccer, with the fixtures section and container VISIBLE.
    if (!isSoccerLeague() || binding.sectionFixtures.visibility != View.VISIBLE || binding.fixturesContainer.visibility != View.VISIBLE) {
        return null
    }
    return firstFocusable(binding.fixturesContainer)
}

fun LeagueDetailActivity.wildCardTopFocusTarget(preferredColumn: Int? = null): View? {
    // The bracket is the first child of the wild card container. A preferred column index in range
    // selects that bracket child; a child that is not a ViewGroup falls back to the whole bracket.
    if (!binding.wildCardSection.isShown) return null
    val bracket = binding.wildCardContainer.getChildAt(0) as? ViewGroup
    if (bracket != null) {
        preferredColumn?.takeIf { it in 0 until bracket.childCount }?.let { column ->
            val columnRoot = bracket.getChildAt(column) as? ViewGroup ?: bracket
            firstFocusable(columnRoot)?.let { return it }
        }
    }
    // With no usable preferred column, the first focusable anywhere in the wild card container is
    // used.
    return firstFocusable(binding.wildCardContainer)
}

fun LeagueDetailActivity.wildCardColumnFor(focused: View): ViewGroup? {
    // Returns the first bracket child that is a ViewGroup and contains focus; null when there is
    // no bracket or focus is in none of its columns.
    val bracket = binding.wildCardContainer.getChildAt(0) as? ViewGroup ?: return null
    return (0 until bracket.childCount).firstNotNullOfOrNull { index ->
        (bracket.getChildAt(index) as? ViewGroup)?.takeIf { isInside(focused, it) }
    }
}

fun LeagueDetailActivity.topFocusCandidate(anchor: View, focusRoot: ViewGroup): InitialFocusCandidate? {
    // The anchor supplies the position and the focus root supplies the target; both must be
    // VISIBLE and the root must hold a focusable.
    if (anchor.visibility != View.VISIBLE || focusRoot.visibility != View.VISIBLE) return null
    val target = firstFocusable(focusRoot) ?: return null
    // Position in contentContainer coordinates, so candidates from different sections compare
    // directly.
    val rect = Rect(0, 0, anchor.width, anchor.height).also {
        binding.contentContainer.offsetDescendantRectToMyCoords(anchor, it)
    }
    return InitialFocusCandidate(anchor, target, rect.top, rect.left)
}

fun LeagueDetailActivity.topFocusAboveSeasonStoryTarget(focused: View): View? {
    // Null when the story is not VISIBLE. The focused view's horizontal center is compared with
    // the centers of the focusables above the story.
    if (binding.seasonStory.root.visibility != View.VISIBLE) return null

    val storyRect = Rect(0, 0, binding.seasonStory.root.width, binding.seasonStory.root.height)
    binding.contentContainer.offsetDescendantRectToMyCoords(binding.seasonStory.root, storyRect)
    val focusedRect = Rect(0, 0, focused.width, focused.height)
    binding.contentContainer.offsetDescendantRectToMyCoords(focused, focusedRect)
    // Example: a focused center x of 500 with candidates centered at 480 (top 100) and 520 (top
    // 300) gives a distance of 20 for both, and the tie goes to top 300, nearer the story.
    val focusedCenterX = focusedRect.left + focusedRect.width() / 2

    // Prefer the focusable horizontally closest to the focused view, then the lowest one.
    return topFocusablesAboveSeasonStory(storyRect.top)
        .minWithOrNull(
            compareBy<Pair<View, Rect>> { abs(it.second.left + it.second.width() / 2 - focusedCenterX) }
                .thenByDescending { it.second.top }
        )?.first
}

fun LeagueDetailActivity.topFocusablesAboveSeasonStory(storyTop: Int): List<Pair<View, Rect>> {
    // Collects, from the live, upcoming and fixtures containers that are shown, each focus row
    // whose top lies above storyTop, paired with its rect in content coordinates.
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
                        rect.takeIf { it.top < storyTop }?.let { Pair(view, it) }
                    }
            }
        }
}

fun LeagueDetailActivity.topFocusedScrollY(focused: View?): Int? {
    // The scroll offset that keeps a top area in view for the focused view, or null when no
    // pinning applies.
    if (focused == null || isCombatLeague() || isWrestlingLeague()) return null

    return when {
        // Inside the story, the offset is its label position when focusables sit above it;
        // otherwise 0. The top games rails and the pinned schedule always use 0.
        isInsideSeasonStory(focused) -> if (hasFocusableContentAboveSeasonStory()) seasonStoryScrollY() else 0
        isInsideTopGamesRail(focused) || isInsideTopScheduleSection(focused) -> 0
        else -> null
    }
}

fun LeagueDetailActivity.teamsFocusTarget(): View? {
    // Returns the last teams focusable, not the first; null unless the section and container are
    // VISIBLE.
    if (binding.sectionTeams.visibility != View.VISIBLE || binding.teamsContainer.visibility != View.VISIBLE) return null
    return lastFocusable(binding.teamsContainer)
}

/**
 * TGL latest news is the news grid, or the video rail when there is no news target.
 */
fun LeagueDetailActivity.tglLatestNewsFocusTarget(): View? =
    golfNewsFocusTarget() ?: golfVideoFocusTarget()

/**
 * The last focusable in the wild card container while the section is shown; otherwise null.
 */
fun LeagueDetailActivity.wildCardBottomFocusTarget(): View? =
    if (binding.wildCardSection.isShown) lastFocusable(binding.wildCardContainer) else null

fun LeagueDetailActivity.tglSeasonStoryAboveTarget(focused: View): View? {
    // Null unless TGL with a VISIBLE season story. The source section decides which card is tried
    // first: standings start at card 3, rankings at card 2, anything else at card 1.
    if (!isTglLeague()) return null
    val season = binding.seasonStory
    if (season.root.visibility != View.VISIBLE) return null

    return when {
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
    // Only a ViewGroup with two or more columns is tagged; a single-column wrapper gets no tags
    // and is left to default navigation.
    val container = wrapper as? ViewGroup ?: return
    if (container.childCount <= 1) return
    wrapper.setTag(R.id.tag_glass_standings_grid, true)
    // Each column is numbered by child index and each of its focus rows by collection order. These
    // are the numbers handleGlassStandingsGridNav reads back, so rows added or hidden later need
    // this to run again.
    for (column in 0 until container.childCount) {
        glassGridColumnFocusRows(container.getChildAt(column)).forEachIndexed { row, view ->
            view.setTag(R.id.tag_glass_standings_col, column)
            view.setTag(R.id.tag_glass_standings_row, row)
        }
    }
}
