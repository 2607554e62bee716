/*
 * Extension functions on LeagueDetailActivity set which league detail sections are visible for
 * each sport, relabel the fixtures header, and reorder the fixtures and media views inside their
 * parent layouts. Each configure function first sets visibility through binding and then calls an
 * ensure function. The ensure function posts the actual move to the root view, so the reordering
 * runs later from the message queue rather than during configuration. Activity flags such as
 * soccerSchedulePlaced are checked both before posting and inside the posted block, so a section
 * is moved only once even if configure runs again.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.view.View
import android.view.ViewGroup
import android.widget.Space

/**
 * Unlike the other sports, NFL shows the week navigation instead of the date navigation and leaves
 * the tab bar, overview and stats visibility untouched. Both placement calls post to the same root
 * view, so the media move is queued after the schedule move.
 */
internal fun LeagueDetailActivity.configureNflScheduleSection() {
    with(binding) {
        sectionFixtures.visibility = View.VISIBLE
        tvFixturesSectionLabel.visibility = View.VISIBLE
        tvFixturesSectionLabel.text = "SCORES"
        dateNavRow.visibility = View.GONE
        weekNavScroll.visibility = View.VISIBLE
    }
    ensureNflScheduleBelowSeasonStory()
    ensureLeagueMediaAtBottom()
}

/**
 * Hides the tab bar, overview, stats and both navigation rows, and shows standings, teams and
 * fixtures as one scrolling page.
 */
internal fun LeagueDetailActivity.configureSoccerSections() {
    with(binding) {
        tabBarContainer.visibility = View.GONE
        sectionOverview.visibility = View.GONE
        sectionStandings.visibility = View.VISIBLE
        sectionTeams.visibility = View.VISIBLE
        sectionFixtures.visibility = View.VISIBLE
        sectionStats.visibility = View.GONE
        tvTeamsLabel.text = "TEAMS"
        tvFixturesSectionLabel.visibility = View.VISIBLE
        tvFixturesSectionLabel.text = "SCHEDULE"
        dateNavRow.visibility = View.GONE
        weekNavScroll.visibility = View.GONE
    }
    ensureSoccerScheduleAboveSeasonStory()
}

// Hides date/week navigation and places the SCHEDULE section below the season story.
internal fun LeagueDetailActivity.configureCollegeFootballSections() {
    with(binding) {
        tabBarContainer.visibility = View.GONE
        sectionOverview.visibility = View.GONE
        sectionStandings.visibility = View.VISIBLE
        sectionTeams.visibility = View.VISIBLE
        sectionFixtures.visibility = View.VISIBLE
        sectionStats.visibility = View.GONE
        tvTeamsLabel.text = "TEAMS"
        tvFixturesSectionLabel.visibility = View.VISIBLE
        tvFixturesSectionLabel.text = "SCHEDULE"
        dateNavRow.visibility = View.GONE
        weekNavScroll.visibility = View.GONE
    }
    ensureCollegeScheduleBelowSeasonStory()
}

// Hides date/week navigation and places the SCHEDULE section above the season story label.
internal fun LeagueDetailActivity.configureMotorsportsSections() {
    with(binding) {
        tabBarContainer.visibility = View.GONE
        sectionOverview.visibility = View.GONE
        sectionFixtures.visibility = View.VISIBLE
        sectionStandings.visibility = View.VISIBLE
        sectionTeams.visibility = View.VISIBLE
        sectionStats.visibility = View.GONE
        tvFixturesSectionLabel.visibility = View.VISIBLE
        tvFixturesSectionLabel.text = "SCHEDULE"
        // Formula One relabels the teams section as CONSTRUCTORS; every other motorsport keeps
        // TEAMS.
        tvTeamsLabel.text = if (isFormulaOneLeague()) "CONSTRUCTORS" else "TEAMS"
        dateNavRow.visibility = View.GONE
        weekNavScroll.visibility = View.GONE
    }
    ensureMotorsportsScheduleAboveSeasonStory()
}

// Moves the soccer schedule directly above the season story label, once.
internal fun LeagueDetailActivity.ensureSoccerScheduleAboveSeasonStory() {
    // Once placed, the early return avoids posting another runnable.
    if (soccerSchedulePlaced) return
    binding.root.post {
        // Checked again because several configure calls can queue runnables before the first one
        // runs.
        if (soccerSchedulePlaced) return@post
        // If the fixtures section has no ViewGroup parent, nothing moves and the flag stays false,
        // so a later call tries again.
        val parent = binding.sectionFixtures.parent as? ViewGroup ?: return@post
        val storyIndex = parent.indexOfChild(binding.seasonStoryLabel)
        // The story label must share the fixtures parent; otherwise indexOfChild gives -1 and the
        // move is skipped.
        if (storyIndex < 0) return@post
        parent.removeView(binding.sectionFixtures)
        // The index is looked up again after removal because removing an earlier child shifts the
        // label. For example, with fixtures at 2 and the label at 5, the label moves to 4,
        // fixtures is inserted at 4 and the label ends at 5.
        parent.addView(binding.sectionFixtures, parent.indexOfChild(binding.seasonStoryLabel))
        soccerSchedulePlaced = true
    }
}

