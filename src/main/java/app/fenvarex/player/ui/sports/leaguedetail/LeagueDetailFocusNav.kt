package app.fenvarex.player.ui.sports.leaguedetail

import android.view.View
import android.view.ViewGroup
import app.fenvarex.player.R

/**
 * Returns early once the user has interacted, so a late retry never pulls focus away from where
 * they moved it.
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
    // The content scroll resets to the top only for a real candidate, not for the standings
    // fallback.
    if (candidate != null) restoreContentScroll(0)
    initialFocusSet = true
    retryInitialFocus()
}

fun LeagueDetailActivity.collectGlassGridFocusRows(view: View, out: MutableList<View>) {
    // Hidden or gone subtrees add nothing, even if they hold focusable views.
    if (view.visibility != View.VISIBLE) return
    // Descent stops at the first focusable view, so focusable children inside a row are never
    // collected separately.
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
    // The tag must equal true; a missing or non-Boolean tag does not match.
    return last.takeIf { it.getTag(R.id.tag_college_standings_show_all) == true }
}

fun LeagueDetailActivity.findGlassStandingsGridRoot(focused: View): View? {
    var cur: View? = focused
    // The focused view itself is checked first; the walk ends where the parent is not a View.
    while (cur != null) {
        if (cur.getTag(R.id.tag_glass_standings_grid) == true) return cur
        cur = cur.parent as? View
    }
    return null
}

/**
 * Depth-first in child order, skipping hidden children; vg's own visibility is not checked.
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

fun LeagueDetailActivity.firstTeamsFocusTarget(): View? {
    if (binding.sectionTeams.visibility != View.VISIBLE) return null
    if (binding.teamsContainer.visibility != View.VISIBLE) return null
    return firstFocusable(binding.teamsContainer)
}

fun LeagueDetailActivity.glassGridColumnFocusRows(column: View): List<View> {
    val rows = ArrayList<View>()
    collectGlassGridFocusRows(column, rows)
    return rows
}

fun LeagueDetailActivity.golfFocusBelowSeasonStory(): View? =
    (golfScheduleFocusTarget()
        ?: firstFocusable(binding.standingsContainer)?.takeIf { binding.standingsContainer.visibility == View.VISIBLE })

fun LeagueDetailActivity.golfMediaBelowStatsTarget(): View? = leagueMediaBelowStatsTarget()

fun LeagueDetailActivity.golfNewsFocusTarget(): View? = leagueNewsFocusTarget()

fun LeagueDetailActivity.golfRankingsFocusTarget(): View? {
    if (!isGolfLeague()) return null
    if (binding.golfRankingsSection.visibility != View.VISIBLE) return null
    if (binding.golfRankingsContainer.visibility != View.VISIBLE) return null
    return firstFocusable(binding.golfRankingsContainer)
}

fun LeagueDetailActivity.golfScheduleFocusTarget(): View? {
    if (!isGolfLeague()) return null
    if (binding.sectionFixtures.visibility != View.VISIBLE) return null
    if (binding.fixturesContainer.visibility != View.VISIBLE) return null
    return firstFocusable(binding.fixturesContainer)
}

fun LeagueDetailActivity.golfTourStatsFocusTarget(): View? {
    if (!isGolfLeague()) return null
    if (binding.sectionStats.visibility != View.VISIBLE) return null
    if (binding.statsContainer.visibility != View.VISIBLE) return null
    return firstFocusable(binding.statsContainer)
}

fun LeagueDetailActivity.golfVideoFocusTarget(): View? = leagueVideoFocusTarget()
