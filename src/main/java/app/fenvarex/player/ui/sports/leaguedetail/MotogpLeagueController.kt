/*
 * Drives the league detail screen in a tabbed mode, where one layout shows different sections for
 * overview, riders, results and stats. install wires the tabs and opens the overview. applyScreen
 * records the chosen screen, repaints the tabs and asks the activity to load that screen's data,
 * then re-renders from the last state it has. refresh stores the state, rewrites the hero text,
 * binds the overview or stats widgets, and sets section visibility last. hasNextRace is written by
 * bindNextRace and read by applySectionVisibility, so the next-race card only appears after an
 * overview bind has found an upcoming fixture.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.fenvarex.player.LeagueOverview
import app.fenvarex.player.SportsFixture
import app.fenvarex.player.databinding.ActivityLeagueDetailBinding
import app.fenvarex.player.databinding.ViewMotogpScreenTabsBinding
import app.fenvarex.player.ui.sports.playerprofile.MotogpPlayerNavigation
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/** League detail for MotoGP™ — tabs switch which sections of the single screen are shown. */
class MotogpLeagueController(
    private val activity: LeagueDetailActivity,
    private val binding: ActivityLeagueDetailBinding,
) {
    /**
     * Each value selects one set of hero texts, one set of visible sections and one highlighted
     * tab.
     */
    enum class Screen { OVERVIEW, RIDERS, RESULTS, STATS }

    private val tabs: ViewMotogpScreenTabsBinding =
        ViewMotogpScreenTabsBinding.bind(binding.motogpScreenTabs.root)
    /**
     * Current screen, read by refresh, the visibility pass and both tab painters.
     */
    private var screen = Screen.OVERVIEW
    /**
     * Null until the first refresh, so a tab switch before any data arrives falls back to the
     * activity's overview and no fixtures.
     */
    private var lastState: LeagueDetailUiState? = null
    /**
     * Keeps its last value while other screens are shown, because only bindNextRace writes it.
     */
    private var hasNextRace = false

    /**
     * Tabs are wired before applyScreen so their listeners exist before the first paint. Focus is
     * requested in a post so it runs once the tab view is laid out.
     */
    fun install() {
        binding.motogpScreenTabs.root.visibility = View.VISIBLE
        MotogpLeagueUi.applyHeroLayout(binding)
        wireTabs()
        applyScreen(Screen.OVERVIEW)
        tabs.motogpTabOverview.post { tabs.motogpTabOverview.requestFocus() }
    }

    /**
     * RIDERS and RESULTS bind no widgets here, only the hero and visibility. Visibility comes last
     * because the overview bind can change hasNextRace.
     */
    fun refresh(state: LeagueDetailUiState) {
        lastState = state
        applyHeroForScreen(screen, state.overview, state.fixtures.orEmpty())
        when (screen) {
            Screen.OVERVIEW -> bindOverviewWidgets(state)
            Screen.STATS -> bindStatsWidgets(state)
            else -> Unit
        }
        applySectionVisibility()
    }

    fun currentScreen(): Screen = screen

    private fun applyScreen(next: Screen) {
        screen = next
        paintSelectedScreenTab()
        activity.ensureMotogpScreenData(next)
        // With no state yet, empty fixtures make the overview subtitle drop its round count.
        lastState?.let { refresh(it) } ?: run {
            applyHeroForScreen(next, activity.currentOverview(), emptyList())
            applySectionVisibility()
        }
    }

    private fun applyHeroForScreen(
        target: Screen,
        overview: LeagueOverview?,
        fixtures: List<SportsFixture>,
    ) {
        // A null or blank season falls back to the device's current year.
        val season = overview?.currentSeason?.takeUnless { it.isBlank() }
            ?: LocalDate.now().year.toString()
        when (target) {
            Screen.OVERVIEW -> {
                binding.tvMotogpEyebrow.text = "$season WORLD CHAMPIONSHIP"
                binding.tvLeagueName.text = "MotoGP\u2122"
                binding.tvLeagueMeta.text = overviewHeroSub(fixtures)
            }
            Screen.RESULTS -> {
                binding.tvMotogpEyebrow.text = "$season SEASON"
                binding.tvLeagueName.text = "CALENDAR"
                binding.tvLeagueMeta.text = "Grand Prix \u00b7 Sprint \u00b7 Results"
            }
            Screen.RIDERS -> {
                binding.tvMotogpEyebrow.text = "$season SEASON"
                binding.tvLeagueName.text = "RIDERS & TEAMS"
                binding.tvLeagueMeta.text = ""
            }
            Screen.STATS -> {
                binding.tvMotogpEyebrow.text = "SEASON $season"
                binding.tvLeagueName.text = "STATISTICS"
                binding.tvLeagueMeta.text = "Riders \u00b7 Teams \u00b7 Records"
            }
        }
    }

    private fun applySectionVisibility() {
        val showOverview = screen == Screen.OVERVIEW
        val showRiders = screen == Screen.RIDERS
        val showResults = screen == Screen.RESULTS
        val showStats = screen == Screen.STATS

        // Shared chrome — never hide
        binding.motogpScreenTabs.root.visibility = View.VISIBLE
        binding.motogpClassPills.root.visibility = View.VISIBLE

        // The label and card need both the overview screen and an upcoming fixture found by
        // bindNextRace.
        binding.tvMotogpNextRaceLabel.visibility =
            if (showOverview && hasNextRace) View.VISIBLE else View.GONE
        binding.motogpNextRace.root.visibility =
            if (showOverview && hasNextRace) View.VISIBLE else View.GONE
        binding.motogpOverviewSidebar.visibility = if (showOverview) View.VISIBLE else View.GONE

        binding.commandCenterRow.visibility = if (showOverview) View.VISIBLE else View.GONE
        binding.sectionStandings.visibility = if (showOverview) View.VISIBLE else View.GONE
        binding.sectionFixtures.visibility = if (showResults) View.VISIBLE else View.GONE
        binding.sectionTeams.visibility = if (showRiders) View.VISIBLE else View.GONE
        binding.sectionStats.visibility = if (showStats) View.VISIBLE else View.GONE
        binding.motogpStatsSection.visibility = if (showStats) View.VISIBLE else View.GONE

        // Zero widths with weights 1.55 and 1 split the row by weight, so standings get about 61%
        // (1.55 / 2.55) of the free width. The safe casts skip the change when the parent params
        // are not LinearLayout ones, and reassigning the params asks the view for a new layout.
        binding.commandCenterRow.orientation = LinearLayout.HORIZONTAL
        (binding.sectionStandings.layoutParams as? LinearLayout.LayoutParams)?.apply {
            width = 0
            weight = 1.55f
            marginEnd = 0
            binding.sectionStandings.layoutParams = this
        }
        (binding.motogpOverviewSidebar.layoutParams as? LinearLayout.LayoutParams)?.apply {
            width = 0
            weight = 1f
            topMargin = 0
            marginStart = dp(4)
            marginEnd = dp(20)
            binding.motogpOverviewSidebar.layoutParams = this
        }

        binding.tvFixturesSectionLabel.text = if (showResults) "RACE CALENDAR" else "CALENDAR"
        binding.tvTeamsLabel.text = "RIDERS & TEAMS"
        binding.tvStatsLabel.text = "STATISTICS"
    }

    private fun bindOverviewWidgets(state: LeagueDetailUiState) {
        // Guards direct calls made while another screen is showing.
        if (screen != Screen.OVERVIEW) return
        val fixtures = state.fixtures.orEmpty()
        bindNextRace(fixtures)
        binding.motogpOverviewSidebar.bindRecentFixtures(fixtures)
        binding.motogpOverviewSidebar.bindNews(state.ufcNews)
        // A row that MotogpPlayerNavigation cannot map to an intent returns null, so the click
        // starts nothing.
        binding.motogpChampionshipSection.setOnStandingClick { row ->
            MotogpPlayerNavigation.fromStanding(activity, row)?.let(activity::startActivity)
        }
        binding.motogpChampionshipSection.bindStandings(
            MotogpLeagueUi.standingsForDisplay(state),
            state.teams,
        )
    }

    private fun bindStatsWidgets(state: LeagueDetailUiState) {
        if (screen != Screen.STATS) return
        binding.motogpStatsSection.bind(
            standings = MotogpLeagueUi.standingsForDisplay(state),
            stats = state.stats,
            teams = state.teams,
        )
    }

    /**
     * Picks the earliest fixture dated today or later. Fixtures with missing or unparseable dates
     * drop out, and on equal dates minByOrNull keeps the first in list order. With no match the
     * card is hidden at once and the flag is cleared for the next visibility pass.
     */
    private fun bindNextRace(fixtures: List<SportsFixture>) {
        val today = LocalDate.now()
        val upcoming = fixtures.mapNotNull { fx ->
            parseDate(fx.date)?.let { it to fx }
        }.filter { (date, _) -> !date.isBefore(today) }.minByOrNull { (date, _) -> date }

        if (upcoming == null) {
            hasNextRace = false
            binding.motogpNextRace.root.visibility = View.GONE
            return
        }
        hasNextRace = true
        binding.motogpNextRace.root.visibility = View.VISIBLE

        val (date, fx) = upcoming
        // The title falls back from race name to home name to a fixed label, and the venue is
        // appended only when it is not blank.
        val raceName = fx.race?.name ?: fx.home?.name ?: "Grand Prix"
        val venue = fx.venue?.name?.takeUnless { it.isBlank() }
        binding.motogpNextRace.tvNextRaceTitle.text =
            if (venue != null) "$raceName \u00b7 $venue" else raceName
        binding.motogpNextRace.tvNextRaceMeta.text =
            "${date.format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.US))} \u00b7 Race weekend"
        // A fixture seven days after today shows 7. The past dates were already filtered out, so
        // the clamp only holds the value at zero or more.
        val days = ChronoUnit.DAYS.between(today, date).coerceAtLeast(0)
        binding.motogpNextRace.tvNextRaceCountdown.text = days.toString()
        binding.motogpNextRace.tvNextRaceFlag.text = "\uD83C\uDFC1"
    }

    /**
     * total counts fixtures with a non-blank date and becomes null at zero, which drops the round
     * prefix. done counts finished fixtures whatever their date. For example, 20 dated fixtures
     * with 5 finished give "Round 5 of 20 · Riders · Teams · Results · Stats".
     */
    private fun overviewHeroSub(fixtures: List<SportsFixture>?): String {
        val total = fixtures?.count { !it.date.isNullOrBlank() }?.takeIf { it > 0 }
        val done = fixtures?.count { f -> isFinishedFixture(f) } ?: 0
        val roundPart = if (total != null) "Round $done of $total \u00b7 " else ""
        return "$roundPart" + "Riders \u00b7 Teams \u00b7 Results \u00b7 Stats"
    }

    /**
     * A fixture counts as finished if any one of the flag, a listed code or a name beginning
     * "FINISH" says so. Locale.ROOT keeps the uppercasing free of device-locale rules.
     */
    private fun isFinishedFixture(fx: SportsFixture): Boolean {
        val code = fx.status?.code?.uppercase(Locale.ROOT).orEmpty()
        val name = fx.status?.name?.uppercase(Locale.ROOT).orEmpty()
        return fx.status?.isFinished == true ||
            code in FINISHED_CODES ||
            name.startsWith("FINISH")
    }

    /**
     * Tries a full timestamp with offset first. Otherwise the first ten characters are parsed as a
     * plain ISO date, so a local date-time without offset still yields its date part. Any failure
     * gives null.
     */
    private fun parseDate(iso: String?): LocalDate? {
        if (iso.isNullOrBlank()) return null
        return runCatching { OffsetDateTime.parse(iso).toLocalDate() }.getOrNull()
            ?: runCatching { LocalDate.parse(iso.take(10)) }.getOrNull()
    }

    /**
     * Truncates toward zero: at density 2.75, dp(4) is 11 pixels.
     */
    private fun dp(value: Int): Int =
        (value * binding.root.resources.displayMetrics.density).toInt()

    /**
     * Tab-to-screen lookup uses the tab views themselves as map keys. A focus change only
     * repaints, so moving focus with a remote or keys does not switch screens, while a click
     * switches and then repaints.
     */
    private fun wireTabs() {
        val tabViews = listOf(
            tabs.motogpTabOverview,
            tabs.motogpTabRiders,
            tabs.motogpTabResults,
            tabs.motogpTabStats,
        )
        val screenByView = mapOf(
            tabs.motogpTabOverview to Screen.OVERVIEW,
            tabs.motogpTabRiders to Screen.RIDERS,
            tabs.motogpTabResults to Screen.RESULTS,
            tabs.motogpTabStats to Screen.STATS,
        )
        tabViews.forEach { tab ->
            tab.setOnFocusChangeListener { _, _ -> paintTabs(tabViews, screenByView) }
            tab.setOnClickListener {
                screenByView[tab]?.let(::applyScreen)
                paintTabs(tabViews, screenByView)
            }
        }
        paintTabs(tabViews, screenByView)
    }

    /**
     * Same colour rule as paintTabs: a focused tab takes the focus colour even when it is the
     * selected one.
     */
    private fun paintSelectedScreenTab() {
        val selected = when (screen) {
            Screen.OVERVIEW -> tabs.motogpTabOverview
            Screen.STATS -> tabs.motogpTabStats
            Screen.RIDERS -> tabs.motogpTabRiders
            Screen.RESULTS -> tabs.motogpTabResults
        }
        listOf(
            tabs.motogpTabOverview,
            tabs.motogpTabRiders,
            tabs.motogpTabResults,
            tabs.motogpTabStats,
        ).forEach { tab ->
            val chosen = tab == selected
            tab.isSelected = chosen
            tab.setTextColor(when {
                tab.isFocused -> FOCUS_TEXT
                chosen -> SELECTED_TEXT
                else -> IDLE_TEXT
            })
        }
    }

    /**
     * The tabs parameter shadows the binding field of the same name inside this method.
     */
    private fun paintTabs(tabs: List<TextView>, screenByView: Map<TextView, Screen>) {
        tabs.forEach { tab ->
            val chosen = screenByView[tab] == screen
            tab.isSelected = chosen
            tab.setTextColor(
                when {
                    tab.isFocused -> FOCUS_TEXT
                    chosen -> SELECTED_TEXT
                    else -> IDLE_TEXT
                },
            )
        }
    }

    companion object {
        /**
         * These codes are matched after uppercasing, so lower-case status codes match too.
         */
        private val FINISHED_CODES = setOf("FT", "FINISHED", "AOT", "ENDED", "COMPLETE")
        /**
         * The literals are Long-typed ARGB values, and toInt keeps their bit pattern as the signed
         * Int that setTextColor takes.
         */
        private const val FOCUS_TEXT = 0xFF0A0F1E.toInt()
        private const val SELECTED_TEXT = 0xFFFFFFFF.toInt()
        private const val IDLE_TEXT = 0xFF999999.toInt()
    }
}