// Moves the NFL SCORES section directly below the season story, once.
internal fun LeagueDetailActivity.ensureNflScheduleBelowSeasonStory() {
    if (nflSchedulePlaced) return
    binding.root.post {
        if (nflSchedulePlaced) return@post
        val parent = binding.sectionFixtures.parent as? ViewGroup ?: return@post
        val storyIndex = parent.indexOfChild(binding.seasonStory.root)
        if (storyIndex < 0) return@post
        parent.removeView(binding.sectionFixtures)
        // The +1 inserts right after the story root, using an index recomputed after removal for
        // the same reason as the soccer move.
        parent.addView(binding.sectionFixtures, parent.indexOfChild(binding.seasonStory.root) + 1)
        nflSchedulePlaced = true
    }
}

// Moves the motorsports SCHEDULE directly above the season story label, once.
internal fun LeagueDetailActivity.ensureMotorsportsScheduleAboveSeasonStory() {
    if (motorsportsSchedulePlaced) return
    binding.root.post {
        if (motorsportsSchedulePlaced) return@post
        val parent = binding.sectionFixtures.parent as? ViewGroup ?: return@post
        val storyIndex = parent.indexOfChild(binding.seasonStoryLabel)
        if (storyIndex < 0) return@post
        parent.removeView(binding.sectionFixtures)
        parent.addView(binding.sectionFixtures, parent.indexOfChild(binding.seasonStoryLabel))
        motorsportsSchedulePlaced = true
    }
}

// Moves the college football SCHEDULE directly below the season story, once.
internal fun LeagueDetailActivity.ensureCollegeScheduleBelowSeasonStory() {
    if (collegeSchedulePlaced) return
    binding.root.post {
        if (collegeSchedulePlaced) return@post
        val parent = binding.sectionFixtures.parent as? ViewGroup ?: return@post
        val storyIndex = parent.indexOfChild(binding.seasonStory.root)
        if (storyIndex < 0) return@post
        parent.removeView(binding.sectionFixtures)
        parent.addView(binding.sectionFixtures, parent.indexOfChild(binding.seasonStory.root) + 1)
        collegeSchedulePlaced = true
    }
}

/**
 * Golf only uses the shared media placement and has no schedule move of its own.
 */
internal fun LeagueDetailActivity.ensureGolfMediaAtBottom() {
    ensureLeagueMediaAtBottom()
}

// Moves the News and Videos sections in llRealContent to just before its last Space
// (or to the end when there is none), skipping the move if they already sit there.
internal fun LeagueDetailActivity.ensureLeagueMediaAtBottom() {
    // Unlike the schedule moves, the flag does not short-circuit the post, so the position is
    // re-verified on every call.
    if (!hasLeagueMedia()) return
    binding.root.post {
        val llRealContent = binding.llRealContent
        val newsSection = binding.ufcNewsSection.root
        val videosSection = binding.ufcVideosSection.root
        val currentSpaceIndex = (0 until llRealContent.childCount)
            .lastOrNull { llRealContent.getChildAt(it) is Space }
        // With no Space, currentEnd is childCount; for example, a last Space at index 7 gives
        // currentEnd 7.
        val currentEnd = currentSpaceIndex ?: llRealContent.childCount
        // The move is skipped only if News and Videos already fill the two slots just before
        // currentEnd, for example indices 5 and 6 when the Space is at 7.
        if (leagueMediaPlaced &&
            newsSection.parent === llRealContent &&
            videosSection.parent === llRealContent &&
            llRealContent.indexOfChild(newsSection) == currentEnd - 2 &&
            llRealContent.indexOfChild(videosSection) == currentEnd - 1) return@post
        if (newsSection.parent === llRealContent) llRealContent.removeView(newsSection)
        if (videosSection.parent === llRealContent) llRealContent.removeView(videosSection)
        // Insert before the last Space; without a Space append at the end.
        val spaceIndex = (0 until llRealContent.childCount)
            .lastOrNull { llRealContent.getChildAt(it) is Space }
        val insertAt = spaceIndex ?: llRealContent.childCount
        // Videos goes at insertAt + 1, so News comes right before it and the Space shifts to
        // insertAt + 2.
        llRealContent.addView(newsSection, insertAt)
        llRealContent.addView(videosSection, insertAt + 1)
        // The flag is set only after insertion and is used solely by the skip check above.
        leagueMediaPlaced = true
    }
}

/**
 * Hides the live-now and upcoming fixture subsections.
 */
internal fun LeagueDetailActivity.initFixturesSections() {
    with(binding) {
        fixturesLiveNowSection.visibility = View.GONE
        fixturesUpcomingSection.visibility = View.GONE
    }
}
