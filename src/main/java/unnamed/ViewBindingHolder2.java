/*
 * View binding that holds every view of a sports screen layout as final fields. Each is supplied
 * once through the constructor and never changed afterwards. By name, the views group into
 * containers, dividers, the custom section views, header texts for the live now, upcoming and your
 * teams parts, and empty, error and loading states. The rest are two recycler views, a scroll view
 * and three shimmer placeholders. getRoot is the only member with behaviour, exposing the root
 * frame layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ui.sports.components.cricketers.CricketersSection;
import app.fenvarex.player.ui.sports.components.fightingleagues.FeaturedFightingLeaguesSection;
import app.fenvarex.player.ui.sports.components.halloffame.HallOfFameSection;
import app.fenvarex.player.ui.sports.components.highlights.HighlightsSection;
import app.fenvarex.player.ui.sports.components.livenow.LiveNowSection;
import app.fenvarex.player.ui.sports.components.upcoming.UpcomingGamesSection;
import app.fenvarex.player.ui.sports.components.yourteams.YourTeamsSection;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * As a ViewBinding, it lets callers reach the hierarchy through getRoot without knowing any field
 * names.
 */
public final class ViewBindingHolder2 implements ViewBinding {
    /**
     * Root of the hierarchy and the value getRoot returns.
     */
    public final FrameLayout rootLayout;
    public final LinearLayout contentLayout;
    public final View divider;
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    /**
     * Section views keep their concrete component types, so callers can use their own methods
     * without casting.
     */
    public final CricketersSection cricketersSection;
    public final FeaturedFightingLeaguesSection featuredFightingLeaguesSection;
    public final LinearLayout fightingLeaguesContainer;
    public final HallOfFameSection hallOfFameSection;
    public final LinearLayout hallOfFameContainer;
    /**
     * Five plain View dividers share one type, so only their names tell them apart.
     */
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;
    public final View sectionDivider;
    public final View footerDivider;
    public final HighlightsSection highlightsSection;
    /**
     * The only ImageView in the binding.
     */
    public final ImageView heroImage;
    public final LinearLayout liveNowContainer;
    public final LiveNowSection liveNowSection;
    public final LinearLayout upcomingContainer;
    /**
     * Title, subtitle and action texts come in parallel triples for live now, upcoming, your
     * teams, the empty state and loading.
     */
    public final TextView liveNowTitle;
    public final TextView liveNowSubtitle;
    public final TextView liveNowAction;
    public final LinearLayout upcomingHeader;
    public final TextView upcomingTitle;
    public final TextView upcomingSubtitle;
    public final TextView upcomingAction;
    public final LinearLayout yourTeamsHeader;
    public final TextView yourTeamsTitle;
    public final TextView yourTeamsSubtitle;
    public final TextView yourTeamsAction;
    public final LinearLayout emptyStateContainer;
    public final TextView emptyTitle;
    public final TextView emptySubtitle;
    public final TextView emptyAction;
    /**
     * Two recycler views of the same type, told apart only by name.
     */
    public final RecyclerView primaryRecyclerView;
    public final RecyclerView secondaryRecyclerView;
    public final ScrollView mainScrollView;
    /**
     * Error group: a container with a title and a message text.
     */
    public final LinearLayout errorContainer;
    public final TextView errorTitle;
    public final TextView errorMessage;
    /**
     * Three shimmer layouts whose names tie them to the live now, upcoming and highlights parts,
     * plus a plain container further down.
     */
    public final ShimmerFrameLayout liveNowShimmer;
    public final ShimmerFrameLayout upcomingShimmer;
    public final ShimmerFrameLayout highlightsShimmer;
    public final LinearLayout shimmerContainer;
    public final TextView loadingTitle;
    public final TextView loadingSubtitle;
    public final TextView loadingAction;
    /**
     * Two single texts that belong to no triple.
     */
    public final TextView retryText;
    public final TextView footerText;
    public final UpcomingGamesSection upcomingGamesSection;
    public final YourTeamsSection yourTeamsSection;

