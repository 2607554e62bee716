/*
 * Keeps one selected tab for a game-detail screen and derives three things from it: which tab
 * header is marked selected, which content panel is shown, and which tab labels are drawn medium
 * or light. applyAvailability shows or hides Stats, Timeline and H2H from a per-sport table that
 * falls back to all-enabled, and setChannelsTabVisible toggles Channels. Both fall back to
 * Overview when the selected tab becomes hidden. setupClickListeners has to run once so that
 * clicks reach selectTab and focus changes re-weight the labels.
 */
package app.fenvarex.player.ui.sports.gamedetail

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import app.fenvarex.player.SportsGameDetail
import app.fenvarex.player.databinding.ActivityGameDetailBinding

/**
 * Owns tab-bar selection state, per-tab content visibility, and TV D-pad
 * focus weighting (single source of truth).
 */
class GameDetailTabBarController(
    private val binding: ActivityGameDetailBinding,
) {

    /**
     * Each constant needs a header view, a label and a content panel. Each when below must cover
     * it to compile, but the maps would silently lack it, and applyTabWeight would then skip that
     * tab.
     */
    enum class Tab { OVERVIEW, CHANNELS, STATS, TIMELINE, H2H }

    /**
     * Only selectTab assigns this, and it updates the views in the same call. The fallback checks
     * read it to see whether the tab just hidden was the selected one.
     */
    private var currentTab: Tab = Tab.OVERVIEW

    /** Label views for each tab, used for D-pad focus weighting. */
    private val labelByTab: Map<Tab, TextView> by lazy(::createLabelByTab)

    /**
     * The selected tab and a focused tab get a medium label; every other
     * tab drops to light.
     */
    private fun applyTabWeight(tab: Tab, focused: Boolean) {
        val label = labelByTab[tab] ?: return
        // Example: with STATS selected and focus moving onto TIMELINE, both labels are medium.
        // When focus leaves TIMELINE, it drops to light, while STATS stays medium because it is
        // still selected.
        label.typeface = if (tab == currentTab || focused) {
            Typeface.create("sans-serif-medium", Typeface.NORMAL)
        } else {
            Typeface.create("sans-serif-light", Typeface.NORMAL)
        }
    }

    /**
     * This view is used only to test visibility, so that a hidden selected tab can be detected.
     */
    private fun currentTabView(): View = when (currentTab) {
        Tab.OVERVIEW -> binding.tabBar.tabOverview
        Tab.CHANNELS -> binding.tabBar.tabChannels
        Tab.STATS -> binding.tabBar.tabStats
        Tab.TIMELINE -> binding.tabBar.tabTimeline
        Tab.H2H -> binding.tabBar.tabH2H
    }

    /** Apply availability flags to show/hide tabs. */
    fun applyAvailability(detail: SportsGameDetail, sport: String? = null) {
        // The lookup is case-insensitive, so "NBA" finds the "nba" entry. A null sport or one not
        // in the table gets every tab.
        val features = featuresFor(sport)

        // Overview is forced visible so that the fallback target below can never be a hidden tab.
        binding.tabBar.tabOverview.visibility = View.VISIBLE
        binding.tabBar.tabStats.visibility = if (features.stats) View.VISIBLE else View.GONE
        binding.tabBar.tabTimeline.visibility = if (features.timeline) View.VISIBLE else View.GONE
        binding.tabBar.tabH2H.visibility = if (features.h2h) View.VISIBLE else View.GONE

        // If the currently selected tab was hidden, reset to OVERVIEW.
        if (currentTabView().visibility == View.GONE) {
            selectTab(Tab.OVERVIEW)
        }
    }

    /** Select a tab and show its content; hide the others. */
    fun selectTab(tab: Tab) {
        // This must be set before the weighting loop, because applyTabWeight compares each tab
        // against currentTab to keep the selected label medium.
        currentTab = tab

        binding.tabBar.tabOverview.isSelected = tab == Tab.OVERVIEW
        binding.tabBar.tabChannels.isSelected = tab == Tab.CHANNELS
        binding.tabBar.tabStats.isSelected = tab == Tab.STATS
        binding.tabBar.tabTimeline.isSelected = tab == Tab.TIMELINE
        binding.tabBar.tabH2H.isSelected = tab == Tab.H2H

        binding.tabContentOverview.visibility = if (tab == Tab.OVERVIEW) View.VISIBLE else View.GONE
        binding.tabContentChannels.visibility = if (tab == Tab.CHANNELS) View.VISIBLE else View.GONE
        binding.tabContentStats.visibility = if (tab == Tab.STATS) View.VISIBLE else View.GONE
        binding.tabContentTimeline.visibility = if (tab == Tab.TIMELINE) View.VISIBLE else View.GONE
        binding.tabContentH2H.visibility = if (tab == Tab.H2H) View.VISIBLE else View.GONE

        // Mirror the selected tab's bold styling onto current focus.
        // Use Tab.values() so every tab is considered regardless of visibility.
        for (t in Tab.values()) {
            val viewForTab = when (t) {
                Tab.OVERVIEW -> binding.tabBar.tabOverview
                Tab.CHANNELS -> binding.tabBar.tabChannels
                Tab.STATS -> binding.tabBar.tabStats
                Tab.TIMELINE -> binding.tabBar.tabTimeline
                Tab.H2H -> binding.tabBar.tabH2H
            }
            // Example: clicking STATS while OVERVIEW was selected turns STATS medium. OVERVIEW
            // turns light unless it still holds focus.
            applyTabWeight(t, viewForTab.isFocused)
        }
    }

    /** Show or hide the Channels tab; falls back to OVERVIEW if it was selected and gets hidden. */
    fun setChannelsTabVisible(visible: Boolean) {
        binding.tabBar.tabChannels.visibility = if (visible) View.VISIBLE else View.GONE
        // Visibility is changed first, so the Channels tab is already gone when the fallback
        // selects Overview.
        if (!visible && currentTab == Tab.CHANNELS) selectTab(Tab.OVERVIEW)
    }

    fun setupClickListeners() {
        binding.tabBar.tabOverview.setOnClickListener { selectTab(Tab.OVERVIEW) }
        binding.tabBar.tabChannels.setOnClickListener { selectTab(Tab.CHANNELS) }
        binding.tabBar.tabStats.setOnClickListener { selectTab(Tab.STATS) }
        binding.tabBar.tabTimeline.setOnClickListener { selectTab(Tab.TIMELINE) }
        binding.tabBar.tabH2H.setOnClickListener { selectTab(Tab.H2H) }

        // Re-weight each tab's label as focus moves across the tab bar.
        val tabBar = binding.tabBar
        // Each listener captures its own tab from this map. A repeat call replaces the earlier
        // listeners instead of stacking them.
        val viewByTab = mapOf(
            Tab.OVERVIEW to tabBar.tabOverview,
            Tab.CHANNELS to tabBar.tabChannels,
            Tab.STATS to tabBar.tabStats,
            Tab.TIMELINE to tabBar.tabTimeline,
            Tab.H2H to tabBar.tabH2H,
        )
        for ((tab, view) in viewByTab) {
            view.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                applyTabWeight(tab, hasFocus)
            }
        }
    }

    /**
     * This runs lazily, on the first applyTabWeight call, and covers all five tabs, so the null
     * return in applyTabWeight never triggers.
     */
    private fun createLabelByTab() = binding.tabBar.run {
        mapOf(
            Tab.OVERVIEW to tabOverviewLabel,
            Tab.CHANNELS to tabChannelsLabel,
            Tab.STATS to tabStatsLabel,
            Tab.TIMELINE to tabTimelineLabel,
            Tab.H2H to tabH2HLabel,
        )
    }

    companion object {
        /** Per-sport tab availability. */
        data class SportFeatures(val stats: Boolean, val timeline: Boolean, val h2h: Boolean)

        /**
         * The keys are lowercase to match the lowercase() in featuresFor. Channels is not covered
         * here and is controlled only by setChannelsTabVisible.
         */
        private val SPORT_FEATURES = mapOf(
            "football" to SportFeatures(stats = true, timeline = true, h2h = true),
            "nfl" to SportFeatures(stats = true, timeline = true, h2h = true),
            "nba" to SportFeatures(stats = true, timeline = true, h2h = true),
            "basketball" to SportFeatures(stats = true, timeline = false, h2h = true),
            "baseball" to SportFeatures(stats = true, timeline = true, h2h = true),
            "mlb" to SportFeatures(stats = true, timeline = true, h2h = true),
            "hockey" to SportFeatures(stats = true, timeline = true, h2h = true),
            "nhl" to SportFeatures(stats = true, timeline = true, h2h = true),
            "formula-1" to SportFeatures(stats = true, timeline = false, h2h = false),
            "nascar" to SportFeatures(stats = false, timeline = false, h2h = false),
            "indycar" to SportFeatures(stats = false, timeline = false, h2h = false),
            "motogp" to SportFeatures(stats = false, timeline = false, h2h = false),
            "motorsports" to SportFeatures(stats = false, timeline = false, h2h = false),
            "rugby" to SportFeatures(stats = false, timeline = false, h2h = true),
            "handball" to SportFeatures(stats = false, timeline = false, h2h = false),
            "volleyball" to SportFeatures(stats = false, timeline = false, h2h = false),
            "afl" to SportFeatures(stats = true, timeline = true, h2h = true),
            "mma" to SportFeatures(stats = false, timeline = false, h2h = false),
            "golf" to SportFeatures(stats = false, timeline = false, h2h = false),
        )

        /**
         * Sports missing from the table, and calls with no sport, show Stats, Timeline and H2H.
         */
        private val DEFAULT_FEATURES = SportFeatures(stats = true, timeline = true, h2h = true)

        private fun featuresFor(sport: String?): SportFeatures =
            sport?.lowercase()?.let(SPORT_FEATURES::get) ?: DEFAULT_FEATURES
    }
}
