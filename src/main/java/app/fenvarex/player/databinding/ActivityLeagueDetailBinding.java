/*
 * Gives screen code typed, final references to the views of the league detail layout, so it never
 * has to look ids up itself. inflate builds the tree from R.layout.activity_league_detail and
 * passes its root to bind. bind searches the root's children for each id in a fixed order and
 * wraps the roots of included layouts in their own binding classes. If every id is found, it calls
 * the private constructor once with everything; the first id it cannot find stops the search and
 * is named in a NullPointerException. The last forty-eight references travel in an Object array,
 * so bind's array order and the constructor's casts must agree index by index.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.components.livenow.LiveNowSection;
import app.fenvarex.player.ui.sports.components.upcoming.UpcomingGamesSection;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpChampionshipSection;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpOverviewSidebar;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpRidersSection;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpStatsSection;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * One instance covers one inflated tree and never changes: no field is reassigned after the
 * constructor runs, and the class has no setters. Holding an instance keeps every referenced view
 * reachable, and with them the tree they belong to.
 */
public final class ActivityLeagueDetailBinding {
    /**
     * The root is the view bind was given, cast to FrameLayout, not a child looked up by id; it is
     * private and reached only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * btnDateNext and btnDatePrev are LinearLayouts while btnDateToday is a TextView, so the three
     * date controls do not share one type; code that treats them alike can rely only on View
     * methods.
     */
    @NonNull
    public final LinearLayout btnDateNext;

    @NonNull
    public final LinearLayout btnDatePrev;

    @NonNull
    public final TextView btnDateToday;

    @NonNull
    public final TextView btnReadMore;

    /**
     * btnRetry, errorLayout and tvError are the views named for the error state; the binding only
     * holds them and sets no visibility, text or listener on any of them.
     */
    @NonNull
    public final TextView btnRetry;

    /**
     * btnTeamsSearch is a LinearLayout; the editable team search field is etTeamSearch, an
     * EditText declared separately below.
     */
    @NonNull
    public final LinearLayout btnTeamsSearch;

    /**
     * cardAbout, cardQuickFacts and cardTvRights are the only fields declared with type
     * FrameLayout besides the private root.
     */
    @NonNull
    public final FrameLayout cardAbout;

    @NonNull
    public final FrameLayout cardQuickFacts;

    @NonNull
    public final FrameLayout cardTvRights;

    /**
     * Four chips come as a LinearLayout plus a TextView label: chipLeader, chipLive, chipTeamTotal
     * and chipYourTeams. chipRelegation and chipTitleRace have no label field, so any text they
     * show has to be reached through their own children.
     */
    @NonNull
    public final LinearLayout chipLeader;

    @NonNull
    public final TextView chipLeaderLabel;

    @NonNull
    public final LinearLayout chipLive;

    @NonNull
    public final TextView chipLiveLabel;

    @NonNull
    public final LinearLayout chipRelegation;

    @NonNull
    public final LinearLayout chipTeamTotal;

    @NonNull
    public final TextView chipTeamTotalLabel;

    @NonNull
    public final LinearLayout chipTitleRace;

    @NonNull
    public final LinearLayout chipYourTeams;

    @NonNull
    public final TextView chipYourTeamsLabel;

    /**
     * commandCenterRow is a plain LinearLayout found by id; it is separate from wweCommandCenter,
     * which holds a nested binding rather than a view.
     */
    @NonNull
    public final LinearLayout commandCenterRow;

    /**
     * contentContainer is the only field typed ScrollView, which scrolls vertically; every other
     * scrolling field is a HorizontalScrollView or a RecyclerView.
     */
    @NonNull
    public final ScrollView contentContainer;

    @NonNull
    public final LinearLayout dateNavRow;

    /**
     * errorLayout is required like every other view: bind does not treat error, empty or loading
     * views as optional, so removing any of them from the layout makes bind throw.
     */
    @NonNull
    public final LinearLayout errorLayout;

    /**
     * etTeamSearch is one of two EditText fields; the other is searchInput, passed through the
     * constructor's array at index 19.
     */
    @NonNull
    public final EditText etTeamSearch;

    /**
     * fixturesContainer is a LinearLayout; the binding adds no children to it and leaves its
     * contents exactly as inflated.
     */
    @NonNull
    public final LinearLayout fixturesContainer;

    /**
     * fixturesLiveNowSection is held as its own custom view class, not wrapped in a binding, so
     * bind casts the found view straight to LiveNowSection. If the layout puts another class at
     * that id, bind throws ClassCastException.
     */
    @NonNull
    public final LiveNowSection fixturesLiveNowSection;

    /**
     * Shimmer placeholders such as fixturesShimmer are ShimmerFrameLayouts from the shimmer
     * library; the binding only stores the reference and never starts or stops the animation.
     */
    @NonNull
    public final ShimmerFrameLayout fixturesShimmer;

    /**
     * fixturesUpcomingSection, like fixturesLiveNowSection, is a custom view cast directly; both
     * come from the app's ui.sports.components packages.
     */
    @NonNull
    public final UpcomingGamesSection fixturesUpcomingSection;

    /**
     * The live-games row is four views that match the upcoming-games row below one for one: a
     * container and a label, both LinearLayouts, the gamesLiveMore TextView, and a
     * HorizontalScrollView.
     */
    @NonNull
    public final LinearLayout gamesLiveContainer;

    @NonNull
    public final LinearLayout gamesLiveLabel;

    @NonNull
    public final TextView gamesLiveMore;

    @NonNull
    public final HorizontalScrollView gamesLiveScroll;

    /**
     * gamesUpcomingContainer, gamesUpcomingLabel, gamesUpcomingMore and gamesUpcomingScroll repeat
     * the types of the four gamesLive fields in the same order, so code written for one row can
     * take the other row's views without casts.
     */
    @NonNull
    public final LinearLayout gamesUpcomingContainer;

    @NonNull
    public final LinearLayout gamesUpcomingLabel;

    @NonNull
    public final TextView gamesUpcomingMore;

    @NonNull
    public final HorizontalScrollView gamesUpcomingScroll;

    /**
     * golfRankingsContainer and golfRankingsSection are both LinearLayouts, and
     * golfRankingsShimmer is their shimmer view. tvGolfRankingsEmpty, tvGolfRankingsLabel and
     * tvGolfRankingsMore are declared with the other TextViews.
     */
    @NonNull
    public final LinearLayout golfRankingsContainer;

    @NonNull
    public final LinearLayout golfRankingsSection;

    @NonNull
    public final ShimmerFrameLayout golfRankingsShimmer;

    /**
     * The hero gradient, glow and fade fields are typed plain View. bind stores what
     * findChildViewById returns without a cast, so any view class at those ids is accepted, and
     * only View methods are available through these fields.
     */
    @NonNull
    public final View heroBaseGradient;

    @NonNull
    public final View heroBlueGlow;

    @NonNull
    public final View heroBottomFade;

    @NonNull
    public final View heroGradientOverlay;

    /**
     * heroLiveBadge is a LinearLayout; the TextViews liveBadgeDot and liveBadgeLabel are bound
     * separately by their own ids, not through this field.
     */
    @NonNull
    public final LinearLayout heroLiveBadge;

    @NonNull
    public final View heroOuterFade;

    @NonNull
    public final View heroPurpleGlow;

    /**
     * heroRoot is the only field typed ConstraintLayout, which is the sole reason that class is
     * imported.
     */
    @NonNull
    public final ConstraintLayout heroRoot;

    /**
     * ivBackground, ivLeagueFlag and ivLeagueLogo are ImageViews; the binding loads no images into
     * them and leaves whatever the layout declares.
     */
    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivLeagueFlag;

    @NonNull
    public final ImageView ivLeagueLogo;

    /**
     * leadersRail is a LinearLayout found directly, whereas leadersStrip below is an included
     * layout exposed through its own binding class.
     */
    @NonNull
    public final LinearLayout leadersRail;

    /**
     * leadersStrip holds a ViewLeagueLeadersStripBinding, built in bind by passing the included
     * layout's root to that class's bind; views inside the strip are read through this object, not
     * through fields of this class.
     */
    @NonNull
    public final ViewLeagueLeadersStripBinding leadersStrip;

    /**
     * linksContainer is a LinearLayout; tvLinksLabel is bound separately with the other TextViews.
     */
    @NonNull
    public final LinearLayout linksContainer;

    /**
     * liveBadgeDot is typed TextView, so only TextView and View methods apply to it through this
     * field.
     */
    @NonNull
    public final TextView liveBadgeDot;

    @NonNull
    public final TextView liveBadgeLabel;

    /**
     * The three ll-prefixed fields are LinearLayouts located by ids of the same names, checked in
     * the order chips, meta row, real content.
     */
    @NonNull
    public final LinearLayout llLeagueChips;

    @NonNull
    public final LinearLayout llLeagueMetaRow;

    @NonNull
    public final LinearLayout llRealContent;

    /**
     * The MotoGP block mixes two kinds of field. MotogpChampionshipSection, MotogpOverviewSidebar,
     * MotogpRidersSection and MotogpStatsSection are custom view classes cast directly.
     * motogpClassPills, motogpNextRace and motogpScreenTabs are included layouts wrapped in their
     * own binding classes.
     */
    @NonNull
    public final MotogpChampionshipSection motogpChampionshipSection;

    /**
     * motogpClassPills holds a ViewMotogpClassPillsBinding, created from the view found at
     * R.id.motogpClassPills right after that view passes its null check.
     */
    @NonNull
    public final ViewMotogpClassPillsBinding motogpClassPills;

    @NonNull
    public final ViewMotogpNextRaceBinding motogpNextRace;

    /**
     * motogpOverviewSidebar is the view itself, cast to MotogpOverviewSidebar, so its own methods
     * can be called through this field without a further cast.
     */
    @NonNull
    public final MotogpOverviewSidebar motogpOverviewSidebar;

    @NonNull
    public final MotogpRidersSection motogpRidersSection;

    /**
     * motogpScreenTabs is a binding object; the tab views inside it are read through that binding,
     * not through the tab fields of this class.
     */
    @NonNull
    public final ViewMotogpScreenTabsBinding motogpScreenTabs;

    @NonNull
    public final MotogpStatsSection motogpStatsSection;

    /**
     * nflStandingsViewRow is a LinearLayout; nflRow is a separate LinearLayout with its own id and
     * comes later in the constructor.
     */
    @NonNull
    public final LinearLayout nflStandingsViewRow;

    @NonNull
    public final LinearLayout progressHeaderRow;

    /**
     * progressSeason is a ProgressBar; the binding sets no range or value, so until code changes
     * it, its progress is whatever the layout declares.
     */
    @NonNull
    public final ProgressBar progressSeason;

    /**
     * rvGallery is a RecyclerView; this class attaches no adapter or layout manager to it.
     */
    @NonNull
    public final RecyclerView rvGallery;

    /**
     * seasonStory wraps an included layout in ViewLeagueSeasonStoryBinding, while seasonStoryLabel
     * next to it is a plain LinearLayout.
     */
    @NonNull
    public final ViewLeagueSeasonStoryBinding seasonStory;

    @NonNull
    public final LinearLayout seasonStoryLabel;

    /**
     * The six section LinearLayouts (fixtures, overview, rankings, standings, stats, teams) are
     * distinct from fields with the words reversed, such as fixturesSection and statsSection.
     * Those have their own ids, and standingsSection is a binding rather than a view.
     */
    @NonNull
    public final LinearLayout sectionFixtures;

    @NonNull
    public final LinearLayout sectionOverview;

    @NonNull
    public final LinearLayout sectionRankings;

    @NonNull
    public final LinearLayout sectionStandings;

    @NonNull
    public final LinearLayout sectionStats;

    @NonNull
    public final LinearLayout sectionTeams;

    /**
     * shimmerContent is another ShimmerFrameLayout, separate from the per-section ones such as
     * standingsShimmer, statsShimmer and teamsShimmer.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContent;

    /**
     * standingsContainer is a LinearLayout. The table header cells are the tvHdr TextViews and the
     * legend is standingsLegend, each bound by its own id.
     */
    @NonNull
    public final LinearLayout standingsContainer;

    @NonNull
    public final LinearLayout standingsHeaderRow;

    @NonNull
    public final LinearLayout standingsLegend;

    /**
     * standingsShimmer and statsShimmer are two independent ShimmerFrameLayouts; nothing here
     * links either one to the container it sits beside.
     */
    @NonNull
    public final ShimmerFrameLayout standingsShimmer;

    @NonNull
    public final LinearLayout statsContainer;

    @NonNull
    public final ShimmerFrameLayout statsShimmer;

    /**
     * tabBarContainer is stored twice: here, and through index 44 of the constructor's array as
     * tabIndicators, so both fields always refer to the same LinearLayout.
     */
    @NonNull
    public final LinearLayout tabBarContainer;

    /**
     * Each of the five tabs is a trio with the same types, named tabX, tabXIcon and tabXLabel: a
     * LinearLayout for the tab, a TextView for its icon and a TextView for its label.
     */
    @NonNull
    public final LinearLayout tabFixtures;

    @NonNull
    public final TextView tabFixturesIcon;

    @NonNull
    public final TextView tabFixturesLabel;

    @NonNull
    public final LinearLayout tabOverview;

    @NonNull
    public final TextView tabOverviewIcon;

    @NonNull
    public final TextView tabOverviewLabel;

    @NonNull
    public final LinearLayout tabStandings;

    @NonNull
    public final TextView tabStandingsIcon;

    @NonNull
    public final TextView tabStandingsLabel;

    @NonNull
    public final LinearLayout tabStats;

    @NonNull
    public final TextView tabStatsIcon;

    @NonNull
    public final TextView tabStatsLabel;

    @NonNull
    public final LinearLayout tabTeams;

    @NonNull
    public final TextView tabTeamsIcon;

    @NonNull
    public final TextView tabTeamsLabel;

    /**
     * teamsContainer, teamsSectionHeader and teamsShimmer are LinearLayout, LinearLayout and
     * ShimmerFrameLayout; tvTeamsCount, tvTeamsEmpty and tvTeamsLabel are declared with the
     * TextViews.
     */
    @NonNull
    public final LinearLayout teamsContainer;

    @NonNull
    public final LinearLayout teamsSectionHeader;

    @NonNull
    public final ShimmerFrameLayout teamsShimmer;

    /**
     * trophyContainer and trophySection are both LinearLayouts, with tvTrophyLabel bound among the
     * TextViews.
     */
    @NonNull
    public final LinearLayout trophyContainer;

    @NonNull
    public final LinearLayout trophySection;

