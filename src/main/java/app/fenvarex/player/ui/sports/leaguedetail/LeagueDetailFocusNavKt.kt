/*
 * Routes D-pad keys for the league detail screen by finding which section holds the current focus
 * and choosing the next target from that section and the league type. The game rows are checked
 * first, before the season story visibility test, so they still navigate when the story is hidden.
 * Every later section, including fixtures, standings and leaders, is handled only while the story
 * root is visible. Each branch either moves focus and returns that result, consumes the key to
 * hold focus in place, or falls through to the final false so the platform's default focus search
 * runs.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.view.KeyEvent
import android.view.View
import app.fenvarex.player.R

/**
 * Handles D-pad navigation inside the season story area and the sections around it
 * (games, schedule, standings and leader cards). Returns true when the key was consumed.
 */
fun LeagueDetailActivity.handleSeasonStoryNav(event: KeyEvent): Boolean {
    // With nothing focused there is no anchor to navigate from, so the key is left unconsumed.
    val focus = currentFocus ?: return false
    // The live games row takes only two edge keys. LEFT on its first item opens the drawer, and
    // DOWN on its last item, for soccer only, leaves the row. Any other key returns false, so
    // movement within the row stays with the default focus search.
    if (isInside(focus, binding.gamesLiveContainer)) {
        val targetRow = binding.gamesLiveContainer
        if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT && focus === firstFocusable(targetRow)) {
            openDrawerExternally()
            return true
        }
        if (isSoccerLeague() && event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN && focus === lastFocusable(
                targetRow
            )
        ) {
            // The soccer schedule target comes first. If that move fails, focus falls back to the
            // first item of story card 1, and that attempt's result is returned.
            if (!moveFocus(soccerScheduleFocusTarget())) {
                return moveFocus(firstFocusable(binding.seasonStory.storyCard1Container))
            }
            return true
        }
        return false
    }

    // Only the upcoming row is matched here, so targetRow is null for every other focus and
    // control drops to the season story handling below.
    val targetRow = when {
        isInside(focus, binding.gamesUpcomingContainer) -> binding.gamesUpcomingContainer
        else -> null
    }
    // The same edge rules as the live row apply: drawer on LEFT from the first item, and soccer
    // schedule or story card 1 on DOWN from the last item.
    if (targetRow != null) {
        if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT && focus === firstFocusable(targetRow)) {
            openDrawerExternally()
            return true
        }
        if (isSoccerLeague() && event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN && focus === lastFocusable(
                targetRow
            )
        ) {
            if (!moveFocus(soccerScheduleFocusTarget())) {
                return moveFocus(firstFocusable(binding.seasonStory.storyCard1Container))
            }
            return true
        }
        return false
    }

    val story = binding.seasonStory
    // A hidden story stops all handling here, including the fixtures, standings and leaders
    // branches below, which then get default navigation.
    if (story.root.visibility != View.VISIBLE) return false
    // Vertical moves inside the story are offered to the internal handler before any cross-section
    // rule, so it takes precedence whenever it consumes the key.
    if (handleSeasonStoryInternalVerticalNav(event, focus)) return true

    // This is the only branch that filters on ACTION_DOWN. It fires for UP anywhere inside the
    // story.
    if (event.action == KeyEvent.ACTION_DOWN &&
        event.keyCode == KeyEvent.KEYCODE_DPAD_UP &&
        isInsideSeasonStory(focus)
    ) {
        // A null target from topFocusAboveSeasonStoryTarget skips this branch, and the key
        // continues to the per-card rules below.
        topFocusAboveSeasonStoryTarget(focus)?.let { target ->
            return moveFocusShowingTopHero(target)
        }
    }

    when {
        // The three story cards form a horizontal row. Golf moves between them with the variant
        // that keeps the golf season story shown, and other leagues keep the content scroll
        // position. DOWN only leaves a card from that card's last focusable item.
        isInside(focus, story.storyCard1Container) -> when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // LEFT from anywhere in card 1 opens the drawer, because card 1 is the leftmost
                // card.
                openDrawerExternally()
                return true
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (isGolfLeague()) {
                    return moveFocusShowingGolfSeasonStory(
                        firstFocusable(story.storyCard2Container)
                    )
                }
                return moveFocusKeepingContentScroll(firstFocusable(story.storyCard2Container))
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> if (focus === lastFocusable(story.storyCard1Container)) {
                // For card 1, motorsports and the else case both go to the first standings item.
                // NFL, golf and college football each have their own target below the story.
                when {
                    isNflLeague() -> return moveFocus(nflScoresFocusTarget())
                    isGolfLeague() -> return moveFocus(golfFocusBelowSeasonStory())
                    isCollegeFootballLeague() -> return moveFocus(collegeScheduleFocusTarget())
                    isMotorsportsLeague() -> return moveFocus(firstFocusable(binding.standingsContainer))
                    else -> return moveFocus(firstFocusable(binding.standingsContainer))
                }
            }
        }

        isInside(focus, story.storyCard2Container) -> when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (isGolfLeague()) {
                    return moveFocusShowingGolfSeasonStory(
                        firstFocusable(story.storyCard1Container)
                    )
                }
                return moveFocusKeepingContentScroll(firstFocusable(story.storyCard1Container))
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (isGolfLeague()) {
                    return moveFocusShowingGolfSeasonStory(
                        firstFocusable(story.storyCard3Container)
                    )
                }
                return moveFocusKeepingContentScroll(firstFocusable(story.storyCard3Container))
            }
            // This inner when has no else branch. A league matching none of these cases falls
            // through to the final false, so the default search picks the target.
            KeyEvent.KEYCODE_DPAD_DOWN -> if (focus === lastFocusable(story.storyCard2Container)) {
                when {
                    isNflLeague() -> return moveFocus(nflScoresFocusTarget())
                    isGolfLeague() -> return moveFocus(golfFocusBelowSeasonStory())
                    isCollegeFootballLeague() -> return moveFocus(collegeScheduleFocusTarget())
                    isSoccerLeague() -> return moveFocus(firstFocusable(binding.standingsContainer))
                    isMotorsportsLeague() -> return moveFocus(firstFocusable(binding.standingsContainer))
                    isNhlLeague() -> return moveFocus(firstFocusable(binding.standingsContainer))
                }
            }
        }

        isInside(focus, story.storyCard3Container) -> when (event.keyCode) {
            // RIGHT on the last card is consumed for the listed league types, which keeps focus in
            // place. Other leagues fall through and get the default search.
            KeyEvent.KEYCODE_DPAD_RIGHT -> if (
                isNflLeague() ||
                isNhlLeague() ||
                LeagueSportFamily.of(sport) == LeagueSportFamily.CONFERENCE ||
                isGolfLeague() ||
                isSoccerLeague() ||
                isMotorsportsLeague()
            ) {
                return true
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (isGolfLeague()) {
                    return moveFocusShowingGolfSeasonStory(
                        firstFocusable(story.storyCard2Container)
                    )
                }
                return moveFocusKeepingContentScroll(firstFocusable(story.storyCard2Container))
            }
            // Unlike the other cards, card 3 has an else branch. Leagues not listed here go down
            // to leader card 1 instead of to standings.
            KeyEvent.KEYCODE_DPAD_DOWN -> if (focus === lastFocusable(story.storyCard3Container)) {
                when {
                    isNflLeague() -> return moveFocus(nflScoresFocusTarget())
                    isGolfLeague() -> return moveFocus(golfFocusBelowSeasonStory())
                    isCollegeFootballLeague() -> return moveFocus(collegeScheduleFocusTarget())
                    LeagueSportFamily.of(sport) == LeagueSportFamily.CONFERENCE ->
                        return moveFocus(firstFocusable(binding.standingsContainer))
                    isSoccerLeague() -> return moveFocus(firstFocusable(binding.standingsContainer))
                    isMotorsportsLeague() -> return moveFocus(firstFocusable(binding.standingsContainer))
                    isNhlLeague() -> return moveFocus(firstFocusable(binding.standingsContainer))
                    else -> return moveFocus(firstFocusable(binding.leadersStrip.leaderCard1Container))
                }
            }
        }

        // In fixtures, UP acts only on the first focusable item. Motorsports has an empty branch,
        // so that UP falls through to the final false.
        isInside(focus, binding.fixturesContainer) -> when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> if (
                focus === firstFocusable(binding.fixturesContainer)
            ) {
                when {
                    isNflLeague() -> return moveFocus(selectedNflWeekFocusTarget())
                    isGolfLeague() -> return moveFocusShowingGolfSeasonStory(
                        lastFocusable(story.storyCard1Container)
                    )
                    isCollegeFootballLeague() -> return moveFocus(
                        lastFocusable(story.storyCard1Container)
                    )
                    isMotorsportsLeague() -> {}
                    // For soccer, the live games row is tried first and the upcoming row second.
                    // If the live move fails, the upcoming move's result is returned.
                    isSoccerLeague() -> if (!moveFocus(lastFocusable(binding.gamesLiveContainer))) {
                        return moveFocus(lastFocusable(binding.gamesUpcomingContainer))
                    } else {
                        return true
                    }
                }
            }
            // Soccer and motorsports leave fixtures on DOWN from any fixtures item, not only the
            // last one. Golf and college football leave only from the last item.
            KeyEvent.KEYCODE_DPAD_DOWN -> if (isSoccerLeague() || isMotorsportsLeague()) {
                return moveFocus(firstFocusable(story.storyCard1Container))
            } else if (
                (isGolfLeague() || isCollegeFootballLeague()) &&
                focus === lastFocusable(binding.fixturesContainer)
            ) {
                return moveFocus(firstFocusable(binding.standingsContainer))
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> if (isMotorsportsLeague()) {
                // Motorsports schedule moves are stepped by a signed offset, -1 here and +1 for
                // RIGHT, through moveMotorsportsScheduleFocus.
                return moveMotorsportsScheduleFocus(focus, -1)
            } else if (isGolfLeague()) {
                // For golf, LEFT opens the drawer only from column 0 or from an untagged view. For
                // example, a view tagged with column 2 falls through to default navigation.
                val col = focus.getTag(R.id.tag_glass_standings_col) as? Int
                if (col == null || col == 0) {
                    openDrawerExternally()
                    return true
                }
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> if (isMotorsportsLeague()) {
                return moveMotorsportsScheduleFocus(focus, 1)
            } else if (isNflLeague()) {
                return true
            }
        }

        // The week navigator is handled only for NFL. In other leagues, focus there matches no
        // branch and returns false.
        isInside(focus, binding.weekNavContainer) && isNflLeague() -> when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> return moveFocus(
                lastFocusable(story.storyCard1Container)
            )
            KeyEvent.KEYCODE_DPAD_DOWN -> return moveFocus(firstFocusable(binding.fixturesContainer))
        }

        isInside(focus, binding.standingsContainer) -> when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> {
                // The row tag marks the top standings row. Row 0, or an untagged view that is the
                // container's first focusable, counts as the top edge.
                val row = focus.getTag(
                    R.id.tag_glass_standings_row
                ) as? Int
                if (row == 0 || (row == null && focus === firstFocusable(binding.standingsContainer))) {
                    // For NFL, the standings view toggle is tried first, then the last item of
                    // story card 1. If both fail, false hands the key to default navigation.
                    return if (isNflLeague() && moveFocusToNflStandingsViewToggle()) {
                        true
                    } else if (isNflLeague() && moveFocus(lastFocusable(story.storyCard1Container))) {
                        true
                    } else if (isNflLeague()) {
                        false
                    } else {
                        // Golf and college football return to the end of the fixtures list when
                        // their schedule target exists. Otherwise, and for every other league, UP
                        // goes to story card 1.
                        if (isGolfLeague() && golfScheduleFocusTarget() != null) {
                            moveFocus(lastFocusable(binding.fixturesContainer))
                        } else {
                            if (isCollegeFootballLeague() && collegeScheduleFocusTarget() != null) {
                                moveFocus(lastFocusable(binding.fixturesContainer))
                            } else {
                                moveFocus(lastFocusable(story.storyCard1Container))
                            }
                        }
                    }
                } else if (row != null) {
                    // A tagged row other than 0 is not consumed, so the default search moves up
                    // within the table.
                    return false
                }
            }

            KeyEvent.KEYCODE_DPAD_DOWN -> {
                // In college football, a view tagged as the show-all control leads straight to the
                // leaders strip.
                if (isCollegeFootballLeague() && focus.getTag(R.id.tag_college_standings_show_all) == true) {
                    return moveFocus(firstFocusable(binding.leadersStrip.leaderCard1Container))
                } else if (isCollegeFootballLeague() &&
                    focus === lastFocusable(binding.standingsContainer)
                ) {
                    val btn = focus.getTag(R.id.tag_glass_standings_col) as? Int
                    // A missing row tag is read as 0. For example, the last item tagged row 9 asks
                    // requestCollegeStandingsExpand for row 10 with the same column. If that call
                    // reports false, focus moves to leader card 1.
                    val row = focus.getTag(R.id.tag_glass_standings_row) as? Int ?: 0
                    return if (requestCollegeStandingsExpand(btn, row + 1)) {
                        true
                    } else {
                        moveFocus(firstFocusable(binding.leadersStrip.leaderCard1Container))
                    }
                } else if (isGolfLeague() &&
                    focus.getTag(R.id.tag_glass_standings_col) == null &&
                    focus === lastFocusable(binding.standingsContainer)
                ) {
                    return moveFocus(golfRankingsFocusTarget())
                } else if (isMotorsportsLeague() &&
                    focus === lastFocusable(binding.standingsContainer)
                ) {
                    return moveFocus(firstFocusable(binding.leadersStrip.leaderCard1Container))
                } else if (binding.wildCardSection.isShown &&
                    focus === lastFocusable(binding.standingsContainer)
                ) {
                    return moveFocus(
                        wildCardTopFocusTarget(
                            focus.getTag(R.id.tag_glass_standings_col) as? Int
                        )
                    )
                }
            }
        }

        isInside(focus, binding.leadersStrip.leaderCard1Container) -> when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> if (
                focus === firstFocusable(binding.leadersStrip.leaderCard1Container)
            ) {
                // Leagues outside this list go up from leader card 1 to the bottom of the wild
                // card section, or failing that to the last item of story card 3. If both fail,
                // the key falls through to false.
                if (
                    !isNflLeague() &&
                    !isNhlLeague() &&
                    !isCollegeFootballLeague() &&
                    LeagueSportFamily.of(sport) != LeagueSportFamily.CONFERENCE &&
                    !isSoccerLeague() &&
                    !isMotorsportsLeague()
                ) {
                    if (
                        moveFocus(wildCardBottomFocusTarget()) ||
                        moveFocus(lastFocusable(story.storyCard3Container))
                    ) {
                        return true
                    }
                } else {
                    // The listed leagues go up from leader card 1 to the last standings item
                    // instead.
                    return moveFocus(lastFocusable(binding.standingsContainer))
                }
            }

            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (isNflLeague() || isNhlLeague() || LeagueSportFamily.of(sport) == LeagueSportFamily.CONFERENCE) {
                    openDrawerExternally(); return true
                }
            }
            // For NFL, NHL, conference and motorsports, RIGHT skips from leader card 1 to card 3.
            // Only soccer goes to card 2, and card 2's handlers below act only for soccer.
            KeyEvent.KEYCODE_DPAD_RIGHT -> if (isNflLeague() || isNhlLeague() || LeagueSportFamily.of(sport) == LeagueSportFamily.CONFERENCE) return moveFocus(
                firstFocusable(binding.leadersStrip.leaderCard3Container)
            ) else if (isMotorsportsLeague()) return moveFocus(
                firstFocusable(binding.leadersStrip.leaderCard3Container)
            ) else if (isSoccerLeague()) return moveFocus(
                firstFocusable(binding.leadersStrip.leaderCard2Container)
            )

            KeyEvent.KEYCODE_DPAD_DOWN -> if (focus === lastFocusable(binding.leadersStrip.leaderCard1Container)) {
                // DOWN from the last item of the strip tries targets in a set order: teams, then
                // news, then video. The chain stops at the first move that succeeds. If all three
                // fail, the key is not consumed.
                if (moveFocus(firstTeamsFocusTarget()) || moveFocus(leagueNewsFocusTarget()) || moveFocus(
                        leagueVideoFocusTarget()
                    )
                ) return true
            }
        }

        isInside(focus, binding.leadersStrip.leaderCard2Container) -> when (event.keyCode) {
            // Card 2 is reachable this way only in soccer, so every card 2 branch checks
            // isSoccerLeague before acting.
            KeyEvent.KEYCODE_DPAD_UP -> if (isSoccerLeague() && focus === firstFocusable(
                    binding.leadersStrip.leaderCard2Container
                )
            ) return moveFocus(lastFocusable(binding.standingsContainer))

            KeyEvent.KEYCODE_DPAD_LEFT -> if (isSoccerLeague()) return moveFocus(
                firstFocusable(binding.leadersStrip.leaderCard1Container)
            )

            KeyEvent.KEYCODE_DPAD_RIGHT -> if (isSoccerLeague()) return moveFocus(
                firstFocusable(binding.leadersStrip.leaderCard3Container)
            )

            KeyEvent.KEYCODE_DPAD_DOWN -> if (isSoccerLeague() && focus === lastFocusable(
                    binding.leadersStrip.leaderCard2Container
                )
            ) {
                if (moveFocus(firstTeamsFocusTarget()) || moveFocus(leagueNewsFocusTarget()) || moveFocus(
                        leagueVideoFocusTarget()
                    )
                ) return true
            }
        }

        isInside(focus, binding.leadersStrip.leaderCard3Container) -> when (event.keyCode) {
            // UP from leader card 3 returns to the last standings item only for the listed league
            // types. Other leagues fall through.
            KeyEvent.KEYCODE_DPAD_UP -> if (
                focus === firstFocusable(binding.leadersStrip.leaderCard3Container) &&
                (isNflLeague() || isNhlLeague() || isCollegeFootballLeague() || LeagueSportFamily.of(sport) == LeagueSportFamily.CONFERENCE || isSoccerLeague() || isMotorsportsLeague())
            ) {
                return moveFocus(lastFocusable(binding.standingsContainer))
            }

            // LEFT from card 3 mirrors RIGHT from card 1. NFL, NHL, conference and motorsports
            // return to card 1, and soccer steps back to card 2.
            KeyEvent.KEYCODE_DPAD_LEFT -> if (isNflLeague() || isNhlLeague() || LeagueSportFamily.of(
                    sport
                ) == LeagueSportFamily.CONFERENCE
            ) return moveFocus(firstFocusable(binding.leadersStrip.leaderCard1Container))
            else if (isMotorsportsLeague()) return moveFocus(
                firstFocusable(binding.leadersStrip.leaderCard1Container)
            )
            else if (isSoccerLeague()) return moveFocus(
                firstFocusable(binding.leadersStrip.leaderCard2Container)
            )

            // RIGHT on the last leader card is consumed for the listed leagues, which keeps focus
            // in place.
            KeyEvent.KEYCODE_DPAD_RIGHT -> if (isNflLeague() || isNhlLeague() || LeagueSportFamily.of(
                    sport
                ) == LeagueSportFamily.CONFERENCE
            ) return true
            else if (isSoccerLeague() || isMotorsportsLeague()) return true

            // This DOWN chain from card 3 is not filtered by league, unlike the equivalent chain
            // on card 2.
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (focus === lastFocusable(binding.leadersStrip.leaderCard3Container)) {
                    if (moveFocus(firstTeamsFocusTarget()) || moveFocus(leagueNewsFocusTarget()) || moveFocus(
                            leagueVideoFocusTarget()
                        )
                    ) return true
                }
            }
        }
    }
    // Any key that no branch consumed reaches this point and is returned unhandled, so the default
    // focus search handles it.
    return false
}
