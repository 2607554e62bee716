package app.fenvarex.player.ui.sports.leaguedetail

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import app.fenvarex.player.FocusHelpers
import app.fenvarex.player.R

// D-pad navigation inside the glass standings grid: moves between rows and columns
// and hands focus over to the neighbouring sections at the grid's edges.
internal fun LeagueDetailActivity.handleGlassStandingsGridNav(event: KeyEvent): Boolean {
    // Only key-down is handled, so key-up events always fall through to the default dispatch.
    if (event.action != KeyEvent.ACTION_DOWN) return false
    val focused = currentFocus ?: return false
    val grid = findGlassStandingsGridRoot(focused) as? ViewGroup ?: return false
    val col = focused.getTag(R.id.tag_glass_standings_col) as? Int ?: return false
    val row = focused.getTag(R.id.tag_glass_standings_row) as? Int ?: return false
    // The column tag must index a real child of the grid, otherwise the key is left unhandled.
    if (col !in 0 until grid.childCount) return false
    val columns = List(grid.childCount) { grid.getChildAt(it) }
    val focusList = glassGridColumnFocusRows(columns[col])
    return when (event.keyCode) {
        KeyEvent.KEYCODE_DPAD_UP -> {
            // Row 0 hands focus to the section above, chosen by league type.
            when {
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
                isGolfLeague() &&
                    isInside(focused, binding.ufcNewsSection.ufcNewsGrid) &&
                    binding.ufcNewsSection.root.visibility == View.VISIBLE &&
                    newsGridRowIndex(focused, binding.ufcNewsSection.ufcNewsGrid) == 0 ->
                    moveFocus(lastFocusable(binding.statsContainer))
                else -> false
            }
        }
        KeyEvent.KEYCODE_DPAD_DOWN -> {
            if (row < focusList.lastIndex) {
                moveFocus(focusList[row + 1])
            } else {
                when {
                isCollegeFootballLeague() && isInside(focused, binding.standingsContainer) -> {
                    // If the show-all target can't take focus, fall back to the first leader card.
                    moveFocus(collegeStandingsShowAllTarget()) || run {
                        val leaderCard1Container = binding.leadersStrip.leaderCard1Container
                        FocusHelpers.requireGolfFocusTarget(
                            leaderCard1Container, "leaderCard1Container", this, leaderCard1Container, this
                        )
                    }
                }
                isGolfLeague() && isTglLeague() && isInside(focused, binding.fixturesContainer) ->
                    moveFocus(tglLatestNewsFocusTarget())
                // The TGL checks must stay above the generic golf ones: TGL also passes
                // isGolfLeague(), so the golf rules below would otherwise send focus to rankings
                // or tour stats instead of latest news.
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
                // Golf leagues stop here, so they never reach the wild card or leaders rules meant
                // for other sports.
                isGolfLeague() -> false
                // Wild card is entered only from the standings' last focusable view.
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
                // Try teams first and fall back to league news; the key is consumed if either
                // takes focus.
                isInside(focused, binding.standingsContainer) &&
                    (moveFocus(teamsFocusTarget()) || moveFocus(leagueNewsFocusTarget())) ->
                    true
                else -> false
            }
            }
        }
        KeyEvent.KEYCODE_DPAD_LEFT -> {
            if (col == 0) {
                // Left from the first column opens the drawer and always consumes the key.
                openDrawerExternally()
                true
            } else {
                val left = columns[col - 1]
                val leftList = glassGridColumnFocusRows(left)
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
                when {
                    // On the rightmost column these leagues consume the key so focus stays put.
                    // Other leagues return false and let default handling move focus.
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

internal fun LeagueDetailActivity.handleGolfMediaNav(event: KeyEvent): Boolean = handleLeagueMediaNav(event)