    /**
     * tvDescription is a TextView; contentDescription, declared later, is a LinearLayout with a
     * different id despite the shared word.
     */
    @NonNull
    public final TextView tvDescription;

    /**
     * tvError is a TextView that the binding never fills; its text is whatever the layout declares
     * until code sets it.
     */
    @NonNull
    public final TextView tvError;

    /**
     * The six tvFact TextViews are bound one by one in the order country, founded, gender, season,
     * sport, teams; the first of them missing from the layout is the one bind reports.
     */
    @NonNull
    public final TextView tvFactCountry;

    @NonNull
    public final TextView tvFactFounded;

    @NonNull
    public final TextView tvFactGender;

    @NonNull
    public final TextView tvFactSeason;

    @NonNull
    public final TextView tvFactSport;

    @NonNull
    public final TextView tvFactTeams;

    /**
     * tvFixturesEmpty is one of several empty-state TextViews (fixtures, golf rankings, standings,
     * stats, teams); the binding never shows or hides them.
     */
    @NonNull
    public final TextView tvFixturesEmpty;

    @NonNull
    public final TextView tvFixturesSectionLabel;

    @NonNull
    public final TextView tvGalleryLabel;

    @NonNull
    public final TextView tvGolfRankingsEmpty;

    @NonNull
    public final TextView tvGolfRankingsLabel;

    @NonNull
    public final TextView tvGolfRankingsMore;

    /**
     * The tvHdr TextViews are declared and looked up in the order D, Form, GD, P, Pts, which is
     * alphabetical; how they appear on screen comes from the layout, not from this order.
     */
    @NonNull
    public final TextView tvHdrD;

    @NonNull
    public final TextView tvHdrForm;

    @NonNull
    public final TextView tvHdrGD;

    @NonNull
    public final TextView tvHdrP;

    @NonNull
    public final TextView tvHdrPts;

    @NonNull
    public final TextView tvHeroGhost;

    /**
     * tvLeagueMeta and tvLeagueName are distinct from leagueName, a different TextView with its
     * own id that arrives through the constructor's array at index 6.
     */
    @NonNull
    public final TextView tvLeagueMeta;

    @NonNull
    public final TextView tvLeagueName;

    @NonNull
    public final TextView tvLinksLabel;

    @NonNull
    public final TextView tvMotogpEyebrow;

    @NonNull
    public final TextView tvMotogpNextRaceLabel;

    /**
     * tvRankingsLabel is a LinearLayout, not a TextView, despite its prefix; bind casts it to
     * LinearLayout, so TextView methods cannot be called on this field.
     */
    @NonNull
    public final LinearLayout tvRankingsLabel;

    @NonNull
    public final TextView tvSeasonBadge;

    /**
     * tvSeasonPercent is a TextView and progressSeason a ProgressBar; the binding keeps them
     * unconnected, so updating one does not change the other.
     */
    @NonNull
    public final TextView tvSeasonPercent;

    @NonNull
    public final TextView tvStandingsEmpty;

    /**
     * tvStandingsLabel is likewise a LinearLayout, while tvStandingsMore and
     * tvStandingsSectionLabel next to it are TextViews.
     */
    @NonNull
    public final LinearLayout tvStandingsLabel;

    @NonNull
    public final TextView tvStandingsMore;

    @NonNull
    public final TextView tvStandingsSectionLabel;

    @NonNull
    public final TextView tvStatsEmpty;

    @NonNull
    public final TextView tvStatsLabel;

    /**
     * tvTeamsCount is a TextView; the binding writes no count into it.
     */
    @NonNull
    public final TextView tvTeamsCount;

    @NonNull
    public final TextView tvTeamsEmpty;

    @NonNull
    public final TextView tvTeamsLabel;

    @NonNull
    public final TextView tvTrophyLabel;

    @NonNull
    public final TextView tvTvRights;

    /**
     * The eight ufc-prefixed fields from here to ufcVideosSection all hold bindings of included
     * layouts, not views; each is created by passing the included root to its binding class's
     * bind.
     */
    @NonNull
    public final SectionUfcEventsRailBinding ufcEventsRailSection;

    @NonNull
    public final ViewLeagueUfcHeroBinding ufcImmersiveHero;

    /**
     * ufcImmersiveHeroShimmer has its own binding class, separate from ufcImmersiveHero, so the
     * hero and its shimmer are two included layouts with separate ids.
     */
    @NonNull
    public final ViewLeagueUfcHeroShimmerBinding ufcImmersiveHeroShimmer;

    @NonNull
    public final SectionUfcNewsBinding ufcNewsSection;

    @NonNull
    public final ViewLeagueUfcRankingsBinding ufcRankings;

    @NonNull
    public final SectionUfcRosterBinding ufcRosterSection;

    /**
     * ufcSeasonStorySection uses ViewUfcSeasonStoryBinding, a different class from
     * ViewLeagueSeasonStoryBinding held by seasonStory.
     */
    @NonNull
    public final ViewUfcSeasonStoryBinding ufcSeasonStorySection;

    @NonNull
    public final SectionUfcVideosBinding ufcVideosSection;

    /**
     * weekNavContainer is a LinearLayout, and weekNavScroll is the HorizontalScrollView bound
     * right after it.
     */
    @NonNull
    public final LinearLayout weekNavContainer;

    @NonNull
    public final HorizontalScrollView weekNavScroll;

    /**
     * wildCardContainer and wildCardSection are LinearLayouts; wildCardAfc and wildCardNfc, passed
     * later through the array, have their own ids.
     */
    @NonNull
    public final LinearLayout wildCardContainer;

    @NonNull
    public final LinearLayout wildCardSection;

    @NonNull
    public final SectionWweCommandCenterBinding wweCommandCenter;

    /**
     * The league screen and its helpers read these views and included sections besides the ones
     * above; they are added to activity_league_detail.
     */
    public final ViewLeagueStandingsNgdBinding standingsNgd;

    public final ViewLeagueNewsBinding news;

    /**
     * anchorHolder and mediaSection share the class ViewLeagueSectionHolderBinding but are two
     * instances bound to views with different ids.
     */
    public final ViewLeagueSectionHolderBinding anchorHolder;

    /**
     * featuredRow, firstDivider and secondDivider all hold ViewLeagueRowHolderBinding instances,
     * each built from its own id.
     */
    public final ViewLeagueRowHolderBinding featuredRow;

    public final ViewLeagueEventsSectionBinding eventsSection;

    /**
     * matchesSection, seriesSection, recordSection and viewRecordSection each hold a different
     * binding class; recordSection and viewRecordSection are not the same layout.
     */
    public final ViewLeagueMatchesSectionBinding matchesSection;

    public final ViewLeagueSeriesSectionBinding seriesSection;

    public final ViewLeagueRecordSectionBinding recordSection;

    public final ViewLeagueViewRecordBinding viewRecordSection;

    /**
     * header holds a ViewLeagueHeaderBinding; headerView, headerBackground and the header
     * TextViews further down are separate views with their own ids.
     */
    public final ViewLeagueHeaderBinding header;

    public final ViewLeagueHeroSectionBinding heroSection;

    /**
     * ufcSection is a ViewLeagueUfcSectionBinding, apart from the eight ufc-prefixed bindings
     * declared earlier.
     */
    public final ViewLeagueUfcSectionBinding ufcSection;

    /**
     * standingsSection is a binding, whereas sectionStandings earlier is a LinearLayout; the two
     * names differ only in word order.
     */
    public final ViewLeagueStandingsSectionBinding standingsSection;

    /**
     * newsSection, a ViewLeagueNewsSectionBinding, and news, a ViewLeagueNewsBinding, are two
     * included layouts of different classes.
     */
    public final ViewLeagueNewsSectionBinding newsSection;

    public final ViewLeagueRosterSectionBinding rosterSection;

    public final ViewLeagueSectionHolderBinding mediaSection;

    public final ViewLeagueRowHolderBinding firstDivider;

    public final ViewLeagueRowHolderBinding secondDivider;

    /**
     * contentArea through linksSection are LinearLayouts found by ids of the same names. bind
     * looks them up in this declaration order, except groupedStandings, which it checks between
     * standingsList and teamsList.
     */
    public final LinearLayout contentArea;

    public final LinearLayout contentSecondary;

    public final LinearLayout contentDescription;

    public final LinearLayout leftColumn;

    public final LinearLayout middleColumn;

    public final LinearLayout trailingView;

    /**
     * container is found by the id R.id.container like the others. As with every lookup, if more
     * than one child subtree holds that id, the match in the earliest child is the one stored.
     */
    public final LinearLayout container;

    public final LinearLayout fighterStatsColumn;

    public final LinearLayout primaryButtons;

    public final LinearLayout secondaryButtons;

    public final LinearLayout primaryCell;

    public final LinearLayout secondaryCell;

    public final LinearLayout tertiaryCell;

    /**
     * nflRow is distinct from nflStandingsViewRow; each is required by its own id.
     */
    public final LinearLayout nflRow;

    public final LinearLayout headerView;

    public final LinearLayout scrollContent;

    public final LinearLayout sidePanel;

    public final LinearLayout standingsPanel;

    public final LinearLayout standingsRow;

    public final LinearLayout zoneLegend;

    public final LinearLayout groupingChips;

    public final LinearLayout scheduleContainer;

    public final LinearLayout scheduleDateBar;

    public final LinearLayout scheduleLayout;

    public final LinearLayout scheduleSection;

    /**
     * standingsLayout, standingsPanel, standingsRow, standingsList and the other standings-named
     * LinearLayouts are separate views; only the id decides which view a field holds.
     */
    public final LinearLayout standingsLayout;

    public final LinearLayout teamsLayout;

    public final LinearLayout teamsHeader;

    public final LinearLayout teamsSection;

    public final LinearLayout standingsFooter;

    public final LinearLayout standingsPlaceholder;

    /**
     * liveSection and liveRow are LinearLayouts with their own ids, separate from
     * gamesLiveContainer and fixturesLiveNowSection.
     */
    public final LinearLayout liveSection;

    public final LinearLayout liveRow;

    public final LinearLayout upcomingSection;

    public final LinearLayout upcomingRow;

    public final LinearLayout glassStandings;

    /**
     * standingsNgdSection is a LinearLayout, distinct from standingsNgd, which holds a binding of
     * an included layout.
     */
    public final LinearLayout standingsNgdSection;

    public final LinearLayout contentSection;

    public final LinearLayout sectionBar;

    /**
     * searchButton is a LinearLayout, separate from btnTeamsSearch and navSearch.
     */
    public final LinearLayout searchButton;

    /**
     * emptyView and loadingView are LinearLayouts required like the rest; nothing here shows or
     * hides them.
     */
    public final LinearLayout emptyView;

    public final LinearLayout loadingView;

    /**
     * tabBar is a LinearLayout with its own id, so it is a different view from tabBarContainer.
     */
    public final LinearLayout tabBar;

    public final LinearLayout standingsList;

    public final LinearLayout teamsList;

    public final LinearLayout resultsSection;

    public final LinearLayout statsSection;

    public final LinearLayout videosSection;

    public final LinearLayout historySection;

    public final LinearLayout championsSection;

    public final LinearLayout rankingsSection;

    public final LinearLayout recordsSection;

    public final LinearLayout awardsSection;

    public final LinearLayout venuesSection;

    public final LinearLayout transfersSection;

    /**
     * fixturesSection is a LinearLayout and differs from sectionFixtures; both are required and
     * each is bound by its own id.
     */
    public final LinearLayout fixturesSection;

    public final LinearLayout tableSection;

    public final LinearLayout bracketSection;

    public final LinearLayout playoffsSection;

    public final LinearLayout highlightsSection;

    public final LinearLayout aboutSection;

    public final LinearLayout linksSection;

    /**
     * glassStandingsRecycler is the second RecyclerView besides rvGallery; this class gives
     * neither an adapter.
     */
    public final RecyclerView glassStandingsRecycler;

    /**
     * liveScroller, upcomingScroller and tabsScroll are HorizontalScrollViews separate from
     * gamesLiveScroll, gamesUpcomingScroll and weekNavScroll.
     */
    public final HorizontalScrollView liveScroller;

    public final HorizontalScrollView upcomingScroller;

    public final HorizontalScrollView tabsScroll;

    /**
     * From scheduleTabTitle to standingsSubtitle the TextViews are positional constructor
     * parameters; standingsTitle, declared right after them, is the first field taken from the
     * array.
     */
    public final TextView scheduleTabTitle;

    public final TextView teamsTabTitle;

    /**
     * headerPct, headerScore, headerDiff, headerStreak and headerForm are bound by their own ids,
     * distinct from the tvHdr TextViews.
     */
    public final TextView headerPct;

    public final TextView headerScore;

    public final TextView headerDiff;

    public final TextView headerStreak;

    public final TextView headerForm;

    public final TextView standingsSubtitle;

    /**
     * standingsTitle is read from views[0]; the constructor casts it to TextView, so bind must put
     * a TextView at that index.
     */
    public final TextView standingsTitle;

    /**
     * primaryText, secondaryText and tertiaryText come from array indices 1 to 3. The primaryCell,
     * secondaryCell and tertiaryCell LinearLayouts near them are positional parameters instead.
     */
    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    public final TextView liveTitle;

    public final TextView upcomingTitle;

    /**
     * leagueName, leagueCountry and leagueSeason take array indices 6 to 8, and leagueLogo takes
     * index 9.
     */
    public final TextView leagueName;

    public final TextView leagueCountry;

    public final TextView leagueSeason;

    /**
     * leagueLogo and headerBackground are ImageViews at indices 9 and 10, separate from
     * ivLeagueLogo and ivBackground.
     */
    public final ImageView leagueLogo;

    public final ImageView headerBackground;

    /**
     * headerGradient, headerDivider, hiddenView, anchorView, pinnedView and focusTarget are typed
     * View. Their casts from the array succeed for any view, so a swapped entry among indices 11
     * to 16 would not throw.
     */
    public final View headerGradient;

    public final View headerDivider;

    public final View hiddenView;

    public final View anchorView;

    public final View pinnedView;

    public final View focusTarget;

    /**
     * standingsProgress and scheduleProgress sit at array indices 17 and 18, apart from
     * progressSeason.
     */
    public final ProgressBar standingsProgress;

    public final ProgressBar scheduleProgress;

    /**
     * searchInput is at index 19 and is cast to EditText, the same type as etTeamSearch.
     */
    public final EditText searchInput;

    /**
     * Views the screen's D-pad navigation (LeagueDetailFocusNav) moves between; added to
     * activity_league_detail.
     */
    public final LinearLayout sectionPrimaryLeadersContent;

    /**
     * motorsportsStageBodyColumn is index 21, right after sectionPrimaryLeadersContent at 20.
     */
    public final LinearLayout motorsportsStageBodyColumn;