    /**
     * Stores each argument as given, with no null checks. Many parameters share a type, so
     * arguments match purely by position, and swapping two TextViews or Views still compiles. Keep
     * every caller in step with this parameter order when views are added or removed.
     */
    public ViewBindingHolder2(FrameLayout rootLayout, LinearLayout contentLayout, View divider, LinearLayout headerLayout, LinearLayout bodyLayout, CricketersSection cricketersSection, FeaturedFightingLeaguesSection featuredFightingLeaguesSection, LinearLayout fightingLeaguesContainer, HallOfFameSection hallOfFameSection, LinearLayout hallOfFameContainer, View topDivider, View middleDivider, View bottomDivider, View sectionDivider, View footerDivider, HighlightsSection highlightsSection, ImageView heroImage, LinearLayout liveNowContainer, LiveNowSection liveNowSection, LinearLayout upcomingContainer, TextView liveNowTitle, TextView liveNowSubtitle, TextView liveNowAction, LinearLayout upcomingHeader, TextView upcomingTitle, TextView upcomingSubtitle, TextView upcomingAction, LinearLayout yourTeamsHeader, TextView yourTeamsTitle, TextView yourTeamsSubtitle, TextView yourTeamsAction, LinearLayout emptyStateContainer, TextView emptyTitle, TextView emptySubtitle, TextView emptyAction, RecyclerView primaryRecyclerView, RecyclerView secondaryRecyclerView, ScrollView mainScrollView, LinearLayout errorContainer, TextView errorTitle, TextView errorMessage, ShimmerFrameLayout liveNowShimmer, ShimmerFrameLayout upcomingShimmer, ShimmerFrameLayout highlightsShimmer, LinearLayout shimmerContainer, TextView loadingTitle, TextView loadingSubtitle, TextView loadingAction, TextView retryText, TextView footerText, UpcomingGamesSection upcomingGamesSection, YourTeamsSection yourTeamsSection) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.cricketersSection = cricketersSection;
        this.featuredFightingLeaguesSection = featuredFightingLeaguesSection;
        this.fightingLeaguesContainer = fightingLeaguesContainer;
        this.hallOfFameSection = hallOfFameSection;
        this.hallOfFameContainer = hallOfFameContainer;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.sectionDivider = sectionDivider;
        this.footerDivider = footerDivider;
        this.highlightsSection = highlightsSection;
        this.heroImage = heroImage;
        this.liveNowContainer = liveNowContainer;
        this.liveNowSection = liveNowSection;
        this.upcomingContainer = upcomingContainer;
        this.liveNowTitle = liveNowTitle;
        this.liveNowSubtitle = liveNowSubtitle;
        this.liveNowAction = liveNowAction;
        this.upcomingHeader = upcomingHeader;
        this.upcomingTitle = upcomingTitle;
        this.upcomingSubtitle = upcomingSubtitle;
        this.upcomingAction = upcomingAction;
        this.yourTeamsHeader = yourTeamsHeader;
        this.yourTeamsTitle = yourTeamsTitle;
        this.yourTeamsSubtitle = yourTeamsSubtitle;
        this.yourTeamsAction = yourTeamsAction;
        this.emptyStateContainer = emptyStateContainer;
        this.emptyTitle = emptyTitle;
        this.emptySubtitle = emptySubtitle;
        this.emptyAction = emptyAction;
        this.primaryRecyclerView = primaryRecyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.mainScrollView = mainScrollView;
        this.errorContainer = errorContainer;
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
        this.liveNowShimmer = liveNowShimmer;
        this.upcomingShimmer = upcomingShimmer;
        this.highlightsShimmer = highlightsShimmer;
        this.shimmerContainer = shimmerContainer;
        this.loadingTitle = loadingTitle;
        this.loadingSubtitle = loadingSubtitle;
        this.loadingAction = loadingAction;
        this.retryText = retryText;
        this.footerText = footerText;
        this.upcomingGamesSection = upcomingGamesSection;
        this.yourTeamsSection = yourTeamsSection;
    }

    /**
     * Returns rootLayout, the first constructor argument.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
