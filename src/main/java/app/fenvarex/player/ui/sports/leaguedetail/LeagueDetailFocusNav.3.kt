package app.fenvarex.player.ui.sports.leaguedetail

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.R

// Key-navigation handlers for the sections of the league detail screen. Each handler reads the
// key event and the current focus, then acts on it or returns false when it does not handle it.

fun LeagueDetailActivity.handleGolfSectionNav(event: KeyEvent): Boolean {
    // Only ACTION_DOWN is handled, so the matching ACTION_UP falls through.
    if (!isGolfLeague() || event.action != KeyEvent.ACTION_DOWN) return false
    val focused = currentFocus ?: return false
    // Views tagged as glass standings columns are never handled here, so their keys fall through
    // to other handling.
    if (focused.getTag(R.id.tag_glass_standings_col) != null) return false
    when (event.keyCode) {
        KeyEvent.KEYCODE_DPAD_DOWN -> {
            // The TGL fixtures check runs first, so in TGL the last fixture jumps to the latest
            // news.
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
            // For TGL leagues the branch above has already returned, so only other golf leagues go
            // from the first ranking back to the last standings view.
            if (isInside(focused, binding.golfRankingsContainer) && focused === firstFocusable(binding.golfRankingsContainer)) {
                return moveFocus(lastFocusable(binding.standingsContainer))
            }
            if (isInside(focused, binding.statsContainer) && focused === firstFocusable(binding.statsContainer)) {
                return moveFocus(lastFocusable(binding.golfRankingsContainer))
            }
            if (isInside(focused, binding.ufcNewsSection.ufcNewsGrid) &&
                binding.ufcNewsSection.root.visibility == View.VISIBLE &&
                focused === firstFocusable(binding.ufcNewsSection.ufcNewsGrid)
            ) {
                return moveFocus(lastFocusable(binding.statsContainer))
            }
        }
    }
    return false
}

fun LeagueDetailActivity.handleLeagueCommandCenterSectionNav(event: KeyEvent): Boolean {
    // Golf leagues are excluded because handleGolfSectionNav covers them.
    if (!hasLeagueMedia() || isGolfLeague()) return false
    if (event.action != KeyEvent.ACTION_DOWN) return false
    val focused = currentFocus ?: return false
    return when (event.keyCode) {
        KeyEvent.KEYCODE_DPAD_LEFT -> {
            if (isInside(focused, binding.teamsContainer) && isLeftmostInTeamRow(focused)) {
                openDrawerExternally()
                true
            } else {
                false
            }
        }
        KeyEvent.KEYCODE_DPAD_DOWN -> {
            if (isInside(focused, binding.teamsContainer) && isAtBottomOfTeamsFocus(focused)) {
                // If focus cannot move to the news target, the video target is tried instead.
                moveFocus(leagueNewsFocusTarget()) || moveFocus(leagueVideoFocusTarget())
            } else {
                false
            }
        }
        else -> false
    }
}

fun LeagueDetailActivity.handleLeagueMediaNav(event: KeyEvent): Boolean {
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
                    // Only the first child of a grid child opens the drawer, and any other child
                    // leaves LEFT unhandled.
                    val column = directChildContaining(newsGrid, focused) as? ViewGroup ?: return false
                    if (childIndexContaining(column, focused) == 0) {
                        openDrawerExternally()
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
                    val itemView = videosRail.findContainingItemView(focused) ?: return false
                    val position = videosRail.getChildAdapterPosition(itemView)
                    // NO_POSITION means the item has no adapter position, so the key is left
                    // unhandled.
                    if (position == RecyclerView.NO_POSITION) {
                        false
                    } else {
                        val adapter = videosRail.adapter ?: return false
                        // Consumes DPAD_RIGHT only on the last video, which keeps focus from
                        // leaving the rail. With itemCount 5, position 4 returns true and
                        // positions 0–3 return false.
                        position >= adapter.itemCount - 1
                    }
                }
                else -> false
            }
        }
        KeyEvent.KEYCODE_DPAD_DOWN -> {
            when {
                newsVisible && isInside(focused, newsGrid) -> {
                    // The row index is the index of the grid's direct child holding the focus, and
                    // it is negative when none does.
                    val rowIndex = newsGridRowIndex(focused, newsGrid)
                    if (rowIndex < 0) {
                        false
                    } else if (rowIndex < newsGrid.childCount - 1) {
                        val nextCard = newsGrid.getChildAt(rowIndex + 1) as? ViewGroup ?: return false
                        moveFocus(firstFocusable(nextCard))
                    } else {
                        // On the last news row, a first UFC video is tried when the video target
                        // cannot take focus.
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
                    // If no item view contains the focus, the position counts as 0, so UP still
                    // leaves the rail.
                    val position = if (itemView != null) videosRail.getChildAdapterPosition(itemView) else 0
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
    fun moveWithinStory(target: View): Boolean {
        // Golf leagues move with the season story shown, while other leagues keep the content
        // scroll position.
        return if (isGolfLeague()) moveFocusShowingGolfSeasonStory(target) else moveFocusKeepingContentScroll(target)
    }

    if (event.action != KeyEvent.ACTION_DOWN) return false
    val containerRoot = seasonStoryCardContainerFor(focused) ?: return false
    val rows = glassGridColumnFocusRows(containerRoot)
    // A row matches when it is the focused view or contains it.
    val idx = rows.indexOfFirst { it === focused || isInside(focused, it) }
    if (idx < 0) return false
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