    /**
     * navTab, navHome, navLeague, navScores and navSearch fill indices 22 to 26, and backButton
     * takes index 27; all are LinearLayouts.
     */
    public final LinearLayout navTab;

    public final LinearLayout navHome;

    public final LinearLayout navLeague;

    public final LinearLayout navScores;

    public final LinearLayout navSearch;

    public final LinearLayout backButton;

    /**
     * wildCardAfc and wildCardNfc are indices 28 and 29.
     */
    public final LinearLayout wildCardAfc;

    public final LinearLayout wildCardNfc;

    /**
     * f1TeamColorContainer and f1DriverFilter are indices 30 and 31.
     */
    public final LinearLayout f1TeamColorContainer;

    public final LinearLayout f1DriverFilter;

    /**
     * offersStrip and sectionOffers are indices 32 and 33, and sectionHeader follows at 34.
     */
    public final LinearLayout offersStrip;

    public final LinearLayout sectionOffers;

    public final LinearLayout sectionHeader;

    /**
     * golfRankingTypeContainer and golfRankingCategoryContainer are indices 35 and 36, separate
     * from golfRankingsContainer.
     */
    public final LinearLayout golfRankingTypeContainer;

    public final LinearLayout golfRankingCategoryContainer;

    /**
     * nextRaceMediaProductIconChips is index 37, a LinearLayout.
     */
    public final LinearLayout nextRaceMediaProductIconChips;

    /**
     * The nextEvent fields fill indices 38 to 43, except tabIos7 at 41. Root, content and action
     * button are LinearLayouts, the subtitle is a TextView and the image is an ImageView.
     */
    public final LinearLayout nextEventRoot;

    public final LinearLayout nextEventContent;

    public final LinearLayout nextEventActionButton;

    /**
     * tabIos7 is a TextView at index 41, bound by the id of the same name.
     */
    public final TextView tabIos7;

    public final TextView nextEventSubtitle;

    public final ImageView nextEventImage;

    /**
     * The tab row (tabBarContainer), under the name the search field's action handler reads.
     */
    public final LinearLayout tabIndicators;

    /**
     * The organization hero's meta rows and the standings detail panel that the key handlers move
     * through; included layouts.
     */
    public final ViewLeagueHeroBinding hero;

    /**
     * standingsDetail is index 46, a ViewLeagueStandingsDetailBinding built from the included root
     * at R.id.standingsDetail.
     */
    public final ViewLeagueStandingsDetailBinding standingsDetail;

    /**
     * groupedStandings is the last array entry, index 47, typed as the custom view class
     * unnamed.GroupedStandings; bind casts the found view to that class directly, with no binding
     * wrapper.
     */
    public final unnamed.GroupedStandings groupedStandings;

    /**
     * Stores references that bind has already found and null-checked; it does no lookups of its
     * own. Many parameters share a type, so two swapped arguments would still compile and store
     * each view in the other's field; bind's argument list must follow this parameter list
     * exactly. The trailing Object array is read by fixed index from 0 to 47.
     */
    private ActivityLeagueDetailBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout btnDateNext, @NonNull LinearLayout btnDatePrev,
            @NonNull TextView btnDateToday, @NonNull TextView btnReadMore,
            @NonNull TextView btnRetry, @NonNull LinearLayout btnTeamsSearch,
            @NonNull FrameLayout cardAbout, @NonNull FrameLayout cardQuickFacts,
            @NonNull FrameLayout cardTvRights, @NonNull LinearLayout chipLeader,
            @NonNull TextView chipLeaderLabel, @NonNull LinearLayout chipLive,
            @NonNull TextView chipLiveLabel, @NonNull LinearLayout chipRelegation,
            @NonNull LinearLayout chipTeamTotal, @NonNull TextView chipTeamTotalLabel,
            @NonNull LinearLayout chipTitleRace, @NonNull LinearLayout chipYourTeams,
            @NonNull TextView chipYourTeamsLabel, @NonNull LinearLayout commandCenterRow,
            @NonNull ScrollView contentContainer, @NonNull LinearLayout dateNavRow,
            @NonNull LinearLayout errorLayout, @NonNull EditText etTeamSearch,
            @NonNull LinearLayout fixturesContainer,
            @NonNull LiveNowSection fixturesLiveNowSection,
            @NonNull ShimmerFrameLayout fixturesShimmer,
            @NonNull UpcomingGamesSection fixturesUpcomingSection,
            @NonNull LinearLayout gamesLiveContainer, @NonNull LinearLayout gamesLiveLabel,
            @NonNull TextView gamesLiveMore, @NonNull HorizontalScrollView gamesLiveScroll,
            @NonNull LinearLayout gamesUpcomingContainer, @NonNull LinearLayout gamesUpcomingLabel,
            @NonNull TextView gamesUpcomingMore, @NonNull HorizontalScrollView gamesUpcomingScroll,
            @NonNull LinearLayout golfRankingsContainer,
            @NonNull LinearLayout golfRankingsSection,
            @NonNull ShimmerFrameLayout golfRankingsShimmer,
            @NonNull View heroBaseGradient, @NonNull View heroBlueGlow,
            @NonNull View heroBottomFade, @NonNull View heroGradientOverlay,
            @NonNull LinearLayout heroLiveBadge, @NonNull View heroOuterFade,
            @NonNull View heroPurpleGlow, @NonNull ConstraintLayout heroRoot,
            @NonNull ImageView ivBackground, @NonNull ImageView ivLeagueFlag,
            @NonNull ImageView ivLeagueLogo, @NonNull LinearLayout leadersRail,
            @NonNull ViewLeagueLeadersStripBinding leadersStrip,
            @NonNull LinearLayout linksContainer,
            @NonNull TextView liveBadgeDot, @NonNull TextView liveBadgeLabel,
            @NonNull LinearLayout llLeagueChips, @NonNull LinearLayout llLeagueMetaRow,
            @NonNull LinearLayout llRealContent,
            @NonNull MotogpChampionshipSection motogpChampionshipSection,
            @NonNull ViewMotogpClassPillsBinding motogpClassPills,
            @NonNull ViewMotogpNextRaceBinding motogpNextRace,
            @NonNull MotogpOverviewSidebar motogpOverviewSidebar,
            @NonNull MotogpRidersSection motogpRidersSection,
            @NonNull ViewMotogpScreenTabsBinding motogpScreenTabs,
            @NonNull MotogpStatsSection motogpStatsSection,
            @NonNull LinearLayout nflStandingsViewRow,
            @NonNull LinearLayout progressHeaderRow, @NonNull ProgressBar progressSeason,
            @NonNull RecyclerView rvGallery,
            @NonNull ViewLeagueSeasonStoryBinding seasonStory,
            @NonNull LinearLayout seasonStoryLabel,
            @NonNull LinearLayout sectionFixtures, @NonNull LinearLayout sectionOverview,
            @NonNull LinearLayout sectionRankings, @NonNull LinearLayout sectionStandings,
            @NonNull LinearLayout sectionStats, @NonNull LinearLayout sectionTeams,
            @NonNull ShimmerFrameLayout shimmerContent,
            @NonNull LinearLayout standingsContainer,
            @NonNull LinearLayout standingsHeaderRow,
            @NonNull LinearLayout standingsLegend,
            @NonNull ShimmerFrameLayout standingsShimmer,
            @NonNull LinearLayout statsContainer,
            @NonNull ShimmerFrameLayout statsShimmer,
            @NonNull LinearLayout tabBarContainer,
            @NonNull LinearLayout tabFixtures, @NonNull TextView tabFixturesIcon,
            @NonNull TextView tabFixturesLabel, @NonNull LinearLayout tabOverview,
            @NonNull TextView tabOverviewIcon, @NonNull TextView tabOverviewLabel,
            @NonNull LinearLayout tabStandings, @NonNull TextView tabStandingsIcon,
            @NonNull TextView tabStandingsLabel, @NonNull LinearLayout tabStats,
            @NonNull TextView tabStatsIcon, @NonNull TextView tabStatsLabel,
            @NonNull LinearLayout tabTeams, @NonNull TextView tabTeamsIcon,
            @NonNull TextView tabTeamsLabel, @NonNull LinearLayout teamsContainer,
            @NonNull LinearLayout teamsSectionHeader, @NonNull ShimmerFrameLayout teamsShimmer,
            @NonNull LinearLayout trophyContainer, @NonNull LinearLayout trophySection,
            @NonNull TextView tvDescription, @NonNull TextView tvError,
            @NonNull TextView tvFactCountry, @NonNull TextView tvFactFounded,
            @NonNull TextView tvFactGender, @NonNull TextView tvFactSeason,
            @NonNull TextView tvFactSport, @NonNull TextView tvFactTeams,
            @NonNull TextView tvFixturesEmpty, @NonNull TextView tvFixturesSectionLabel,
            @NonNull TextView tvGalleryLabel, @NonNull TextView tvGolfRankingsEmpty,
            @NonNull TextView tvGolfRankingsLabel, @NonNull TextView tvGolfRankingsMore,
            @NonNull TextView tvHdrD, @NonNull TextView tvHdrForm,
            @NonNull TextView tvHdrGD, @NonNull TextView tvHdrP,
            @NonNull TextView tvHdrPts, @NonNull TextView tvHeroGhost,
            @NonNull TextView tvLeagueMeta, @NonNull TextView tvLeagueName,
            @NonNull TextView tvLinksLabel,
            @NonNull TextView tvMotogpEyebrow, @NonNull TextView tvMotogpNextRaceLabel,
            @NonNull LinearLayout tvRankingsLabel,
            @NonNull TextView tvSeasonBadge, @NonNull TextView tvSeasonPercent,
            @NonNull TextView tvStandingsEmpty, @NonNull LinearLayout tvStandingsLabel,
            @NonNull TextView tvStandingsMore,
            @NonNull TextView tvStandingsSectionLabel,
            @NonNull TextView tvStatsEmpty,
            @NonNull TextView tvStatsLabel, @NonNull TextView tvTeamsCount,
            @NonNull TextView tvTeamsEmpty,
            @NonNull TextView tvTeamsLabel, @NonNull TextView tvTrophyLabel,
            @NonNull TextView tvTvRights, @NonNull SectionUfcEventsRailBinding ufcEventsRailSection,
            @NonNull ViewLeagueUfcHeroBinding ufcImmersiveHero,
            @NonNull ViewLeagueUfcHeroShimmerBinding ufcImmersiveHeroShimmer,
            @NonNull SectionUfcNewsBinding ufcNewsSection,
            @NonNull ViewLeagueUfcRankingsBinding ufcRankings,
            @NonNull SectionUfcRosterBinding ufcRosterSection,
            @NonNull ViewUfcSeasonStoryBinding ufcSeasonStorySection,
            @NonNull SectionUfcVideosBinding ufcVideosSection,
            @NonNull LinearLayout weekNavContainer,
            @NonNull HorizontalScrollView weekNavScroll,
            @NonNull LinearLayout wildCardContainer, @NonNull LinearLayout wildCardSection,
            @NonNull SectionWweCommandCenterBinding wweCommandCenter, ViewLeagueStandingsNgdBinding standingsNgd, ViewLeagueNewsBinding news, ViewLeagueSectionHolderBinding anchorHolder, ViewLeagueRowHolderBinding featuredRow, ViewLeagueEventsSectionBinding eventsSection, ViewLeagueMatchesSectionBinding matchesSection, ViewLeagueSeriesSectionBinding seriesSection, ViewLeagueRecordSectionBinding recordSection, ViewLeagueViewRecordBinding viewRecordSection, ViewLeagueHeaderBinding header, ViewLeagueHeroSectionBinding heroSection, ViewLeagueUfcSectionBinding ufcSection, ViewLeagueStandingsSectionBinding standingsSection, ViewLeagueNewsSectionBinding newsSection, ViewLeagueRosterSectionBinding rosterSection, ViewLeagueSectionHolderBinding mediaSection, ViewLeagueRowHolderBinding firstDivider, ViewLeagueRowHolderBinding secondDivider, LinearLayout contentArea, LinearLayout contentSecondary, LinearLayout contentDescription, LinearLayout leftColumn, LinearLayout middleColumn, LinearLayout trailingView, LinearLayout container, LinearLayout fighterStatsColumn, LinearLayout primaryButtons, LinearLayout secondaryButtons, LinearLayout primaryCell, LinearLayout secondaryCell, LinearLayout tertiaryCell, LinearLayout nflRow, LinearLayout headerView, LinearLayout scrollContent, LinearLayout sidePanel, LinearLayout standingsPanel, LinearLayout standingsRow, LinearLayout zoneLegend, LinearLayout groupingChips, LinearLayout scheduleContainer, LinearLayout scheduleDateBar, LinearLayout scheduleLayout, LinearLayout scheduleSection, LinearLayout standingsLayout, LinearLayout teamsLayout, LinearLayout teamsHeader, LinearLayout teamsSection, LinearLayout standingsFooter, LinearLayout standingsPlaceholder, LinearLayout liveSection, LinearLayout liveRow, LinearLayout upcomingSection, LinearLayout upcomingRow, LinearLayout glassStandings, LinearLayout standingsNgdSection, LinearLayout contentSection, LinearLayout sectionBar, LinearLayout searchButton, LinearLayout emptyView, LinearLayout loadingView, LinearLayout tabBar, LinearLayout standingsList, LinearLayout teamsList, LinearLayout resultsSection, LinearLayout statsSection, LinearLayout videosSection, LinearLayout historySection, LinearLayout championsSection, LinearLayout rankingsSection, LinearLayout recordsSection, LinearLayout awardsSection, LinearLayout venuesSection, LinearLayout transfersSection, LinearLayout fixturesSection, LinearLayout tableSection, LinearLayout bracketSection, LinearLayout playoffsSection, LinearLayout highlightsSection, LinearLayout aboutSection, LinearLayout linksSection, RecyclerView glassStandingsRecycler, HorizontalScrollView liveScroller, HorizontalScrollView upcomingScroller, HorizontalScrollView tabsScroll, TextView scheduleTabTitle, TextView teamsTabTitle, TextView headerPct, TextView headerScore, TextView headerDiff, TextView headerStreak, TextView headerForm, TextView standingsSubtitle, Object[] views) {
        // rootView keeps the exact object bind received; assignment shares the reference.
        this.rootView = rootView;
        this.btnDateNext = btnDateNext;
        this.btnDatePrev = btnDatePrev;
        this.btnDateToday = btnDateToday;
        this.btnReadMore = btnReadMore;
        this.btnRetry = btnRetry;
        this.btnTeamsSearch = btnTeamsSearch;
        this.cardAbout = cardAbout;
        this.cardQuickFacts = cardQuickFacts;
        this.cardTvRights = cardTvRights;
        this.chipLeader = chipLeader;
        this.chipLeaderLabel = chipLeaderLabel;
        this.chipLive = chipLive;
        this.chipLiveLabel = chipLiveLabel;
        this.chipRelegation = chipRelegation;
        this.chipTeamTotal = chipTeamTotal;
        this.chipTeamTotalLabel = chipTeamTotalLabel;
        this.chipTitleRace = chipTitleRace;
        this.chipYourTeams = chipYourTeams;
        this.chipYourTeamsLabel = chipYourTeamsLabel;
        this.commandCenterRow = commandCenterRow;
        this.contentContainer = contentContainer;
        this.dateNavRow = dateNavRow;
        this.errorLayout = errorLayout;
        this.etTeamSearch = etTeamSearch;
        this.fixturesContainer = fixturesContainer;
        this.fixturesLiveNowSection = fixturesLiveNowSection;
        this.fixturesShimmer = fixturesShimmer;
        this.fixturesUpcomingSection = fixturesUpcomingSection;
        this.gamesLiveContainer = gamesLiveContainer;
        this.gamesLiveLabel = gamesLiveLabel;
        this.gamesLiveMore = gamesLiveMore;
        this.gamesLiveScroll = gamesLiveScroll;
        this.gamesUpcomingContainer = gamesUpcomingContainer;
        this.gamesUpcomingLabel = gamesUpcomingLabel;
        this.gamesUpcomingMore = gamesUpcomingMore;
        this.gamesUpcomingScroll = gamesUpcomingScroll;
        this.golfRankingsContainer = golfRankingsContainer;
        this.golfRankingsSection = golfRankingsSection;
        this.golfRankingsShimmer = golfRankingsShimmer;
        this.heroBaseGradient = heroBaseGradient;
        this.heroBlueGlow = heroBlueGlow;
        this.heroBottomFade = heroBottomFade;
        this.heroGradientOverlay = heroGradientOverlay;
        this.heroLiveBadge = heroLiveBadge;
        this.heroOuterFade = heroOuterFade;
        this.heroPurpleGlow = heroPurpleGlow;
        this.heroRoot = heroRoot;
        this.ivBackground = ivBackground;
        this.ivLeagueFlag = ivLeagueFlag;
        this.ivLeagueLogo = ivLeagueLogo;
        this.leadersRail = leadersRail;
        // leadersStrip receives the nested binding object, not the strip's root view.
        this.leadersStrip = leadersStrip;
        this.linksContainer = linksContainer;
        this.liveBadgeDot = liveBadgeDot;
        this.liveBadgeLabel = liveBadgeLabel;
        this.llLeagueChips = llLeagueChips;
        this.llLeagueMetaRow = llLeagueMetaRow;
        this.llRealContent = llRealContent;
        this.motogpChampionshipSection = motogpChampionshipSection;
        this.motogpClassPills = motogpClassPills;
        this.motogpNextRace = motogpNextRace;
        this.motogpOverviewSidebar = motogpOverviewSidebar;
        this.motogpRidersSection = motogpRidersSection;
        this.motogpScreenTabs = motogpScreenTabs;
        this.motogpStatsSection = motogpStatsSection;
        this.nflStandingsViewRow = nflStandingsViewRow;
        this.progressHeaderRow = progressHeaderRow;
        this.progressSeason = progressSeason;
        this.rvGallery = rvGallery;
        this.seasonStory = seasonStory;
        this.seasonStoryLabel = seasonStoryLabel;
        this.sectionFixtures = sectionFixtures;
        this.sectionOverview = sectionOverview;
        this.sectionRankings = sectionRankings;
        this.sectionStandings = sectionStandings;
        this.sectionStats = sectionStats;
        this.sectionTeams = sectionTeams;
        this.shimmerContent = shimmerContent;
        this.standingsContainer = standingsContainer;
        this.standingsHeaderRow = standingsHeaderRow;
        this.standingsLegend = standingsLegend;
        this.standingsShimmer = standingsShimmer;
        this.statsContainer = statsContainer;
        this.statsShimmer = statsShimmer;
        // This assignment and the later cast of views[44] give tabBarContainer and tabIndicators
        // the same LinearLayout, so a change made through either field affects one view.
        this.tabBarContainer = tabBarContainer;
        this.tabFixtures = tabFixtures;
        this.tabFixturesIcon = tabFixturesIcon;
        this.tabFixturesLabel = tabFixturesLabel;
        this.tabOverview = tabOverview;
        this.tabOverviewIcon = tabOverviewIcon;
        this.tabOverviewLabel = tabOverviewLabel;
        this.tabStandings = tabStandings;
        this.tabStandingsIcon = tabStandingsIcon;
        this.tabStandingsLabel = tabStandingsLabel;
        this.tabStats = tabStats;
        this.tabStatsIcon = tabStatsIcon;
        this.tabStatsLabel = tabStatsLabel;
        this.tabTeams = tabTeams;
        this.tabTeamsIcon = tabTeamsIcon;
        this.tabTeamsLabel = tabTeamsLabel;
        this.teamsContainer = teamsContainer;
        this.teamsSectionHeader = teamsSectionHeader;
        this.teamsShimmer = teamsShimmer;
        this.trophyContainer = trophyContainer;
        this.trophySection = trophySection;
        this.tvDescription = tvDescription;
        this.tvError = tvError;
        this.tvFactCountry = tvFactCountry;
        this.tvFactFounded = tvFactFounded;
        this.tvFactGender = tvFactGender;
        this.tvFactSeason = tvFactSeason;
        this.tvFactSport = tvFactSport;
        this.tvFactTeams = tvFactTeams;
        this.tvFixturesEmpty = tvFixturesEmpty;
        this.tvFixturesSectionLabel = tvFixturesSectionLabel;
        this.tvGalleryLabel = tvGalleryLabel;
        this.tvGolfRankingsEmpty = tvGolfRankingsEmpty;
        this.tvGolfRankingsLabel = tvGolfRankingsLabel;
        this.tvGolfRankingsMore = tvGolfRankingsMore;
        this.tvHdrD = tvHdrD;
        this.tvHdrForm = tvHdrForm;
        this.tvHdrGD = tvHdrGD;
        this.tvHdrP = tvHdrP;
        this.tvHdrPts = tvHdrPts;
        this.tvHeroGhost = tvHeroGhost;
        this.tvLeagueMeta = tvLeagueMeta;
        this.tvLeagueName = tvLeagueName;
        this.tvLinksLabel = tvLinksLabel;
        this.tvMotogpEyebrow = tvMotogpEyebrow;
        this.tvMotogpNextRaceLabel = tvMotogpNextRaceLabel;
        this.tvRankingsLabel = tvRankingsLabel;
        this.tvSeasonBadge = tvSeasonBadge;
        this.tvSeasonPercent = tvSeasonPercent;
        this.tvStandingsEmpty = tvStandingsEmpty;
        this.tvStandingsLabel = tvStandingsLabel;
        this.tvStandingsMore = tvStandingsMore;
        this.tvStandingsSectionLabel = tvStandingsSectionLabel;
        this.tvStatsEmpty = tvStatsEmpty;
        this.tvStatsLabel = tvStatsLabel;
        this.tvTeamsCount = tvTeamsCount;
        this.tvTeamsEmpty = tvTeamsEmpty;
        this.tvTeamsLabel = tvTeamsLabel;
        this.tvTrophyLabel = tvTrophyLabel;
        this.tvTvRights = tvTvRights;
        this.ufcEventsRailSection = ufcEventsRailSection;
        this.ufcImmersiveHero = ufcImmersiveHero;
        this.ufcImmersiveHeroShimmer = ufcImmersiveHeroShimmer;
        this.ufcNewsSection = ufcNewsSection;
        this.ufcRankings = ufcRankings;
        this.ufcRosterSection = ufcRosterSection;
        this.ufcSeasonStorySection = ufcSeasonStorySection;
        this.ufcVideosSection = ufcVideosSection;
        this.weekNavContainer = weekNavContainer;
        this.weekNavScroll = weekNavScroll;
        this.wildCardContainer = wildCardContainer;
        this.wildCardSection = wildCardSection;
        this.wweCommandCenter = wweCommandCenter;
        // standingsNgd starts the parameters without @NonNull; bind still never passes null here.
        this.standingsNgd = standingsNgd;
        this.news = news;
        this.anchorHolder = anchorHolder;
        this.featuredRow = featuredRow;
        this.eventsSection = eventsSection;
        this.matchesSection = matchesSection;
        this.seriesSection = seriesSection;
        this.recordSection = recordSection;
        this.viewRecordSection = viewRecordSection;
        this.header = header;
        this.heroSection = heroSection;
        this.ufcSection = ufcSection;
        this.standingsSection = standingsSection;
        this.newsSection = newsSection;
        this.rosterSection = rosterSection;
        this.mediaSection = mediaSection;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.contentArea = contentArea;
        this.contentSecondary = contentSecondary;
        this.contentDescription = contentDescription;
        this.leftColumn = leftColumn;
        this.middleColumn = middleColumn;
        this.trailingView = trailingView;
        this.container = container;
        this.fighterStatsColumn = fighterStatsColumn;
        this.primaryButtons = primaryButtons;
        this.secondaryButtons = secondaryButtons;
        this.primaryCell = primaryCell;
        this.secondaryCell = secondaryCell;
        this.tertiaryCell = tertiaryCell;
        this.nflRow = nflRow;
        this.headerView = headerView;
        this.scrollContent = scrollContent;
        this.sidePanel = sidePanel;
        this.standingsPanel = standingsPanel;
        this.standingsRow = standingsRow;
        this.zoneLegend = zoneLegend;
        this.groupingChips = groupingChips;
        this.scheduleContainer = scheduleContainer;
        this.scheduleDateBar = scheduleDateBar;
        this.scheduleLayout = scheduleLayout;
        this.scheduleSection = scheduleSection;
        this.standingsLayout = standingsLayout;
        this.teamsLayout = teamsLayout;
        this.teamsHeader = teamsHeader;
        this.teamsSection = teamsSection;
        this.standingsFooter = standingsFooter;
        this.standingsPlaceholder = standingsPlaceholder;
        this.liveSection = liveSection;
        this.liveRow = liveRow;
        this.upcomingSection = upcomingSection;
        this.upcomingRow = upcomingRow;
        this.glassStandings = glassStandings;
        this.standingsNgdSection = standingsNgdSection;
        this.contentSection = contentSection;
        this.sectionBar = sectionBar;
        this.searchButton = searchButton;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.tabBar = tabBar;
        this.standingsList = standingsList;
        this.teamsList = teamsList;
        this.resultsSection = resultsSection;
        this.statsSection = statsSection;
        this.videosSection = videosSection;
        this.historySection = historySection;
        this.championsSection = championsSection;
        this.rankingsSection = rankingsSection;
        this.recordsSection = recordsSection;
        this.awardsSection = awardsSection;
        this.venuesSection = venuesSection;
        this.transfersSection = transfersSection;
        this.fixturesSection = fixturesSection;
        this.tableSection = tableSection;
        this.bracketSection = bracketSection;
        this.playoffsSection = playoffsSection;
        this.highlightsSection = highlightsSection;
        this.aboutSection = aboutSection;
        this.linksSection = linksSection;
        this.glassStandingsRecycler = glassStandingsRecycler;
        this.liveScroller = liveScroller;
        this.upcomingScroller = upcomingScroller;
        this.tabsScroll = tabsScroll;
        this.scheduleTabTitle = scheduleTabTitle;
        this.teamsTabTitle = teamsTabTitle;
        this.headerPct = headerPct;
        this.headerScore = headerScore;
        this.headerDiff = headerDiff;
        this.headerStreak = headerStreak;
        this.headerForm = headerForm;
        // standingsSubtitle is the last positional parameter; every field assigned after it is
        // read from views.
        this.standingsSubtitle = standingsSubtitle;
        // The views past the 250th come as one array: a JVM method takes at most 255 parameter slots.
        this.standingsTitle = (TextView) views[0];
        // Each cast checks the element's runtime type. A wrong class at an index throws
        // ClassCastException, and an array with fewer than forty-eight elements throws
        // ArrayIndexOutOfBoundsException at the first missing index; elements past index 47 are
        // ignored.
        this.primaryText = (TextView) views[1];
        this.secondaryText = (TextView) views[2];
        this.tertiaryText = (TextView) views[3];
        this.liveTitle = (TextView) views[4];
        this.upcomingTitle = (TextView) views[5];
        // leagueName at index 6 is a different view from tvLeagueName, which was passed
        // positionally.
        this.leagueName = (TextView) views[6];
        this.leagueCountry = (TextView) views[7];
        this.leagueSeason = (TextView) views[8];
        this.leagueLogo = (ImageView) views[9];
        this.headerBackground = (ImageView) views[10];
        // A cast to View cannot fail for a non-null element of any view class, so the entries at
        // indices 11 to 16 are not meaningfully type-checked.
        this.headerGradient = (View) views[11];
        this.headerDivider = (View) views[12];
        this.hiddenView = (View) views[13];
        this.anchorView = (View) views[14];
        this.pinnedView = (View) views[15];
        this.focusTarget = (View) views[16];
        this.standingsProgress = (ProgressBar) views[17];
        this.scheduleProgress = (ProgressBar) views[18];
        // searchInput at index 19 must be an EditText or subclass, or this cast throws.
        this.searchInput = (EditText) views[19];
        // Indices 20 to 43 follow the order of bind's array literal one for one. Inserting a view
        // there shifts every later index, including those of tabIndicators, hero, standingsDetail
        // and groupedStandings, and both sides must change together.
        this.sectionPrimaryLeadersContent = (LinearLayout) views[20];
        this.motorsportsStageBodyColumn = (LinearLayout) views[21];
        this.navTab = (LinearLayout) views[22];
        this.navHome = (LinearLayout) views[23];
        this.navLeague = (LinearLayout) views[24];
        this.navScores = (LinearLayout) views[25];
        this.navSearch = (LinearLayout) views[26];
        this.backButton = (LinearLayout) views[27];
        this.wildCardAfc = (LinearLayout) views[28];
        this.wildCardNfc = (LinearLayout) views[29];
        this.f1TeamColorContainer = (LinearLayout) views[30];
        this.f1DriverFilter = (LinearLayout) views[31];
        this.offersStrip = (LinearLayout) views[32];
        this.sectionOffers = (LinearLayout) views[33];
        this.sectionHeader = (LinearLayout) views[34];
        this.golfRankingTypeContainer = (LinearLayout) views[35];
        this.golfRankingCategoryContainer = (LinearLayout) views[36];
        this.nextRaceMediaProductIconChips = (LinearLayout) views[37];
        this.nextEventRoot = (LinearLayout) views[38];
        this.nextEventContent = (LinearLayout) views[39];
        this.nextEventActionButton = (LinearLayout) views[40];
        // tabIos7 is the one TextView in the run of LinearLayouts at indices 38 to 40 and the
        // subtitle at 42.
        this.tabIos7 = (TextView) views[41];
        this.nextEventSubtitle = (TextView) views[42];
        this.nextEventImage = (ImageView) views[43];
        // Index 44 is filled by bind with tabBarContainer, the same object it already passed as a
        // positional argument.
        this.tabIndicators = (LinearLayout) views[44];
        // Indices 45 and 46 are binding objects rather than views, which is why the array is typed
        // Object and not View.
        this.hero = (ViewLeagueHeroBinding) views[45];
        this.standingsDetail = (ViewLeagueStandingsDetailBinding) views[46];
        // Index 47 is groupedStandings even though bind finds it much earlier; its array position,
        // not its lookup order, decides where it goes.
        this.groupedStandings = (unnamed.GroupedStandings) views[47];
    }

    /**
     * Returns the FrameLayout bind was given, the top of the bound tree; every other field lies
     * below it, since each was found by searching its children.
     */
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the layout's root-level layout_ attributes
     * have no parent to resolve against and do not apply until the root is added somewhere.
     */
    @NonNull
    public static ActivityLeagueDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the league detail layout and binds it. When attachToParent is true, parent must be
     * non-null, because the method calls parent.addView directly and a null parent throws
     * NullPointerException. With a parent and attachToParent false, the root gets the parent's
     * layout parameters but stays detached.
     */
    @NonNull
    public static ActivityLeagueDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while always using false lets the inflater generate layout parameters
        // from parent without adding the view; attachment, when asked for, happens on the next
        // line.
        View root = inflater.inflate(R.layout.activity_league_detail, parent, false);
        if (attachToParent) {
            // addView uses the layout parameters set during inflation, so the root is laid out by
            // parent's rules.
            parent.addView(root);
        }
        // bind runs after the root has been added, so a missing id throws here with the root
        // already inside parent.
        return bind(root);
    }

    /**
     * Looks up every required id below rootView and builds the binding, or throws
     * NullPointerException naming the first id not found. rootView must be a FrameLayout, but that
     * cast comes only after every lookup passes; a root of another class with all ids present
     * therefore fails with ClassCastException. Nested bindings are created during the same pass,
     * and nothing here catches what they throw.
     */
    @NonNull
    public static ActivityLeagueDetailBinding bind(@NonNull View rootView) {
        // id always holds the id most recently tried, so when a lookup fails and control leaves
        // the block, it names the missing view for the error message.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the throw
        // below with a single break; a successful pass returns from inside the block and never
        // reaches the throw.
        missingId: {
            id = R.id.btnDateNext;
            // ViewBindings.findChildViewById searches only the children of rootView and their
            // descendants, so rootView's own id never matches. It returns null for a root that is
            // not a ViewGroup, and when several children's subtrees contain the id, the earliest
            // child's match wins. If the view at this id is not a LinearLayout, the cast throws
            // ClassCastException rather than the NullPointerException below.
            LinearLayout btnDateNext = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            // A null result ends the lookups at once, and later ids are never checked. Example: if
            // both btnRetry and tvError are absent, the message names btnRetry, because it is
            // tried first.
            if (btnDateNext == null) {
                break missingId;
            }

            id = R.id.btnDatePrev;
            // btnDatePrev is checked after btnDateNext, so a layout missing both reports
            // btnDateNext.
            LinearLayout btnDatePrev = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnDatePrev == null) {
                break missingId;
            }

            id = R.id.btnDateToday;
            // btnDateToday is cast to TextView although its neighbours are LinearLayouts; the
            // layout must declare a TextView or subclass at this id.
            TextView btnDateToday = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnDateToday == null) {
                break missingId;
            }

            id = R.id.btnReadMore;
            TextView btnReadMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnReadMore == null) {
                break missingId;
            }

            id = R.id.btnRetry;
            TextView btnRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.btnTeamsSearch;
            // btnTeamsSearch must be a LinearLayout or subclass; a Button at this id fails the
            // cast because Button does not extend LinearLayout.
            LinearLayout btnTeamsSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnTeamsSearch == null) {
                break missingId;
            }

            id = R.id.cardAbout;
            // The card views must be FrameLayouts or subclasses; an androidx CardView qualifies,
            // since it extends FrameLayout.
            FrameLayout cardAbout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardAbout == null) {
                break missingId;
            }

            id = R.id.cardQuickFacts;
            FrameLayout cardQuickFacts = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardQuickFacts == null) {
                break missingId;
            }

            id = R.id.cardTvRights;
            FrameLayout cardTvRights = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardTvRights == null) {
                break missingId;
            }

            id = R.id.chipLeader;
            // Each chip container is checked just before its label, so a chip whose container and
            // label are both missing reports the container's id.
            LinearLayout chipLeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (chipLeader == null) {
                break missingId;
            }

            id = R.id.chipLeaderLabel;
            TextView chipLeaderLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chipLeaderLabel == null) {
                break missingId;
            }

            id = R.id.chipLive;
            LinearLayout chipLive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (chipLive == null) {
                break missingId;
            }

            id = R.id.chipLiveLabel;
            TextView chipLiveLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chipLiveLabel == null) {
                break missingId;
            }

            id = R.id.chipRelegation;
            LinearLayout chipRelegation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (chipRelegation == null) {
                break missingId;
            }

            id = R.id.chipTeamTotal;
            LinearLayout chipTeamTotal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (chipTeamTotal == null) {
                break missingId;
            }

            id = R.id.chipTeamTotalLabel;
            TextView chipTeamTotalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chipTeamTotalLabel == null) {
                break missingId;
            }

            id = R.id.chipTitleRace;
            LinearLayout chipTitleRace = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (chipTitleRace == null) {
                break missingId;
            }

            id = R.id.chipYourTeams;
            LinearLayout chipYourTeams = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (chipYourTeams == null) {
                break missingId;
            }

            id = R.id.chipYourTeamsLabel;
            TextView chipYourTeamsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chipYourTeamsLabel == null) {
                break missingId;
            }

            id = R.id.commandCenterRow;
            LinearLayout commandCenterRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (commandCenterRow == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            // contentContainer must be a ScrollView or subclass; an androidx NestedScrollView does
            // not extend ScrollView and would fail this cast.
            ScrollView contentContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.dateNavRow;
            LinearLayout dateNavRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dateNavRow == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            LinearLayout errorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.etTeamSearch;
            // etTeamSearch must be an EditText; subclasses such as AppCompatEditText also pass the
            // cast.
            EditText etTeamSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etTeamSearch == null) {
                break missingId;
            }

            id = R.id.fixturesContainer;
            LinearLayout fixturesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fixturesContainer == null) {
                break missingId;
            }

            id = R.id.fixturesLiveNowSection;
            // The cast to LiveNowSection requires the layout to use that class at this id; a plain
            // container there throws ClassCastException.
            LiveNowSection fixturesLiveNowSection = (LiveNowSection) ViewBindings.findChildViewById(rootView, id);
            if (fixturesLiveNowSection == null) {
                break missingId;
            }

            id = R.id.fixturesShimmer;
            // fixturesShimmer must be the shimmer library's ShimmerFrameLayout; a plain
            // FrameLayout at this id fails the cast.
            ShimmerFrameLayout fixturesShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fixturesShimmer == null) {
                break missingId;
            }

            id = R.id.fixturesUpcomingSection;
            // fixturesUpcomingSection is cast to UpcomingGamesSection in the same way as the
            // live-now section above.
            UpcomingGamesSection fixturesUpcomingSection = (UpcomingGamesSection) ViewBindings.findChildViewById(rootView, id);
            if (fixturesUpcomingSection == null) {
                break missingId;
            }

            id = R.id.gamesLiveContainer;
            LinearLayout gamesLiveContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (gamesLiveContainer == null) {
                break missingId;
            }

            id = R.id.gamesLiveLabel;
            LinearLayout gamesLiveLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (gamesLiveLabel == null) {
                break missingId;
            }

            id = R.id.gamesLiveMore;
            TextView gamesLiveMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gamesLiveMore == null) {
                break missingId;
            }

            id = R.id.gamesLiveScroll;
            // gamesLiveScroll must be a HorizontalScrollView; a RecyclerView in its place fails
            // the cast.
            HorizontalScrollView gamesLiveScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (gamesLiveScroll == null) {
                break missingId;
            }

            id = R.id.gamesUpcomingContainer;
            LinearLayout gamesUpcomingContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (gamesUpcomingContainer == null) {
                break missingId;
            }

            id = R.id.gamesUpcomingLabel;
            LinearLayout gamesUpcomingLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (gamesUpcomingLabel == null) {
                break missingId;
            }

            id = R.id.gamesUpcomingMore;
            TextView gamesUpcomingMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gamesUpcomingMore == null) {
                break missingId;
            }

            id = R.id.gamesUpcomingScroll;
            HorizontalScrollView gamesUpcomingScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (gamesUpcomingScroll == null) {
                break missingId;
            }

            id = R.id.golfRankingsContainer;
            LinearLayout golfRankingsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (golfRankingsContainer == null) {
                break missingId;
            }

            id = R.id.golfRankingsSection;
            LinearLayout golfRankingsSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (golfRankingsSection == null) {
                break missingId;
            }

            id = R.id.golfRankingsShimmer;
            ShimmerFrameLayout golfRankingsShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (golfRankingsShimmer == null) {
                break missingId;
            }

            id = R.id.heroBaseGradient;
            // No cast is applied to the hero overlay views; any View found at these ids is
            // accepted.
            View heroBaseGradient = ViewBindings.findChildViewById(rootView, id);
            if (heroBaseGradient == null) {
                break missingId;
            }

            id = R.id.heroBlueGlow;
            View heroBlueGlow = ViewBindings.findChildViewById(rootView, id);
            if (heroBlueGlow == null) {
                break missingId;
            }

            id = R.id.heroBottomFade;
            View heroBottomFade = ViewBindings.findChildViewById(rootView, id);
            if (heroBottomFade == null) {
                break missingId;
            }

            id = R.id.heroGradientOverlay;
            View heroGradientOverlay = ViewBindings.findChildViewById(rootView, id);
            if (heroGradientOverlay == null) {
                break missingId;
            }

            id = R.id.heroLiveBadge;
            LinearLayout heroLiveBadge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (heroLiveBadge == null) {
                break missingId;
            }

            id = R.id.heroOuterFade;
            View heroOuterFade = ViewBindings.findChildViewById(rootView, id);
            if (heroOuterFade == null) {
                break missingId;
            }

            id = R.id.heroPurpleGlow;
            View heroPurpleGlow = ViewBindings.findChildViewById(rootView, id);
            if (heroPurpleGlow == null) {
                break missingId;
            }

            id = R.id.heroRoot;
            // heroRoot is the only lookup cast to ConstraintLayout.
            ConstraintLayout heroRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (heroRoot == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivLeagueFlag;
            ImageView ivLeagueFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeagueFlag == null) {
                break missingId;
            }

            id = R.id.ivLeagueLogo;
            ImageView ivLeagueLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeagueLogo == null) {
                break missingId;
            }

            id = R.id.leadersRail;
            LinearLayout leadersRail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (leadersRail == null) {
                break missingId;
            }

            id = R.id.leadersStrip;
            // Included layouts are first found as plain View so the root can be handed on; the
            // null check still runs before the nested bind is called.
            View leadersStrip = ViewBindings.findChildViewById(rootView, id);
            if (leadersStrip == null) {
                break missingId;
            }
            // The nested bind receives the included root and builds the strip's own binding. It
            // runs before any later id here is checked, so an exception from it is thrown before
            // those ids are looked at.
            ViewLeagueLeadersStripBinding binding_leadersStrip = ViewLeagueLeadersStripBinding.bind(leadersStrip);

            id = R.id.linksContainer;
            LinearLayout linksContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linksContainer == null) {
                break missingId;
            }

            id = R.id.liveBadgeDot;
            TextView liveBadgeDot = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (liveBadgeDot == null) {
                break missingId;
            }

            id = R.id.liveBadgeLabel;
            TextView liveBadgeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (liveBadgeLabel == null) {
                break missingId;
            }

            id = R.id.llLeagueChips;
            LinearLayout llLeagueChips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLeagueChips == null) {
                break missingId;
            }

            id = R.id.llLeagueMetaRow;
            LinearLayout llLeagueMetaRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLeagueMetaRow == null) {
                break missingId;
            }

            id = R.id.llRealContent;
            LinearLayout llRealContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRealContent == null) {
                break missingId;
            }

            id = R.id.motogpChampionshipSection;
            // motogpChampionshipSection is cast straight to its custom view class, with no binding
            // wrapper.
            MotogpChampionshipSection motogpChampionshipSection = (MotogpChampionshipSection) ViewBindings.findChildViewById(rootView, id);
            if (motogpChampionshipSection == null) {
                break missingId;
            }

            id = R.id.motogpClassPills;
            View motogpClassPills = ViewBindings.findChildViewById(rootView, id);
            if (motogpClassPills == null) {
                break missingId;
            }
            // motogpClassPills is bound like leadersStrip: the included root goes to its class's
            // bind right after the null check.
            ViewMotogpClassPillsBinding binding_motogpClassPills = ViewMotogpClassPillsBinding.bind(motogpClassPills);

            id = R.id.motogpNextRace;
            View motogpNextRace = ViewBindings.findChildViewById(rootView, id);
            if (motogpNextRace == null) {
                break missingId;
            }
            ViewMotogpNextRaceBinding binding_motogpNextRace = ViewMotogpNextRaceBinding.bind(motogpNextRace);

            id = R.id.motogpOverviewSidebar;
            // motogpOverviewSidebar must be a MotogpOverviewSidebar or subclass at this id.
            MotogpOverviewSidebar motogpOverviewSidebar = (MotogpOverviewSidebar) ViewBindings.findChildViewById(rootView, id);
            if (motogpOverviewSidebar == null) {
                break missingId;
            }

            id = R.id.motogpRidersSection;
            MotogpRidersSection motogpRidersSection = (MotogpRidersSection) ViewBindings.findChildViewById(rootView, id);
            if (motogpRidersSection == null) {
                break missingId;
            }

            id = R.id.motogpScreenTabs;
            View motogpScreenTabs = ViewBindings.findChildViewById(rootView, id);
            if (motogpScreenTabs == null) {
                break missingId;
            }
            // motogpScreenTabs is wrapped the same way, in ViewMotogpScreenTabsBinding.
            ViewMotogpScreenTabsBinding binding_motogpScreenTabs = ViewMotogpScreenTabsBinding.bind(motogpScreenTabs);

            id = R.id.motogpStatsSection;
            MotogpStatsSection motogpStatsSection = (MotogpStatsSection) ViewBindings.findChildViewById(rootView, id);
            if (motogpStatsSection == null) {
                break missingId;
            }

            id = R.id.nflStandingsViewRow;
            LinearLayout nflStandingsViewRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nflStandingsViewRow == null) {
                break missingId;
            }

            id = R.id.progressHeaderRow;
            LinearLayout progressHeaderRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressHeaderRow == null) {
                break missingId;
            }

            id = R.id.progressSeason;
            // progressSeason must be a ProgressBar; a SeekBar or other subclass also passes.
            ProgressBar progressSeason = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressSeason == null) {
                break missingId;
            }

            id = R.id.rvGallery;
            // rvGallery must be an androidx RecyclerView, the class imported here.
            RecyclerView rvGallery = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvGallery == null) {
                break missingId;
            }

            id = R.id.seasonStory;
            View seasonStory = ViewBindings.findChildViewById(rootView, id);
            if (seasonStory == null) {
                break missingId;
            }
            // seasonStory's root is wrapped in ViewLeagueSeasonStoryBinding before
            // seasonStoryLabel is looked up.
            ViewLeagueSeasonStoryBinding binding_seasonStory = ViewLeagueSeasonStoryBinding.bind(seasonStory);

            id = R.id.seasonStoryLabel;
            LinearLayout seasonStoryLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (seasonStoryLabel == null) {
                break missingId;
            }

            id = R.id.sectionFixtures;
            LinearLayout sectionFixtures = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionFixtures == null) {
                break missingId;
            }

            id = R.id.sectionOverview;
            LinearLayout sectionOverview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionOverview == null) {
                break missingId;
            }

            id = R.id.sectionRankings;
            LinearLayout sectionRankings = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionRankings == null) {
                break missingId;
            }

            id = R.id.sectionStandings;
            LinearLayout sectionStandings = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionStandings == null) {
                break missingId;
            }

            id = R.id.sectionStats;
            LinearLayout sectionStats = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionStats == null) {
                break missingId;
            }

            id = R.id.sectionTeams;
            LinearLayout sectionTeams = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionTeams == null) {
                break missingId;
            }

            id = R.id.shimmerContent;
            // shimmerContent is checked after the six section layouts and before the standings
            // views.
            ShimmerFrameLayout shimmerContent = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerContent == null) {
                break missingId;
            }

            id = R.id.standingsContainer;
            LinearLayout standingsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (standingsContainer == null) {
                break missingId;
            }

            id = R.id.standingsHeaderRow;
            LinearLayout standingsHeaderRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (standingsHeaderRow == null) {
                break missingId;
            }

            id = R.id.standingsLegend;
            LinearLayout standingsLegend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (standingsLegend == null) {
                break missingId;
            }

            id = R.id.standingsShimmer;
            ShimmerFrameLayout standingsShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (standingsShimmer == null) {
                break missingId;
            }

            id = R.id.statsContainer;
            LinearLayout statsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (statsContainer == null) {
                break missingId;
            }

            id = R.id.statsShimmer;
            ShimmerFrameLayout statsShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (statsShimmer == null) {
                break missingId;
            }

            id = R.id.tabBarContainer;
            // tabBarContainer is found once here; bind later passes the same local both as its own
            // argument and as array index 44.
            LinearLayout tabBarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabBarContainer == null) {
                break missingId;
            }

            id = R.id.tabFixtures;
            // The tab trios are checked container first, then icon, then label, tab by tab in the
            // order Fixtures, Overview, Standings, Stats, Teams.
            LinearLayout tabFixtures = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabFixtures == null) {
                break missingId;
            }

            id = R.id.tabFixturesIcon;
            TextView tabFixturesIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabFixturesIcon == null) {
                break missingId;
            }

            id = R.id.tabFixturesLabel;
            TextView tabFixturesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabFixturesLabel == null) {
                break missingId;
            }

            id = R.id.tabOverview;
            LinearLayout tabOverview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabOverview == null) {
                break missingId;
            }

            id = R.id.tabOverviewIcon;
            TextView tabOverviewIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabOverviewIcon == null) {
                break missingId;
            }

            id = R.id.tabOverviewLabel;
            TextView tabOverviewLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabOverviewLabel == null) {
                break missingId;
            }

            id = R.id.tabStandings;
            LinearLayout tabStandings = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabStandings == null) {
                break missingId;
            }

            id = R.id.tabStandingsIcon;
            TextView tabStandingsIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabStandingsIcon == null) {
                break missingId;
            }

            id = R.id.tabStandingsLabel;
            TextView tabStandingsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabStandingsLabel == null) {
                break missingId;
            }

            id = R.id.tabStats;
            LinearLayout tabStats = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabStats == null) {
                break missingId;
            }

            id = R.id.tabStatsIcon;
            TextView tabStatsIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabStatsIcon == null) {
                break missingId;
            }

            id = R.id.tabStatsLabel;
            TextView tabStatsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabStatsLabel == null) {
                break missingId;
            }

            id = R.id.tabTeams;
            LinearLayout tabTeams = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabTeams == null) {
                break missingId;
            }

            id = R.id.tabTeamsIcon;
            TextView tabTeamsIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabTeamsIcon == null) {
                break missingId;
            }

            id = R.id.tabTeamsLabel;
            TextView tabTeamsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabTeamsLabel == null) {
                break missingId;
            }

            id = R.id.teamsContainer;
            LinearLayout teamsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (teamsContainer == null) {
                break missingId;
            }

            id = R.id.teamsSectionHeader;
            LinearLayout teamsSectionHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (teamsSectionHeader == null) {
                break missingId;
            }

            id = R.id.teamsShimmer;
            ShimmerFrameLayout teamsShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (teamsShimmer == null) {
                break missingId;
            }

            id = R.id.trophyContainer;
            LinearLayout trophyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (trophyContainer == null) {
                break missingId;
            }

            id = R.id.trophySection;
            LinearLayout trophySection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (trophySection == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            // tvDescription starts the run of TextView lookups that ends at tvTvRights,
            // interrupted only by the LinearLayout casts for tvRankingsLabel and tvStandingsLabel.
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvFactCountry;
            TextView tvFactCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFactCountry == null) {
                break missingId;
            }

            id = R.id.tvFactFounded;
            TextView tvFactFounded = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFactFounded == null) {
                break missingId;
            }

            id = R.id.tvFactGender;
            TextView tvFactGender = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFactGender == null) {
                break missingId;
            }

            id = R.id.tvFactSeason;
            TextView tvFactSeason = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFactSeason == null) {
                break missingId;
            }

            id = R.id.tvFactSport;
            TextView tvFactSport = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFactSport == null) {
                break missingId;
            }

            id = R.id.tvFactTeams;
            TextView tvFactTeams = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFactTeams == null) {
                break missingId;
            }

            id = R.id.tvFixturesEmpty;
            TextView tvFixturesEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFixturesEmpty == null) {
                break missingId;
            }

            id = R.id.tvFixturesSectionLabel;
            TextView tvFixturesSectionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFixturesSectionLabel == null) {
                break missingId;
            }

            id = R.id.tvGalleryLabel;
            TextView tvGalleryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGalleryLabel == null) {
                break missingId;
            }

            id = R.id.tvGolfRankingsEmpty;
            TextView tvGolfRankingsEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGolfRankingsEmpty == null) {
                break missingId;
            }

            id = R.id.tvGolfRankingsLabel;
            TextView tvGolfRankingsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGolfRankingsLabel == null) {
                break missingId;
            }

            id = R.id.tvGolfRankingsMore;
            TextView tvGolfRankingsMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGolfRankingsMore == null) {
                break missingId;
            }

            id = R.id.tvHdrD;
            // The tvHdr lookups run D, Form, GD, P, Pts, so a layout missing tvHdrD and tvHdrPts
            // reports tvHdrD.
            TextView tvHdrD = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHdrD == null) {
                break missingId;
            }

            id = R.id.tvHdrForm;
            TextView tvHdrForm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHdrForm == null) {
                break missingId;
            }

            id = R.id.tvHdrGD;
            TextView tvHdrGD = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHdrGD == null) {
                break missingId;
            }

            id = R.id.tvHdrP;
            TextView tvHdrP = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHdrP == null) {
                break missingId;
            }

            id = R.id.tvHdrPts;
            TextView tvHdrPts = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHdrPts == null) {
                break missingId;
            }

            id = R.id.tvHeroGhost;
            TextView tvHeroGhost = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeroGhost == null) {
                break missingId;
            }

            id = R.id.tvLeagueMeta;
            TextView tvLeagueMeta = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeagueMeta == null) {
                break missingId;
            }

            id = R.id.tvLeagueName;
            TextView tvLeagueName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeagueName == null) {
                break missingId;
            }

            id = R.id.tvLinksLabel;
            TextView tvLinksLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLinksLabel == null) {
                break missingId;
            }

            id = R.id.tvMotogpEyebrow;
            TextView tvMotogpEyebrow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMotogpEyebrow == null) {
                break missingId;
            }

            id = R.id.tvMotogpNextRaceLabel;
            TextView tvMotogpNextRaceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMotogpNextRaceLabel == null) {
                break missingId;
            }

            id = R.id.tvRankingsLabel;
            // The id tvRankingsLabel is cast to LinearLayout, so the layout must declare a
            // LinearLayout or subclass there whatever the name suggests.
            LinearLayout tvRankingsLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tvRankingsLabel == null) {
                break missingId;
            }

            id = R.id.tvSeasonBadge;
            TextView tvSeasonBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSeasonBadge == null) {
                break missingId;
            }

            id = R.id.tvSeasonPercent;
            TextView tvSeasonPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSeasonPercent == null) {
                break missingId;
            }

            id = R.id.tvStandingsEmpty;
            TextView tvStandingsEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStandingsEmpty == null) {
                break missingId;
            }

            id = R.id.tvStandingsLabel;
            // tvStandingsLabel is cast to LinearLayout in the same way.
            LinearLayout tvStandingsLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tvStandingsLabel == null) {
                break missingId;
            }

            id = R.id.tvStandingsMore;
            TextView tvStandingsMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStandingsMore == null) {
                break missingId;
            }

            id = R.id.tvStandingsSectionLabel;
            TextView tvStandingsSectionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStandingsSectionLabel == null) {
                break missingId;
            }

            id = R.id.tvStatsEmpty;
            TextView tvStatsEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatsEmpty == null) {
                break missingId;
            }

            id = R.id.tvStatsLabel;
            TextView tvStatsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatsLabel == null) {
                break missingId;
            }

            id = R.id.tvTeamsCount;
            TextView tvTeamsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTeamsCount == null) {
                break missingId;
            }

            id = R.id.tvTeamsEmpty;
            TextView tvTeamsEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTeamsEmpty == null) {
                break missingId;
            }

            id = R.id.tvTeamsLabel;
            TextView tvTeamsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTeamsLabel == null) {
                break missingId;
            }

            id = R.id.tvTrophyLabel;
            TextView tvTrophyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTrophyLabel == null) {
                break missingId;
            }

            id = R.id.tvTvRights;
            TextView tvTvRights = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTvRights == null) {
                break missingId;
            }

            id = R.id.ufcEventsRailSection;
            // Each of the eight UFC included layouts is found as a plain View, null-checked, then
            // handed to its own binding class.
            View ufcEventsRailSection = ViewBindings.findChildViewById(rootView, id);
            if (ufcEventsRailSection == null) {
                break missingId;
            }
            SectionUfcEventsRailBinding binding_ufcEventsRailSection = SectionUfcEventsRailBinding.bind(ufcEventsRailSection);

            id = R.id.ufcImmersiveHero;
            View ufcImmersiveHero = ViewBindings.findChildViewById(rootView, id);
            if (ufcImmersiveHero == null) {
                break missingId;
            }
            ViewLeagueUfcHeroBinding binding_ufcImmersiveHero = ViewLeagueUfcHeroBinding.bind(ufcImmersiveHero);

            id = R.id.ufcImmersiveHeroShimmer;
            View ufcImmersiveHeroShimmer = ViewBindings.findChildViewById(rootView, id);
            if (ufcImmersiveHeroShimmer == null) {
                break missingId;
            }
            ViewLeagueUfcHeroShimmerBinding binding_ufcImmersiveHeroShimmer = ViewLeagueUfcHeroShimmerBinding.bind(ufcImmersiveHeroShimmer);

            id = R.id.ufcNewsSection;
            View ufcNewsSection = ViewBindings.findChildViewById(rootView, id);
            if (ufcNewsSection == null) {
                break missingId;
            }
            SectionUfcNewsBinding binding_ufcNewsSection = SectionUfcNewsBinding.bind(ufcNewsSection);

            id = R.id.ufcRankings;
            View ufcRankings = ViewBindings.findChildViewById(rootView, id);
            if (ufcRankings == null) {
                break missingId;
            }
            ViewLeagueUfcRankingsBinding binding_ufcRankings = ViewLeagueUfcRankingsBinding.bind(ufcRankings);

            id = R.id.ufcRosterSection;
            View ufcRosterSection = ViewBindings.findChildViewById(rootView, id);
            if (ufcRosterSection == null) {
                break missingId;
            }
            SectionUfcRosterBinding binding_ufcRosterSection = SectionUfcRosterBinding.bind(ufcRosterSection);

            id = R.id.ufcSeasonStorySection;
            View ufcSeasonStorySection = ViewBindings.findChildViewById(rootView, id);
            if (ufcSeasonStorySection == null) {
                break missingId;
            }
            ViewUfcSeasonStoryBinding binding_ufcSeasonStorySection = ViewUfcSeasonStoryBinding.bind(ufcSeasonStorySection);

            id = R.id.ufcVideosSection;
            View ufcVideosSection = ViewBindings.findChildViewById(rootView, id);
            if (ufcVideosSection == null) {
                break missingId;
            }
            SectionUfcVideosBinding binding_ufcVideosSection = SectionUfcVideosBinding.bind(ufcVideosSection);

            id = R.id.weekNavContainer;
            // weekNavContainer and weekNavScroll are checked together, container first.
            LinearLayout weekNavContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (weekNavContainer == null) {
                break missingId;
            }

            id = R.id.weekNavScroll;
            HorizontalScrollView weekNavScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (weekNavScroll == null) {
                break missingId;
            }

            id = R.id.wildCardContainer;
            LinearLayout wildCardContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (wildCardContainer == null) {
                break missingId;
            }

            id = R.id.wildCardSection;
            LinearLayout wildCardSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (wildCardSection == null) {
                break missingId;
            }

            id = R.id.wweCommandCenter;
            // wweCommandCenter's root is wrapped in SectionWweCommandCenterBinding; it is the last
            // @NonNull lookup.
            View wweCommandCenter = ViewBindings.findChildViewById(rootView, id);
            if (wweCommandCenter == null) {
                break missingId;
            }
            SectionWweCommandCenterBinding binding_wweCommandCenter = SectionWweCommandCenterBinding.bind(wweCommandCenter);

            id = R.id.standingsNgd;
            // standingsNgd is the first lookup for a field without @NonNull; these lookups still
            // fail the same way as the earlier ones when the id is absent.
            View standingsNgd = ViewBindings.findChildViewById(rootView, id);
            if (standingsNgd == null) {
                break missingId;
            }
            ViewLeagueStandingsNgdBinding binding_standingsNgd = ViewLeagueStandingsNgdBinding.bind(standingsNgd);

            id = R.id.news;
            // news is bound with ViewLeagueNewsBinding, a different class from the one used for
            // newsSection below.
            View news = ViewBindings.findChildViewById(rootView, id);
            if (news == null) {
                break missingId;
            }
            ViewLeagueNewsBinding binding_news = ViewLeagueNewsBinding.bind(news);

            id = R.id.anchorHolder;
            View anchorHolder = ViewBindings.findChildViewById(rootView, id);
            if (anchorHolder == null) {
                break missingId;
            }
            // anchorHolder's view is bound with ViewLeagueSectionHolderBinding, the same class
            // used for mediaSection below, giving two independent instances.
            ViewLeagueSectionHolderBinding binding_anchorHolder = ViewLeagueSectionHolderBinding.bind(anchorHolder);

            id = R.id.featuredRow;
            View featuredRow = ViewBindings.findChildViewById(rootView, id);
            if (featuredRow == null) {
                break missingId;
            }
            // featuredRow uses ViewLeagueRowHolderBinding, as do firstDivider and secondDivider.
            ViewLeagueRowHolderBinding binding_featuredRow = ViewLeagueRowHolderBinding.bind(featuredRow);

            id = R.id.eventsSection;
            View eventsSection = ViewBindings.findChildViewById(rootView, id);
            if (eventsSection == null) {
                break missingId;
            }
            ViewLeagueEventsSectionBinding binding_eventsSection = ViewLeagueEventsSectionBinding.bind(eventsSection);

            id = R.id.matchesSection;
            View matchesSection = ViewBindings.findChildViewById(rootView, id);
            if (matchesSection == null) {
                break missingId;
            }
            ViewLeagueMatchesSectionBinding binding_matchesSection = ViewLeagueMatchesSectionBinding.bind(matchesSection);

            id = R.id.seriesSection;
            View seriesSection = ViewBindings.findChildViewById(rootView, id);
            if (seriesSection == null) {
                break missingId;
            }
            ViewLeagueSeriesSectionBinding binding_seriesSection = ViewLeagueSeriesSectionBinding.bind(seriesSection);

            id = R.id.recordSection;
            View recordSection = ViewBindings.findChildViewById(rootView, id);
            if (recordSection == null) {
                break missingId;
            }
            ViewLeagueRecordSectionBinding binding_recordSection = ViewLeagueRecordSectionBinding.bind(recordSection);

            id = R.id.viewRecordSection;
            View viewRecordSection = ViewBindings.findChildViewById(rootView, id);
            if (viewRecordSection == null) {
                break missingId;
            }
            ViewLeagueViewRecordBinding binding_viewRecordSection = ViewLeagueViewRecordBinding.bind(viewRecordSection);

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // header is wrapped in ViewLeagueHeaderBinding; headerView, looked up later, is a
            // separate LinearLayout.
            ViewLeagueHeaderBinding binding_header = ViewLeagueHeaderBinding.bind(header);

            id = R.id.heroSection;
            View heroSection = ViewBindings.findChildViewById(rootView, id);
            if (heroSection == null) {
                break missingId;
            }
            ViewLeagueHeroSectionBinding binding_heroSection = ViewLeagueHeroSectionBinding.bind(heroSection);

            id = R.id.ufcSection;
            View ufcSection = ViewBindings.findChildViewById(rootView, id);
            if (ufcSection == null) {
                break missingId;
            }
            ViewLeagueUfcSectionBinding binding_ufcSection = ViewLeagueUfcSectionBinding.bind(ufcSection);

            id = R.id.standingsSection;
            View standingsSection = ViewBindings.findChildViewById(rootView, id);
            if (standingsSection == null) {
                break missingId;
            }
            // standingsSection is a nested binding, unlike sectionStandings, which was cast to
            // LinearLayout.
            ViewLeagueStandingsSectionBinding binding_standingsSection = ViewLeagueStandingsSectionBinding.bind(standingsSection);

            id = R.id.newsSection;
            View newsSection = ViewBindings.findChildViewById(rootView, id);
            if (newsSection == null) {
                break missingId;
            }
            ViewLeagueNewsSectionBinding binding_newsSection = ViewLeagueNewsSectionBinding.bind(newsSection);

            id = R.id.rosterSection;
            View rosterSection = ViewBindings.findChildViewById(rootView, id);
            if (rosterSection == null) {
                break missingId;
            }
            ViewLeagueRosterSectionBinding binding_rosterSection = ViewLeagueRosterSectionBinding.bind(rosterSection);

            id = R.id.mediaSection;
            View mediaSection = ViewBindings.findChildViewById(rootView, id);
            if (mediaSection == null) {
                break missingId;
            }
            // mediaSection gets its own ViewLeagueSectionHolderBinding instance, separate from
            // anchorHolder's.
            ViewLeagueSectionHolderBinding binding_mediaSection = ViewLeagueSectionHolderBinding.bind(mediaSection);

            id = R.id.firstDivider;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }
            ViewLeagueRowHolderBinding binding_firstDivider = ViewLeagueRowHolderBinding.bind(firstDivider);

            id = R.id.secondDivider;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }
            // secondDivider is the last nested binding before the long run of LinearLayout
            // lookups.
            ViewLeagueRowHolderBinding binding_secondDivider = ViewLeagueRowHolderBinding.bind(secondDivider);

            id = R.id.contentArea;
            // From contentArea on, each LinearLayout is found in the same order as the
            // constructor's parameters, except groupedStandings.
            LinearLayout contentArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentArea == null) {
                break missingId;
            }

            id = R.id.contentSecondary;
            LinearLayout contentSecondary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentSecondary == null) {
                break missingId;
            }

            id = R.id.contentDescription;
            LinearLayout contentDescription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentDescription == null) {
                break missingId;
            }

            id = R.id.leftColumn;
            LinearLayout leftColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftColumn == null) {
                break missingId;
            }

            id = R.id.middleColumn;
            LinearLayout middleColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (middleColumn == null) {
                break missingId;
            }

            id = R.id.trailingView;
            LinearLayout trailingView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (trailingView == null) {
                break missingId;
            }

            id = R.id.container;
            // container is a generic id; if more than one view under rootView uses it, the one in
            // the earliest child subtree is returned, as with every lookup here.
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.fighterStatsColumn;
            LinearLayout fighterStatsColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fighterStatsColumn == null) {
                break missingId;
            }

            id = R.id.primaryButtons;
            LinearLayout primaryButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (primaryButtons == null) {
                break missingId;
            }

            id = R.id.secondaryButtons;
            LinearLayout secondaryButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButtons == null) {
                break missingId;
            }

            id = R.id.primaryCell;
            LinearLayout primaryCell = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (primaryCell == null) {
                break missingId;
            }

            id = R.id.secondaryCell;
            LinearLayout secondaryCell = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondaryCell == null) {
                break missingId;
            }

            id = R.id.tertiaryCell;
            LinearLayout tertiaryCell = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tertiaryCell == null) {
                break missingId;
            }

            id = R.id.nflRow;
            LinearLayout nflRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nflRow == null) {
                break missingId;
            }

            id = R.id.headerView;
            LinearLayout headerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.scrollContent;
            LinearLayout scrollContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (scrollContent == null) {
                break missingId;
            }

            id = R.id.sidePanel;
            LinearLayout sidePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sidePanel == null) {
                break missingId;
            }

            id = R.id.standingsPanel;
            LinearLayout standingsPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (standingsPanel == null) {
                break missingId;
            }

            id = R.id.standingsRow;
            LinearLayout standingsRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (standingsRow == null) {
                break missingId;
            }

            id = R.id.zoneLegend;
            LinearLayout zoneLegend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (zoneLegend == null) {
                break missingId;
            }

            id = R.id.groupingChips;
            LinearLayout groupingChips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (groupingChips == null) {
                break missingId;
            }

            id = R.id.scheduleContainer;
            LinearLayout scheduleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (scheduleContainer == null) {
                break missingId;
            }

            id = R.id.scheduleDateBar;
            LinearLayout scheduleDateBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (scheduleDateBar == null) {
                break missingId;
            }

            id = R.id.scheduleLayout;
            LinearLayout scheduleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (scheduleLayout == null) {
                break missingId;
            }

            id = R.id.scheduleSection;
            LinearLayout scheduleSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (scheduleSection == null) {
                break missingId;
            }

            id = R.id.standingsLayout;
            LinearLayout standingsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (standingsLayout == null) {
                break missingId;
            }

            id = R.id.teamsLayout;
            LinearLayout teamsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (teamsLayout == null) {
                break missingId;
            }

            id = R.id.teamsHeader;
            LinearLayout teamsHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (teamsHeader == null) {
                break missingId;
            }

            id = R.id.teamsSection;
            LinearLayout teamsSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (teamsSection == null) {
                break missingId;
            }

            id = R.id.standingsFooter;
            LinearLayout standingsFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (standingsFooter == null) {
                break missingId;
            }

            id = R.id.standingsPlaceholder;
            LinearLayout standingsPlaceholder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (standingsPlaceholder == null) {
                break missingId;
            }

            id = R.id.liveSection;
            LinearLayout liveSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (liveSection == null) {
                break missingId;
            }

            id = R.id.liveRow;
            LinearLayout liveRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (liveRow == null) {
                break missingId;
            }

            id = R.id.upcomingSection;
            LinearLayout upcomingSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (upcomingSection == null) {
                break missingId;
            }

            id = R.id.upcomingRow;
            LinearLayout upcomingRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (upcomingRow == null) {
                break missingId;
            }

            id = R.id.glassStandings;
            // glassStandings is a LinearLayout, and glassStandingsRecycler, looked up later, is a
            // separate RecyclerView.
            LinearLayout glassStandings = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (glassStandings == null) {
                break missingId;
            }

            id = R.id.standingsNgdSection;
            LinearLayout standingsNgdSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (standingsNgdSection == null) {
                break missingId;
            }

            id = R.id.contentSection;
            LinearLayout contentSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentSection == null) {
                break missingId;
            }

            id = R.id.sectionBar;
            LinearLayout sectionBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionBar == null) {
                break missingId;
            }

            id = R.id.searchButton;
            LinearLayout searchButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.emptyView;
            LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LinearLayout loadingView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.tabBar;
            // tabBar is found by its own id and is never the same view as tabBarContainer.
            LinearLayout tabBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }

            id = R.id.standingsList;
            LinearLayout standingsList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (standingsList == null) {
                break missingId;
            }

            id = R.id.groupedStandings;
            // groupedStandings is looked up here, between standingsList and teamsList, but passed
            // as the last element of the array. Its cast requires the view at this id to be
            // unnamed.GroupedStandings or a subclass.
            unnamed.GroupedStandings groupedStandings = (unnamed.GroupedStandings) ViewBindings.findChildViewById(rootView, id);
            if (groupedStandings == null) {
                break missingId;
            }

            id = R.id.teamsList;
            LinearLayout teamsList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (teamsList == null) {
                break missingId;
            }

            id = R.id.resultsSection;
            LinearLayout resultsSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (resultsSection == null) {
                break missingId;
            }

            id = R.id.statsSection;
            LinearLayout statsSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (statsSection == null) {
                break missingId;
            }

            id = R.id.videosSection;
            LinearLayout videosSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (videosSection == null) {
                break missingId;
            }

            id = R.id.historySection;
            LinearLayout historySection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (historySection == null) {
                break missingId;
            }

            id = R.id.championsSection;
            LinearLayout championsSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (championsSection == null) {
                break missingId;
            }

            id = R.id.rankingsSection;
            LinearLayout rankingsSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rankingsSection == null) {
                break missingId;
            }

            id = R.id.recordsSection;
            LinearLayout recordsSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (recordsSection == null) {
                break missingId;
            }

            id = R.id.awardsSection;
            LinearLayout awardsSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (awardsSection == null) {
                break missingId;
            }

            id = R.id.venuesSection;
            LinearLayout venuesSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (venuesSection == null) {
                break missingId;
            }

            id = R.id.transfersSection;
            LinearLayout transfersSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (transfersSection == null) {
                break missingId;
            }

            id = R.id.fixturesSection;
            LinearLayout fixturesSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fixturesSection == null) {
                break missingId;
            }

            id = R.id.tableSection;
            LinearLayout tableSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tableSection == null) {
                break missingId;
            }

            id = R.id.bracketSection;
            LinearLayout bracketSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bracketSection == null) {
                break missingId;
            }

            id = R.id.playoffsSection;
            LinearLayout playoffsSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (playoffsSection == null) {
                break missingId;
            }

            id = R.id.highlightsSection;
            LinearLayout highlightsSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (highlightsSection == null) {
                break missingId;
            }

            id = R.id.aboutSection;
            LinearLayout aboutSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (aboutSection == null) {
                break missingId;
            }

            id = R.id.linksSection;
            LinearLayout linksSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linksSection == null) {
                break missingId;
            }

            id = R.id.glassStandingsRecycler;
            // glassStandingsRecycler is cast to RecyclerView like rvGallery.
            RecyclerView glassStandingsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (glassStandingsRecycler == null) {
                break missingId;
            }

            id = R.id.liveScroller;
            // liveScroller, upcomingScroller and tabsScroll must each be a HorizontalScrollView or
            // subclass.
            HorizontalScrollView liveScroller = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (liveScroller == null) {
                break missingId;
            }

            id = R.id.upcomingScroller;
            HorizontalScrollView upcomingScroller = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (upcomingScroller == null) {
                break missingId;
            }

            id = R.id.tabsScroll;
            HorizontalScrollView tabsScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (tabsScroll == null) {
                break missingId;
            }

            id = R.id.scheduleTabTitle;
            TextView scheduleTabTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleTabTitle == null) {
                break missingId;
            }

            id = R.id.teamsTabTitle;
            TextView teamsTabTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teamsTabTitle == null) {
                break missingId;
            }

            id = R.id.headerPct;
            TextView headerPct = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerPct == null) {
                break missingId;
            }

            id = R.id.headerScore;
            TextView headerScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerScore == null) {
                break missingId;
            }

            id = R.id.headerDiff;
            TextView headerDiff = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerDiff == null) {
                break missingId;
            }

            id = R.id.headerStreak;
            TextView headerStreak = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerStreak == null) {
                break missingId;
            }

            id = R.id.headerForm;
            TextView headerForm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerForm == null) {
                break missingId;
            }

            id = R.id.standingsSubtitle;
            // standingsSubtitle is the last view passed as its own argument; every view found
            // after it travels in the Object array.
            TextView standingsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (standingsSubtitle == null) {
                break missingId;
            }

            id = R.id.standingsTitle;
            // standingsTitle becomes views[0]. From here the lookup order matches the array order
            // through index 43; tabBarContainer, hero, standingsDetail and groupedStandings fill
            // indices 44 to 47.
            TextView standingsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (standingsTitle == null) {
                break missingId;
            }

            id = R.id.primaryText;
            TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.secondaryText;
            TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.tertiaryText;
            TextView tertiaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tertiaryText == null) {
                break missingId;
            }

            id = R.id.liveTitle;
            TextView liveTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (liveTitle == null) {
                break missingId;
            }

            id = R.id.upcomingTitle;
            TextView upcomingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (upcomingTitle == null) {
                break missingId;
            }

            id = R.id.leagueName;
            TextView leagueName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leagueName == null) {
                break missingId;
            }

            id = R.id.leagueCountry;
            TextView leagueCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leagueCountry == null) {
                break missingId;
            }

            id = R.id.leagueSeason;
            TextView leagueSeason = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leagueSeason == null) {
                break missingId;
            }

            id = R.id.leagueLogo;
            // leagueLogo is cast to ImageView and becomes index 9.
            ImageView leagueLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leagueLogo == null) {
                break missingId;
            }

            id = R.id.headerBackground;
            ImageView headerBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerBackground == null) {
                break missingId;
            }

            id = R.id.headerGradient;
            // headerGradient and the plain-View lookups after it skip the cast, matching their
            // View-typed fields.
            View headerGradient = ViewBindings.findChildViewById(rootView, id);
            if (headerGradient == null) {
                break missingId;
            }

            id = R.id.headerDivider;
            View headerDivider = ViewBindings.findChildViewById(rootView, id);
            if (headerDivider == null) {
                break missingId;
            }

            id = R.id.hiddenView;
            View hiddenView = ViewBindings.findChildViewById(rootView, id);
            if (hiddenView == null) {
                break missingId;
            }

            id = R.id.anchorView;
            View anchorView = ViewBindings.findChildViewById(rootView, id);
            if (anchorView == null) {
                break missingId;
            }

            id = R.id.pinnedView;
            View pinnedView = ViewBindings.findChildViewById(rootView, id);
            if (pinnedView == null) {
                break missingId;
            }

            id = R.id.focusTarget;
            View focusTarget = ViewBindings.findChildViewById(rootView, id);
            if (focusTarget == null) {
                break missingId;
            }

            id = R.id.standingsProgress;
            // standingsProgress and scheduleProgress become indices 17 and 18.
            ProgressBar standingsProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (standingsProgress == null) {
                break missingId;
            }

            id = R.id.scheduleProgress;
            ProgressBar scheduleProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (scheduleProgress == null) {
                break missingId;
            }

            id = R.id.searchInput;
            // searchInput is the second EditText lookup, after etTeamSearch.
            EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.sectionPrimaryLeadersContent;
            LinearLayout sectionPrimaryLeadersContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionPrimaryLeadersContent == null) {
                break missingId;
            }

            id = R.id.motorsportsStageBodyColumn;
            LinearLayout motorsportsStageBodyColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (motorsportsStageBodyColumn == null) {
                break missingId;
            }

            id = R.id.navTab;
            // navTab starts the five nav lookups that become indices 22 to 26.
            LinearLayout navTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (navTab == null) {
                break missingId;
            }

            id = R.id.navHome;
            LinearLayout navHome = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (navHome == null) {
                break missingId;
            }

            id = R.id.navLeague;
            LinearLayout navLeague = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (navLeague == null) {
                break missingId;
            }

            id = R.id.navScores;
            LinearLayout navScores = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (navScores == null) {
                break missingId;
            }

            id = R.id.navSearch;
            LinearLayout navSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (navSearch == null) {
                break missingId;
            }

            id = R.id.backButton;
            LinearLayout backButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.wildCardAfc;
            // wildCardAfc and wildCardNfc become indices 28 and 29.
            LinearLayout wildCardAfc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (wildCardAfc == null) {
                break missingId;
            }

            id = R.id.wildCardNfc;
            LinearLayout wildCardNfc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (wildCardNfc == null) {
                break missingId;
            }

            id = R.id.f1TeamColorContainer;
            LinearLayout f1TeamColorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (f1TeamColorContainer == null) {
                break missingId;
            }

            id = R.id.f1DriverFilter;
            LinearLayout f1DriverFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (f1DriverFilter == null) {
                break missingId;
            }

            id = R.id.offersStrip;
            LinearLayout offersStrip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (offersStrip == null) {
                break missingId;
            }

            id = R.id.sectionOffers;
            LinearLayout sectionOffers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionOffers == null) {
                break missingId;
            }

            id = R.id.sectionHeader;
            LinearLayout sectionHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionHeader == null) {
                break missingId;
            }

            id = R.id.golfRankingTypeContainer;
            LinearLayout golfRankingTypeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (golfRankingTypeContainer == null) {
                break missingId;
            }

            id = R.id.golfRankingCategoryContainer;
            LinearLayout golfRankingCategoryContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (golfRankingCategoryContainer == null) {
                break missingId;
            }

            id = R.id.nextRaceMediaProductIconChips;
            LinearLayout nextRaceMediaProductIconChips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nextRaceMediaProductIconChips == null) {
                break missingId;
            }

            id = R.id.nextEventRoot;
            // nextEventRoot, nextEventContent and nextEventActionButton become indices 38 to 40.
            LinearLayout nextEventRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nextEventRoot == null) {
                break missingId;
            }

            id = R.id.nextEventContent;
            LinearLayout nextEventContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nextEventContent == null) {
                break missingId;
            }

            id = R.id.nextEventActionButton;
            LinearLayout nextEventActionButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nextEventActionButton == null) {
                break missingId;
            }

            id = R.id.tabIos7;
            // tabIos7 is cast to TextView and becomes array index 41.
            TextView tabIos7 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabIos7 == null) {
                break missingId;
            }

            id = R.id.nextEventSubtitle;
            TextView nextEventSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nextEventSubtitle == null) {
                break missingId;
            }

            id = R.id.nextEventImage;
            ImageView nextEventImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (nextEventImage == null) {
                break missingId;
            }

            id = R.id.hero;
            // hero is found as a View and wrapped in ViewLeagueHeroBinding, becoming array index
            // 45.
            View hero = ViewBindings.findChildViewById(rootView, id);
            if (hero == null) {
                break missingId;
            }
            ViewLeagueHeroBinding binding_hero = ViewLeagueHeroBinding.bind(hero);

            id = R.id.standingsDetail;
            // standingsDetail is the last lookup; once it passes, every required id has been
            // found.
            View standingsDetail = ViewBindings.findChildViewById(rootView, id);
            if (standingsDetail == null) {
                break missingId;
            }
            ViewLeagueStandingsDetailBinding binding_standingsDetail = ViewLeagueStandingsDetailBinding.bind(standingsDetail);

            // Every lookup has succeeded, so the binding is built, and rootView is cast to
            // FrameLayout only now. The positional arguments follow the constructor's parameter
            // order. The array literal fills indices 0 to 47 in the order the constructor reads
            // them, with tabBarContainer passed a second time at index 44.
            return new ActivityLeagueDetailBinding((FrameLayout) rootView, btnDateNext, btnDatePrev,
                    btnDateToday, btnReadMore, btnRetry, btnTeamsSearch, cardAbout, cardQuickFacts,
                    cardTvRights, chipLeader, chipLeaderLabel, chipLive, chipLiveLabel, chipRelegation,
                    chipTeamTotal, chipTeamTotalLabel, chipTitleRace, chipYourTeams, chipYourTeamsLabel,
                    commandCenterRow, contentContainer, dateNavRow, errorLayout, etTeamSearch,
                    fixturesContainer, fixturesLiveNowSection, fixturesShimmer, fixturesUpcomingSection,
                    gamesLiveContainer, gamesLiveLabel, gamesLiveMore, gamesLiveScroll,
                    gamesUpcomingContainer, gamesUpcomingLabel, gamesUpcomingMore, gamesUpcomingScroll,
                    golfRankingsContainer, golfRankingsSection, golfRankingsShimmer, heroBaseGradient,
                    heroBlueGlow, heroBottomFade, heroGradientOverlay, heroLiveBadge, heroOuterFade,
                    heroPurpleGlow, heroRoot, ivBackground, ivLeagueFlag, ivLeagueLogo, leadersRail,
                    binding_leadersStrip, linksContainer, liveBadgeDot, liveBadgeLabel, llLeagueChips,
                    llLeagueMetaRow, llRealContent, motogpChampionshipSection, binding_motogpClassPills,
                    binding_motogpNextRace, motogpOverviewSidebar, motogpRidersSection,
                    binding_motogpScreenTabs, motogpStatsSection, nflStandingsViewRow, progressHeaderRow,
                    progressSeason, rvGallery, binding_seasonStory, seasonStoryLabel, sectionFixtures,
                    sectionOverview, sectionRankings, sectionStandings, sectionStats, sectionTeams,
                    shimmerContent, standingsContainer, standingsHeaderRow, standingsLegend,
                    standingsShimmer, statsContainer, statsShimmer, tabBarContainer, tabFixtures,
                    tabFixturesIcon, tabFixturesLabel, tabOverview, tabOverviewIcon, tabOverviewLabel,
                    tabStandings, tabStandingsIcon, tabStandingsLabel, tabStats, tabStatsIcon,
                    tabStatsLabel, tabTeams, tabTeamsIcon, tabTeamsLabel, teamsContainer,
                    teamsSectionHeader, teamsShimmer, trophyContainer, trophySection, tvDescription,
                    tvError, tvFactCountry, tvFactFounded, tvFactGender, tvFactSeason, tvFactSport,
                    tvFactTeams, tvFixturesEmpty, tvFixturesSectionLabel, tvGalleryLabel,
                    tvGolfRankingsEmpty, tvGolfRankingsLabel, tvGolfRankingsMore, tvHdrD, tvHdrForm,
                    tvHdrGD, tvHdrP, tvHdrPts, tvHeroGhost, tvLeagueMeta, tvLeagueName, tvLinksLabel,
                    tvMotogpEyebrow, tvMotogpNextRaceLabel, tvRankingsLabel, tvSeasonBadge,
                    tvSeasonPercent, tvStandingsEmpty, tvStandingsLabel, tvStandingsMore,
                    tvStandingsSectionLabel, tvStatsEmpty, tvStatsLabel, tvTeamsCount, tvTeamsEmpty,
                    tvTeamsLabel, tvTrophyLabel, tvTvRights, binding_ufcEventsRailSection,
                    binding_ufcImmersiveHero, binding_ufcImmersiveHeroShimmer, binding_ufcNewsSection,
                    binding_ufcRankings, binding_ufcRosterSection, binding_ufcSeasonStorySection,
                    binding_ufcVideosSection, weekNavContainer, weekNavScroll, wildCardContainer,
                    wildCardSection, binding_wweCommandCenter, binding_standingsNgd, binding_news, binding_anchorHolder, binding_featuredRow, binding_eventsSection, binding_matchesSection, binding_seriesSection, binding_recordSection, binding_viewRecordSection, binding_header, binding_heroSection, binding_ufcSection, binding_standingsSection, binding_newsSection, binding_rosterSection, binding_mediaSection, binding_firstDivider, binding_secondDivider, contentArea, contentSecondary, contentDescription, leftColumn, middleColumn, trailingView, container, fighterStatsColumn, primaryButtons, secondaryButtons, primaryCell, secondaryCell, tertiaryCell, nflRow, headerView, scrollContent, sidePanel, standingsPanel, standingsRow, zoneLegend, groupingChips, scheduleContainer, scheduleDateBar, scheduleLayout, scheduleSection, standingsLayout, teamsLayout, teamsHeader, teamsSection, standingsFooter, standingsPlaceholder, liveSection, liveRow, upcomingSection, upcomingRow, glassStandings, standingsNgdSection, contentSection, sectionBar, searchButton, emptyView, loadingView, tabBar, standingsList, teamsList, resultsSection, statsSection, videosSection, historySection, championsSection, rankingsSection, recordsSection, awardsSection, venuesSection, transfersSection, fixturesSection, tableSection, bracketSection, playoffsSection, highlightsSection, aboutSection, linksSection, glassStandingsRecycler, liveScroller, upcomingScroller, tabsScroll, scheduleTabTitle, teamsTabTitle, headerPct, headerScore, headerDiff, headerStreak, headerForm, standingsSubtitle, new Object[] { standingsTitle, primaryText, secondaryText, tertiaryText, liveTitle, upcomingTitle, leagueName, leagueCountry, leagueSeason, leagueLogo, headerBackground, headerGradient, headerDivider, hiddenView, anchorView, pinnedView, focusTarget, standingsProgress, scheduleProgress, searchInput, sectionPrimaryLeadersContent, motorsportsStageBodyColumn, navTab, navHome, navLeague, navScores, navSearch, backButton, wildCardAfc, wildCardNfc, f1TeamColorContainer, f1DriverFilter, offersStrip, sectionOffers, sectionHeader, golfRankingTypeContainer, golfRankingCategoryContainer, nextRaceMediaProductIconChips, nextEventRoot, nextEventContent, nextEventActionButton, tabIos7, nextEventSubtitle, nextEventImage, tabBarContainer, binding_hero, binding_standingsDetail, groupedStandings});
        }
        // Reached only through a break, with id holding the failed lookup; getResourceName turns
        // it into the full resource name in package:type/entry form for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying that name is thrown instead of returning a partly filled
        // binding, so callers never receive an instance with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
