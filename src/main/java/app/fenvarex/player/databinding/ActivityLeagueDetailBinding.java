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
import androidx.leanback.widget.E_2;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.AppResources;
import app.fenvarex.player.ui.sports.components.livenow.LiveNowSection;
import app.fenvarex.player.ui.sports.components.upcoming.UpcomingGamesSection;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpChampionshipSection;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpOverviewSidebar;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpRidersSection;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpStatsSection;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds a typed reference to every view in the activity_league_detail layout that has one of these
 * ids. Every reference is required, so a successfully built instance has no null fields.
 */
public final class ActivityLeagueDetailBinding {
    /**
     * Kept private and exposed only through getRoot, so the root cannot be reassigned or read
     * under another type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout btnDateNext;

    @NonNull
    public final LinearLayout btnDatePrev;

    @NonNull
    public final TextView btnDateToday;

    @NonNull
    public final TextView btnReadMore;

    @NonNull
    public final TextView btnRetry;

    @NonNull
    public final LinearLayout btnTeamsSearch;

    @NonNull
    public final FrameLayout cardAbout;

    @NonNull
    public final FrameLayout cardQuickFacts;

    @NonNull
    public final FrameLayout cardTvRights;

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

    @NonNull
    public final LinearLayout commandCenterRow;

    @NonNull
    public final ScrollView contentContainer;

    @NonNull
    public final LinearLayout dateNavRow;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final EditText etTeamSearch;

    @NonNull
    public final LinearLayout fixturesContainer;

    @NonNull
    public final LiveNowSection fixturesLiveNowSection;

    @NonNull
    public final ShimmerFrameLayout fixturesShimmer;

    @NonNull
    public final UpcomingGamesSection fixturesUpcomingSection;

    @NonNull
    public final LinearLayout gamesLiveContainer;

    @NonNull
    public final LinearLayout gamesLiveLabel;

    @NonNull
    public final TextView gamesLiveMore;

    @NonNull
    public final HorizontalScrollView gamesLiveScroll;

    @NonNull
    public final LinearLayout gamesUpcomingContainer;

    @NonNull
    public final LinearLayout gamesUpcomingLabel;

    @NonNull
    public final TextView gamesUpcomingMore;

    @NonNull
    public final HorizontalScrollView gamesUpcomingScroll;

    @NonNull
    public final LinearLayout golfRankingsContainer;

    @NonNull
    public final LinearLayout golfRankingsSection;

    @NonNull
    public final ShimmerFrameLayout golfRankingsShimmer;

    /**
     * Typed as plain View because bind applies no cast to it; the same holds for the other hero
     * glow and fade fields.
     */
    @NonNull
    public final View heroBaseGradient;

    @NonNull
    public final View heroBlueGlow;

    @NonNull
    public final View heroBottomFade;

    @NonNull
    public final View heroGradientOverlay;

    @NonNull
    public final LinearLayout heroLiveBadge;

    @NonNull
    public final View heroOuterFade;

    @NonNull
    public final View heroPurpleGlow;

    @NonNull
    public final ConstraintLayout heroRoot;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivLeagueFlag;

    @NonNull
    public final ImageView ivLeagueLogo;

    @NonNull
    public final LinearLayout leadersRail;

    /**
     * Holds the binding of the included layout, not the included view itself. The views inside are
     * reached through that binding's fields.
     */
    @NonNull
    public final ViewLeagueLeadersStripBinding leadersStrip;

    @NonNull
    public final LinearLayout linksContainer;

    @NonNull
    public final TextView liveBadgeDot;

    @NonNull
    public final TextView liveBadgeLabel;

    @NonNull
    public final LinearLayout llLeagueChips;

    @NonNull
    public final LinearLayout llLeagueMetaRow;

    @NonNull
    public final LinearLayout llRealContent;

    @NonNull
    public final MotogpChampionshipSection motogpChampionshipSection;

    /**
     * Binding of an included layout; see leadersStrip.
     */
    @NonNull
    public final ViewMotogpClassPillsBinding motogpClassPills;

    @NonNull
    public final ViewMotogpNextRaceBinding motogpNextRace;

    @NonNull
    public final MotogpOverviewSidebar motogpOverviewSidebar;

    @NonNull
    public final MotogpRidersSection motogpRidersSection;

    @NonNull
    public final ViewMotogpScreenTabsBinding motogpScreenTabs;

    @NonNull
    public final MotogpStatsSection motogpStatsSection;

    @NonNull
    public final LinearLayout nflStandingsViewRow;

    @NonNull
    public final LinearLayout progressHeaderRow;

    @NonNull
    public final ProgressBar progressSeason;

    @NonNull
    public final RecyclerView rvGallery;

    /**
     * Binding of an included layout, distinct from seasonStoryLabel below, which is a plain
     * LinearLayout in this layout.
     */
    @NonNull
    public final ViewLeagueSeasonStoryBinding seasonStory;

    @NonNull
    public final LinearLayout seasonStoryLabel;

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

    @NonNull
    public final ShimmerFrameLayout shimmerContent;

    @NonNull
    public final LinearLayout standingsContainer;

    @NonNull
    public final LinearLayout standingsHeaderRow;

    @NonNull
    public final LinearLayout standingsLegend;

    @NonNull
    public final ShimmerFrameLayout standingsShimmer;

    @NonNull
    public final LinearLayout statsContainer;

    @NonNull
    public final ShimmerFrameLayout statsShimmer;

    @NonNull
    public final LinearLayout tabBarContainer;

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

    @NonNull
    public final LinearLayout teamsContainer;

    @NonNull
    public final LinearLayout teamsSectionHeader;

    @NonNull
    public final ShimmerFrameLayout teamsShimmer;

    @NonNull
    public final LinearLayout trophyContainer;

    @NonNull
    public final LinearLayout trophySection;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvError;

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
     * Despite the tv prefix this is a LinearLayout, so TextView methods such as setText are not
     * available on it.
     */
    @NonNull
    public final LinearLayout tvRankingsLabel;

    @NonNull
    public final TextView tvSeasonBadge;

    @NonNull
    public final TextView tvSeasonPercent;

    @NonNull
    public final TextView tvStandingsEmpty;

    /**
     * A LinearLayout, not a TextView, matching the cast in bind.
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
     * This and the other ufc fields through ufcVideosSection are bindings of included layouts,
     * each built by its own bind.
     */
    @NonNull
    public final SectionUfcEventsRailBinding ufcEventsRailSection;

    @NonNull
    public final ViewLeagueUfcHeroBinding ufcImmersiveHero;

    @NonNull
    public final ViewLeagueUfcHeroShimmerBinding ufcImmersiveHeroShimmer;

    @NonNull
    public final SectionUfcNewsBinding ufcNewsSection;

    @NonNull
    public final ViewLeagueUfcRankingsBinding ufcRankings;

    @NonNull
    public final SectionUfcRosterBinding ufcRosterSection;

    @NonNull
    public final ViewUfcSeasonStoryBinding ufcSeasonStorySection;

    @NonNull
    public final SectionUfcVideosBinding ufcVideosSection;

    @NonNull
    public final LinearLayout weekNavContainer;

    @NonNull
    public final HorizontalScrollView weekNavScroll;

    @NonNull
    public final LinearLayout wildCardContainer;

    @NonNull
    public final LinearLayout wildCardSection;

    /**
     * Binding of an included layout, built last in bind.
     */
    @NonNull
    public final SectionWweCommandCenterBinding wweCommandCenter;

    /**
     * Private, so bind is the only shown caller, and it passes values it has already checked for
     * null. The NonNull annotations themselves are not enforced at runtime.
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
            @NonNull SectionWweCommandCenterBinding wweCommandCenter) {
        // Only stores the references and does no checking or lookup of its own. Argument order
        // must match the call at the end of bind exactly, since many neighbouring parameters share
        // a type and a swap would still compile.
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
    }

    /**
     * Returns the same FrameLayout that bind received. This is the view to pass to setContentView
     * or to add to a container.
     */
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach. The root's layout params from the XML are therefore
     * not applied until it is added to a container.
     */
    @NonNull
    public static ActivityLeagueDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step; see bind for the failure behaviour.
     */
    @NonNull
    public static ActivityLeagueDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching, even when the caller asked to attach.
        // With attachment on, LayoutInflater returns the parent instead of the layout's own root.
        // bind would then search the parent's tree and try to cast the parent to FrameLayout.
        // Attaching is done by hand just below, so the returned view is always the layout root.
        View root = inflater.inflate(AppResources.layout.activity_league_detail, parent, false);
        // When attachToParent is true, parent must be non-null, because it is dereferenced here.
        // When attachToParent is false, parent may be null. Inflating with a null parent leaves
        // the root's layout params unset.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional attach, so a missing-id failure can leave the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Resolves every required id under rootView, which must be the root of this layout and a
     * FrameLayout. Throws NullPointerException naming the first missing id, and ClassCastException
     * if any found view or the root has an unexpected type.
     */
    @NonNull
    public static ActivityLeagueDetailBinding bind(@NonNull View rootView) {
        // The id is declared outside the block and reassigned before each lookup. After a break it
        // still holds the id that came back null, and the error message names that id.
        int id;
        // Every required view is looked up inside this labelled block. The first null result
        // breaks out to the throw after the block, and a later lookup never runs once one has
        // failed. The return at the end of the block is the only way out that yields a binding, so
        // callers never get a partly filled instance.
        missingId: {
            // Lookups run in field order, so when several ids are missing only the first one in
            // this order is reported. A rerun after adding that id may fail on the next one.
            id = AppResources.id.btnDateNext;
            LinearLayout btnDateNext = (LinearLayout) E_2.j(rootView, id);
            if (btnDateNext == null) {
                break missingId;
            }

            id = AppResources.id.btnDatePrev;
            LinearLayout btnDatePrev = (LinearLayout) E_2.j(rootView, id);
            if (btnDatePrev == null) {
                break missingId;
            }

            id = AppResources.id.btnDateToday;
            TextView btnDateToday = (TextView) E_2.j(rootView, id);
            if (btnDateToday == null) {
                break missingId;
            }

            id = AppResources.id.btnReadMore;
            TextView btnReadMore = (TextView) E_2.j(rootView, id);
            if (btnReadMore == null) {
                break missingId;
            }

            id = AppResources.id.btnRetry;
            TextView btnRetry = (TextView) E_2.j(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = AppResources.id.btnTeamsSearch;
            LinearLayout btnTeamsSearch = (LinearLayout) E_2.j(rootView, id);
            if (btnTeamsSearch == null) {
                break missingId;
            }

            id = AppResources.id.cardAbout;
            FrameLayout cardAbout = (FrameLayout) E_2.j(rootView, id);
            if (cardAbout == null) {
                break missingId;
            }

            id = AppResources.id.cardQuickFacts;
            FrameLayout cardQuickFacts = (FrameLayout) E_2.j(rootView, id);
            if (cardQuickFacts == null) {
                break missingId;
            }

            id = AppResources.id.cardTvRights;
            FrameLayout cardTvRights = (FrameLayout) E_2.j(rootView, id);
            if (cardTvRights == null) {
                break missingId;
            }

            id = AppResources.id.chipLeader;
            LinearLayout chipLeader = (LinearLayout) E_2.j(rootView, id);
            if (chipLeader == null) {
                break missingId;
            }

            id = AppResources.id.chipLeaderLabel;
            TextView chipLeaderLabel = (TextView) E_2.j(rootView, id);
            if (chipLeaderLabel == null) {
                break missingId;
            }

            id = AppResources.id.chipLive;
            LinearLayout chipLive = (LinearLayout) E_2.j(rootView, id);
            if (chipLive == null) {
                break missingId;
            }

            id = AppResources.id.chipLiveLabel;
            TextView chipLiveLabel = (TextView) E_2.j(rootView, id);
            if (chipLiveLabel == null) {
                break missingId;
            }

            id = AppResources.id.chipRelegation;
            LinearLayout chipRelegation = (LinearLayout) E_2.j(rootView, id);
            if (chipRelegation == null) {
                break missingId;
            }

            id = AppResources.id.chipTeamTotal;
            LinearLayout chipTeamTotal = (LinearLayout) E_2.j(rootView, id);
            if (chipTeamTotal == null) {
                break missingId;
            }

            id = AppResources.id.chipTeamTotalLabel;
            TextView chipTeamTotalLabel = (TextView) E_2.j(rootView, id);
            if (chipTeamTotalLabel == null) {
                break missingId;
            }

            id = AppResources.id.chipTitleRace;
            LinearLayout chipTitleRace = (LinearLayout) E_2.j(rootView, id);
            if (chipTitleRace == null) {
                break missingId;
            }

            id = AppResources.id.chipYourTeams;
            LinearLayout chipYourTeams = (LinearLayout) E_2.j(rootView, id);
            if (chipYourTeams == null) {
                break missingId;
            }

            id = AppResources.id.chipYourTeamsLabel;
            TextView chipYourTeamsLabel = (TextView) E_2.j(rootView, id);
            if (chipYourTeamsLabel == null) {
                break missingId;
            }

            id = AppResources.id.commandCenterRow;
            LinearLayout commandCenterRow = (LinearLayout) E_2.j(rootView, id);
            if (commandCenterRow == null) {
                break missingId;
            }

            id = AppResources.id.contentContainer;
            ScrollView contentContainer = (ScrollView) E_2.j(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = AppResources.id.dateNavRow;
            LinearLayout dateNavRow = (LinearLayout) E_2.j(rootView, id);
            if (dateNavRow == null) {
                break missingId;
            }

            id = AppResources.id.errorLayout;
            LinearLayout errorLayout = (LinearLayout) E_2.j(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = AppResources.id.etTeamSearch;
            EditText etTeamSearch = (EditText) E_2.j(rootView, id);
            if (etTeamSearch == null) {
                break missingId;
            }

            id = AppResources.id.fixturesContainer;
            LinearLayout fixturesContainer = (LinearLayout) E_2.j(rootView, id);
            if (fixturesContainer == null) {
                break missingId;
            }

            id = AppResources.id.fixturesLiveNowSection;
            // Custom section classes are cast directly. If the layout puts a different class under
            // this id, the cast throws ClassCastException instead of reporting a missing view.
            LiveNowSection fixturesLiveNowSection = (LiveNowSection) E_2.j(rootView, id);
            if (fixturesLiveNowSection == null) {
                break missingId;
            }

            id = AppResources.id.fixturesShimmer;
            ShimmerFrameLayout fixturesShimmer = (ShimmerFrameLayout) E_2.j(rootView, id);
            if (fixturesShimmer == null) {
                break missingId;
            }

            id = AppResources.id.fixturesUpcomingSection;
            UpcomingGamesSection fixturesUpcomingSection = (UpcomingGamesSection) E_2.j(rootView, id);
            if (fixturesUpcomingSection == null) {
                break missingId;
            }

            id = AppResources.id.gamesLiveContainer;
            LinearLayout gamesLiveContainer = (LinearLayout) E_2.j(rootView, id);
            if (gamesLiveContainer == null) {
                break missingId;
            }

            id = AppResources.id.gamesLiveLabel;
            // Bound as a LinearLayout, not a TextView; the same holds for gamesUpcomingLabel and
            // seasonStoryLabel.
            LinearLayout gamesLiveLabel = (LinearLayout) E_2.j(rootView, id);
            if (gamesLiveLabel == null) {
                break missingId;
            }

            id = AppResources.id.gamesLiveMore;
            TextView gamesLiveMore = (TextView) E_2.j(rootView, id);
            if (gamesLiveMore == null) {
                break missingId;
            }

            id = AppResources.id.gamesLiveScroll;
            HorizontalScrollView gamesLiveScroll = (HorizontalScrollView) E_2.j(rootView, id);
            if (gamesLiveScroll == null) {
                break missingId;
            }

            id = AppResources.id.gamesUpcomingContainer;
            LinearLayout gamesUpcomingContainer = (LinearLayout) E_2.j(rootView, id);
            if (gamesUpcomingContainer == null) {
                break missingId;
            }

            id = AppResources.id.gamesUpcomingLabel;
            LinearLayout gamesUpcomingLabel = (LinearLayout) E_2.j(rootView, id);
            if (gamesUpcomingLabel == null) {
                break missingId;
            }

            id = AppResources.id.gamesUpcomingMore;
            TextView gamesUpcomingMore = (TextView) E_2.j(rootView, id);
            if (gamesUpcomingMore == null) {
                break missingId;
            }

            id = AppResources.id.gamesUpcomingScroll;
            HorizontalScrollView gamesUpcomingScroll = (HorizontalScrollView) E_2.j(rootView, id);
            if (gamesUpcomingScroll == null) {
                break missingId;
            }

            id = AppResources.id.golfRankingsContainer;
            LinearLayout golfRankingsContainer = (LinearLayout) E_2.j(rootView, id);
            if (golfRankingsContainer == null) {
                break missingId;
            }

            id = AppResources.id.golfRankingsSection;
            LinearLayout golfRankingsSection = (LinearLayout) E_2.j(rootView, id);
            if (golfRankingsSection == null) {
                break missingId;
            }

            id = AppResources.id.golfRankingsShimmer;
            ShimmerFrameLayout golfRankingsShimmer = (ShimmerFrameLayout) E_2.j(rootView, id);
            if (golfRankingsShimmer == null) {
                break missingId;
            }

            id = AppResources.id.heroBaseGradient;
            // The hero decoration views are not cast, so any View subclass under these ids
            // satisfies bind. Only a null result fails.
            View heroBaseGradient = E_2.j(rootView, id);
            if (heroBaseGradient == null) {
                break missingId;
            }

            id = AppResources.id.heroBlueGlow;
            View heroBlueGlow = E_2.j(rootView, id);
            if (heroBlueGlow == null) {
                break missingId;
            }

            id = AppResources.id.heroBottomFade;
            View heroBottomFade = E_2.j(rootView, id);
            if (heroBottomFade == null) {
                break missingId;
            }

            id = AppResources.id.heroGradientOverlay;
            View heroGradientOverlay = E_2.j(rootView, id);
            if (heroGradientOverlay == null) {
                break missingId;
            }

            id = AppResources.id.heroLiveBadge;
            LinearLayout heroLiveBadge = (LinearLayout) E_2.j(rootView, id);
            if (heroLiveBadge == null) {
                break missingId;
            }

            id = AppResources.id.heroOuterFade;
            View heroOuterFade = E_2.j(rootView, id);
            if (heroOuterFade == null) {
                break missingId;
            }

            id = AppResources.id.heroPurpleGlow;
            View heroPurpleGlow = E_2.j(rootView, id);
            if (heroPurpleGlow == null) {
                break missingId;
            }

            id = AppResources.id.heroRoot;
            ConstraintLayout heroRoot = (ConstraintLayout) E_2.j(rootView, id);
            if (heroRoot == null) {
                break missingId;
            }

            id = AppResources.id.ivBackground;
            ImageView ivBackground = (ImageView) E_2.j(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = AppResources.id.ivLeagueFlag;
            ImageView ivLeagueFlag = (ImageView) E_2.j(rootView, id);
            if (ivLeagueFlag == null) {
                break missingId;
            }

            id = AppResources.id.ivLeagueLogo;
            ImageView ivLeagueLogo = (ImageView) E_2.j(rootView, id);
            if (ivLeagueLogo == null) {
                break missingId;
            }

            id = AppResources.id.leadersRail;
            LinearLayout leadersRail = (LinearLayout) E_2.j(rootView, id);
            if (leadersRail == null) {
                break missingId;
            }

            id = AppResources.id.leadersStrip;
            // Included layouts are fetched as plain View with no cast, since only their presence
            // is checked here. Their own typed binding is then built from that view.
            View leadersStrip = E_2.j(rootView, id);
            if (leadersStrip == null) {
                break missingId;
            }
            // The nested binding is created only after the null check above, so it is never handed
            // null. Any failure inside it surfaces from its own bind call, before the remaining
            // ids in this method are checked.
            ViewLeagueLeadersStripBinding binding_leadersStrip = ViewLeagueLeadersStripBinding.bind(leadersStrip);

            id = AppResources.id.linksContainer;
            LinearLayout linksContainer = (LinearLayout) E_2.j(rootView, id);
            if (linksContainer == null) {
                break missingId;
            }

            id = AppResources.id.liveBadgeDot;
            TextView liveBadgeDot = (TextView) E_2.j(rootView, id);
            if (liveBadgeDot == null) {
                break missingId;
            }

            id = AppResources.id.liveBadgeLabel;
            TextView liveBadgeLabel = (TextView) E_2.j(rootView, id);
            if (liveBadgeLabel == null) {
                break missingId;
            }

            id = AppResources.id.llLeagueChips;
            LinearLayout llLeagueChips = (LinearLayout) E_2.j(rootView, id);
            if (llLeagueChips == null) {
                break missingId;
            }

            id = AppResources.id.llLeagueMetaRow;
            LinearLayout llLeagueMetaRow = (LinearLayout) E_2.j(rootView, id);
            if (llLeagueMetaRow == null) {
                break missingId;
            }

            id = AppResources.id.llRealContent;
            LinearLayout llRealContent = (LinearLayout) E_2.j(rootView, id);
            if (llRealContent == null) {
                break missingId;
            }

            id = AppResources.id.motogpChampionshipSection;
            MotogpChampionshipSection motogpChampionshipSection = (MotogpChampionshipSection) E_2.j(rootView, id);
            if (motogpChampionshipSection == null) {
                break missingId;
            }

            id = AppResources.id.motogpClassPills;
            View motogpClassPills = E_2.j(rootView, id);
            if (motogpClassPills == null) {
                break missingId;
            }
            // Same pattern as leadersStrip: presence check first, then the nested binding for this
            // included view.
            ViewMotogpClassPillsBinding binding_motogpClassPills = ViewMotogpClassPillsBinding.bind(motogpClassPills);

            id = AppResources.id.motogpNextRace;
            View motogpNextRace = E_2.j(rootView, id);
            if (motogpNextRace == null) {
                break missingId;
            }
            ViewMotogpNextRaceBinding binding_motogpNextRace = ViewMotogpNextRaceBinding.bind(motogpNextRace);

            id = AppResources.id.motogpOverviewSidebar;
            MotogpOverviewSidebar motogpOverviewSidebar = (MotogpOverviewSidebar) E_2.j(rootView, id);
            if (motogpOverviewSidebar == null) {
                break missingId;
            }

            id = AppResources.id.motogpRidersSection;
            MotogpRidersSection motogpRidersSection = (MotogpRidersSection) E_2.j(rootView, id);
            if (motogpRidersSection == null) {
                break missingId;
            }

            id = AppResources.id.motogpScreenTabs;
            View motogpScreenTabs = E_2.j(rootView, id);
            if (motogpScreenTabs == null) {
                break missingId;
            }
            ViewMotogpScreenTabsBinding binding_motogpScreenTabs = ViewMotogpScreenTabsBinding.bind(motogpScreenTabs);

            id = AppResources.id.motogpStatsSection;
            MotogpStatsSection motogpStatsSection = (MotogpStatsSection) E_2.j(rootView, id);
            if (motogpStatsSection == null) {
                break missingId;
            }

            id = AppResources.id.nflStandingsViewRow;
            LinearLayout nflStandingsViewRow = (LinearLayout) E_2.j(rootView, id);
            if (nflStandingsViewRow == null) {
                break missingId;
            }

            id = AppResources.id.progressHeaderRow;
            LinearLayout progressHeaderRow = (LinearLayout) E_2.j(rootView, id);
            if (progressHeaderRow == null) {
                break missingId;
            }

            id = AppResources.id.progressSeason;
            ProgressBar progressSeason = (ProgressBar) E_2.j(rootView, id);
            if (progressSeason == null) {
                break missingId;
            }

            id = AppResources.id.rvGallery;
            RecyclerView rvGallery = (RecyclerView) E_2.j(rootView, id);
            if (rvGallery == null) {
                break missingId;
            }

            id = AppResources.id.seasonStory;
            View seasonStory = E_2.j(rootView, id);
            if (seasonStory == null) {
                break missingId;
            }
            ViewLeagueSeasonStoryBinding binding_seasonStory = ViewLeagueSeasonStoryBinding.bind(seasonStory);

            id = AppResources.id.seasonStoryLabel;
            LinearLayout seasonStoryLabel = (LinearLayout) E_2.j(rootView, id);
            if (seasonStoryLabel == null) {
                break missingId;
            }

            id = AppResources.id.sectionFixtures;
            LinearLayout sectionFixtures = (LinearLayout) E_2.j(rootView, id);
            if (sectionFixtures == null) {
                break missingId;
            }

            id = AppResources.id.sectionOverview;
            LinearLayout sectionOverview = (LinearLayout) E_2.j(rootView, id);
            if (sectionOverview == null) {
                break missingId;
            }

            id = AppResources.id.sectionRankings;
            LinearLayout sectionRankings = (LinearLayout) E_2.j(rootView, id);
            if (sectionRankings == null) {
                break missingId;
            }

            id = AppResources.id.sectionStandings;
            LinearLayout sectionStandings = (LinearLayout) E_2.j(rootView, id);
            if (sectionStandings == null) {
                break missingId;
            }

            id = AppResources.id.sectionStats;
            LinearLayout sectionStats = (LinearLayout) E_2.j(rootView, id);
            if (sectionStats == null) {
                break missingId;
            }

            id = AppResources.id.sectionTeams;
            LinearLayout sectionTeams = (LinearLayout) E_2.j(rootView, id);
            if (sectionTeams == null) {
                break missingId;
            }

            id = AppResources.id.shimmerContent;
            ShimmerFrameLayout shimmerContent = (ShimmerFrameLayout) E_2.j(rootView, id);
            if (shimmerContent == null) {
                break missingId;
            }

            id = AppResources.id.standingsContainer;
            LinearLayout standingsContainer = (LinearLayout) E_2.j(rootView, id);
            if (standingsContainer == null) {
                break missingId;
            }

            id = AppResources.id.standingsHeaderRow;
            LinearLayout standingsHeaderRow = (LinearLayout) E_2.j(rootView, id);
            if (standingsHeaderRow == null) {
                break missingId;
            }

            id = AppResources.id.standingsLegend;
            LinearLayout standingsLegend = (LinearLayout) E_2.j(rootView, id);
            if (standingsLegend == null) {
                break missingId;
            }

            id = AppResources.id.standingsShimmer;
            ShimmerFrameLayout standingsShimmer = (ShimmerFrameLayout) E_2.j(rootView, id);
            if (standingsShimmer == null) {
                break missingId;
            }

            id = AppResources.id.statsContainer;
            LinearLayout statsContainer = (LinearLayout) E_2.j(rootView, id);
            if (statsContainer == null) {
                break missingId;
            }

            id = AppResources.id.statsShimmer;
            ShimmerFrameLayout statsShimmer = (ShimmerFrameLayout) E_2.j(rootView, id);
            if (statsShimmer == null) {
                break missingId;
            }

            id = AppResources.id.tabBarContainer;
            LinearLayout tabBarContainer = (LinearLayout) E_2.j(rootView, id);
            if (tabBarContainer == null) {
                break missingId;
            }

            id = AppResources.id.tabFixtures;
            LinearLayout tabFixtures = (LinearLayout) E_2.j(rootView, id);
            if (tabFixtures == null) {
                break missingId;
            }

            id = AppResources.id.tabFixturesIcon;
            TextView tabFixturesIcon = (TextView) E_2.j(rootView, id);
            if (tabFixturesIcon == null) {
                break missingId;
            }

            id = AppResources.id.tabFixturesLabel;
            TextView tabFixturesLabel = (TextView) E_2.j(rootView, id);
            if (tabFixturesLabel == null) {
                break missingId;
            }

            id = AppResources.id.tabOverview;
            LinearLayout tabOverview = (LinearLayout) E_2.j(rootView, id);
            if (tabOverview == null) {
                break missingId;
            }

            id = AppResources.id.tabOverviewIcon;
            TextView tabOverviewIcon = (TextView) E_2.j(rootView, id);
            if (tabOverviewIcon == null) {
                break missingId;
            }

            id = AppResources.id.tabOverviewLabel;
            TextView tabOverviewLabel = (TextView) E_2.j(rootView, id);
            if (tabOverviewLabel == null) {
                break missingId;
            }

            id = AppResources.id.tabStandings;
            LinearLayout tabStandings = (LinearLayout) E_2.j(rootView, id);
            if (tabStandings == null) {
                break missingId;
            }

            id = AppResources.id.tabStandingsIcon;
            TextView tabStandingsIcon = (TextView) E_2.j(rootView, id);
            if (tabStandingsIcon == null) {
                break missingId;
            }

            id = AppResources.id.tabStandingsLabel;
            TextView tabStandingsLabel = (TextView) E_2.j(rootView, id);
            if (tabStandingsLabel == null) {
                break missingId;
            }

            id = AppResources.id.tabStats;
            LinearLayout tabStats = (LinearLayout) E_2.j(rootView, id);
            if (tabStats == null) {
                break missingId;
            }

            id = AppResources.id.tabStatsIcon;
            TextView tabStatsIcon = (TextView) E_2.j(rootView, id);
            if (tabStatsIcon == null) {
                break missingId;
            }

            id = AppResources.id.tabStatsLabel;
            TextView tabStatsLabel = (TextView) E_2.j(rootView, id);
            if (tabStatsLabel == null) {
                break missingId;
            }

            id = AppResources.id.tabTeams;
            LinearLayout tabTeams = (LinearLayout) E_2.j(rootView, id);
            if (tabTeams == null) {
                break missingId;
            }

            id = AppResources.id.tabTeamsIcon;
            TextView tabTeamsIcon = (TextView) E_2.j(rootView, id);
            if (tabTeamsIcon == null) {
                break missingId;
            }

            id = AppResources.id.tabTeamsLabel;
            TextView tabTeamsLabel = (TextView) E_2.j(rootView, id);
            if (tabTeamsLabel == null) {
                break missingId;
            }

            id = AppResources.id.teamsContainer;
            LinearLayout teamsContainer = (LinearLayout) E_2.j(rootView, id);
            if (teamsContainer == null) {
                break missingId;
            }

            id = AppResources.id.teamsSectionHeader;
            LinearLayout teamsSectionHeader = (LinearLayout) E_2.j(rootView, id);
            if (teamsSectionHeader == null) {
                break missingId;
            }

            id = AppResources.id.teamsShimmer;
            ShimmerFrameLayout teamsShimmer = (ShimmerFrameLayout) E_2.j(rootView, id);
            if (teamsShimmer == null) {
                break missingId;
            }

            id = AppResources.id.trophyContainer;
            LinearLayout trophyContainer = (LinearLayout) E_2.j(rootView, id);
            if (trophyContainer == null) {
                break missingId;
            }

            id = AppResources.id.trophySection;
            LinearLayout trophySection = (LinearLayout) E_2.j(rootView, id);
            if (trophySection == null) {
                break missingId;
            }

            id = AppResources.id.tvDescription;
            TextView tvDescription = (TextView) E_2.j(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = AppResources.id.tvError;
            TextView tvError = (TextView) E_2.j(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = AppResources.id.tvFactCountry;
            TextView tvFactCountry = (TextView) E_2.j(rootView, id);
            if (tvFactCountry == null) {
                break missingId;
            }

            id = AppResources.id.tvFactFounded;
            TextView tvFactFounded = (TextView) E_2.j(rootView, id);
            if (tvFactFounded == null) {
                break missingId;
            }

            id = AppResources.id.tvFactGender;
            TextView tvFactGender = (TextView) E_2.j(rootView, id);
            if (tvFactGender == null) {
                break missingId;
            }

            id = AppResources.id.tvFactSeason;
            TextView tvFactSeason = (TextView) E_2.j(rootView, id);
            if (tvFactSeason == null) {
                break missingId;
            }

            id = AppResources.id.tvFactSport;
            TextView tvFactSport = (TextView) E_2.j(rootView, id);
            if (tvFactSport == null) {
                break missingId;
            }

            id = AppResources.id.tvFactTeams;
            TextView tvFactTeams = (TextView) E_2.j(rootView, id);
            if (tvFactTeams == null) {
                break missingId;
            }

            id = AppResources.id.tvFixturesEmpty;
            TextView tvFixturesEmpty = (TextView) E_2.j(rootView, id);
            if (tvFixturesEmpty == null) {
                break missingId;
            }

            id = AppResources.id.tvFixturesSectionLabel;
            TextView tvFixturesSectionLabel = (TextView) E_2.j(rootView, id);
            if (tvFixturesSectionLabel == null) {
                break missingId;
            }

            id = AppResources.id.tvGalleryLabel;
            TextView tvGalleryLabel = (TextView) E_2.j(rootView, id);
            if (tvGalleryLabel == null) {
                break missingId;
            }

            id = AppResources.id.tvGolfRankingsEmpty;
            TextView tvGolfRankingsEmpty = (TextView) E_2.j(rootView, id);
            if (tvGolfRankingsEmpty == null) {
                break missingId;
            }

            id = AppResources.id.tvGolfRankingsLabel;
            TextView tvGolfRankingsLabel = (TextView) E_2.j(rootView, id);
            if (tvGolfRankingsLabel == null) {
                break missingId;
            }

            id = AppResources.id.tvGolfRankingsMore;
            TextView tvGolfRankingsMore = (TextView) E_2.j(rootView, id);
            if (tvGolfRankingsMore == null) {
                break missingId;
            }

            id = AppResources.id.tvHdrD;
            TextView tvHdrD = (TextView) E_2.j(rootView, id);
            if (tvHdrD == null) {
                break missingId;
            }

            id = AppResources.id.tvHdrForm;
            TextView tvHdrForm = (TextView) E_2.j(rootView, id);
            if (tvHdrForm == null) {
                break missingId;
            }

            id = AppResources.id.tvHdrGD;
            TextView tvHdrGD = (TextView) E_2.j(rootView, id);
            if (tvHdrGD == null) {
                break missingId;
            }

            id = AppResources.id.tvHdrP;
            TextView tvHdrP = (TextView) E_2.j(rootView, id);
            if (tvHdrP == null) {
                break missingId;
            }

            id = AppResources.id.tvHdrPts;
            TextView tvHdrPts = (TextView) E_2.j(rootView, id);
            if (tvHdrPts == null) {
                break missingId;
            }

            id = AppResources.id.tvHeroGhost;
            TextView tvHeroGhost = (TextView) E_2.j(rootView, id);
            if (tvHeroGhost == null) {
                break missingId;
            }

            id = AppResources.id.tvLeagueMeta;
            TextView tvLeagueMeta = (TextView) E_2.j(rootView, id);
            if (tvLeagueMeta == null) {
                break missingId;
            }

            id = AppResources.id.tvLeagueName;
            TextView tvLeagueName = (TextView) E_2.j(rootView, id);
            if (tvLeagueName == null) {
                break missingId;
            }

            id = AppResources.id.tvLinksLabel;
            TextView tvLinksLabel = (TextView) E_2.j(rootView, id);
            if (tvLinksLabel == null) {
                break missingId;
            }

            id = AppResources.id.tvMotogpEyebrow;
            TextView tvMotogpEyebrow = (TextView) E_2.j(rootView, id);
            if (tvMotogpEyebrow == null) {
                break missingId;
            }

            id = AppResources.id.tvMotogpNextRaceLabel;
            TextView tvMotogpNextRaceLabel = (TextView) E_2.j(rootView, id);
            if (tvMotogpNextRaceLabel == null) {
                break missingId;
            }

            id = AppResources.id.tvRankingsLabel;
            // This id is cast to LinearLayout despite its tv prefix. Changing the layout element
            // to a TextView would make this cast throw.
            LinearLayout tvRankingsLabel = (LinearLayout) E_2.j(rootView, id);
            if (tvRankingsLabel == null) {
                break missingId;
            }

            id = AppResources.id.tvSeasonBadge;
            TextView tvSeasonBadge = (TextView) E_2.j(rootView, id);
            if (tvSeasonBadge == null) {
                break missingId;
            }

            id = AppResources.id.tvSeasonPercent;
            TextView tvSeasonPercent = (TextView) E_2.j(rootView, id);
            if (tvSeasonPercent == null) {
                break missingId;
            }

            id = AppResources.id.tvStandingsEmpty;
            TextView tvStandingsEmpty = (TextView) E_2.j(rootView, id);
            if (tvStandingsEmpty == null) {
                break missingId;
            }

            id = AppResources.id.tvStandingsLabel;
            // Like tvRankingsLabel, this is bound as a LinearLayout, and the cast follows the
            // layout element's type, not the name.
            LinearLayout tvStandingsLabel = (LinearLayout) E_2.j(rootView, id);
            if (tvStandingsLabel == null) {
                break missingId;
            }

            id = AppResources.id.tvStandingsMore;
            TextView tvStandingsMore = (TextView) E_2.j(rootView, id);
            if (tvStandingsMore == null) {
                break missingId;
            }

            id = AppResources.id.tvStandingsSectionLabel;
            TextView tvStandingsSectionLabel = (TextView) E_2.j(rootView, id);
            if (tvStandingsSectionLabel == null) {
                break missingId;
            }

            id = AppResources.id.tvStatsEmpty;
            TextView tvStatsEmpty = (TextView) E_2.j(rootView, id);
            if (tvStatsEmpty == null) {
                break missingId;
            }

            id = AppResources.id.tvStatsLabel;
            TextView tvStatsLabel = (TextView) E_2.j(rootView, id);
            if (tvStatsLabel == null) {
                break missingId;
            }

            id = AppResources.id.tvTeamsCount;
            TextView tvTeamsCount = (TextView) E_2.j(rootView, id);
            if (tvTeamsCount == null) {
                break missingId;
            }

            id = AppResources.id.tvTeamsEmpty;
            TextView tvTeamsEmpty = (TextView) E_2.j(rootView, id);
            if (tvTeamsEmpty == null) {
                break missingId;
            }

            id = AppResources.id.tvTeamsLabel;
            TextView tvTeamsLabel = (TextView) E_2.j(rootView, id);
            if (tvTeamsLabel == null) {
                break missingId;
            }

            id = AppResources.id.tvTrophyLabel;
            TextView tvTrophyLabel = (TextView) E_2.j(rootView, id);
            if (tvTrophyLabel == null) {
                break missingId;
            }

            id = AppResources.id.tvTvRights;
            TextView tvTvRights = (TextView) E_2.j(rootView, id);
            if (tvTvRights == null) {
                break missingId;
            }

            id = AppResources.id.ufcEventsRailSection;
            View ufcEventsRailSection = E_2.j(rootView, id);
            if (ufcEventsRailSection == null) {
                break missingId;
            }
            // The UFC, season-story and WWE sections below are included layouts too. Each one is
            // wrapped in its own binding in the same check-then-bind order.
            SectionUfcEventsRailBinding binding_ufcEventsRailSection = SectionUfcEventsRailBinding.bind(ufcEventsRailSection);

            id = AppResources.id.ufcImmersiveHero;
            View ufcImmersiveHero = E_2.j(rootView, id);
            if (ufcImmersiveHero == null) {
                break missingId;
            }
            ViewLeagueUfcHeroBinding binding_ufcImmersiveHero = ViewLeagueUfcHeroBinding.bind(ufcImmersiveHero);

            id = AppResources.id.ufcImmersiveHeroShimmer;
            View ufcImmersiveHeroShimmer = E_2.j(rootView, id);
            if (ufcImmersiveHeroShimmer == null) {
                break missingId;
            }
            ViewLeagueUfcHeroShimmerBinding binding_ufcImmersiveHeroShimmer = ViewLeagueUfcHeroShimmerBinding.bind(ufcImmersiveHeroShimmer);

            id = AppResources.id.ufcNewsSection;
            View ufcNewsSection = E_2.j(rootView, id);
            if (ufcNewsSection == null) {
                break missingId;
            }
            SectionUfcNewsBinding binding_ufcNewsSection = SectionUfcNewsBinding.bind(ufcNewsSection);

            id = AppResources.id.ufcRankings;
            View ufcRankings = E_2.j(rootView, id);
            if (ufcRankings == null) {
                break missingId;
            }
            ViewLeagueUfcRankingsBinding binding_ufcRankings = ViewLeagueUfcRankingsBinding.bind(ufcRankings);

            id = AppResources.id.ufcRosterSection;
            View ufcRosterSection = E_2.j(rootView, id);
            if (ufcRosterSection == null) {
                break missingId;
            }
            SectionUfcRosterBinding binding_ufcRosterSection = SectionUfcRosterBinding.bind(ufcRosterSection);

            id = AppResources.id.ufcSeasonStorySection;
            View ufcSeasonStorySection = E_2.j(rootView, id);
            if (ufcSeasonStorySection == null) {
                break missingId;
            }
            ViewUfcSeasonStoryBinding binding_ufcSeasonStorySection = ViewUfcSeasonStoryBinding.bind(ufcSeasonStorySection);

            id = AppResources.id.ufcVideosSection;
            View ufcVideosSection = E_2.j(rootView, id);
            if (ufcVideosSection == null) {
                break missingId;
            }
            SectionUfcVideosBinding binding_ufcVideosSection = SectionUfcVideosBinding.bind(ufcVideosSection);

            id = AppResources.id.weekNavContainer;
            LinearLayout weekNavContainer = (LinearLayout) E_2.j(rootView, id);
            if (weekNavContainer == null) {
                break missingId;
            }

            id = AppResources.id.weekNavScroll;
            HorizontalScrollView weekNavScroll = (HorizontalScrollView) E_2.j(rootView, id);
            if (weekNavScroll == null) {
                break missingId;
            }

            id = AppResources.id.wildCardContainer;
            LinearLayout wildCardContainer = (LinearLayout) E_2.j(rootView, id);
            if (wildCardContainer == null) {
                break missingId;
            }

            id = AppResources.id.wildCardSection;
            LinearLayout wildCardSection = (LinearLayout) E_2.j(rootView, id);
            if (wildCardSection == null) {
                break missingId;
            }

            id = AppResources.id.wweCommandCenter;
            View wweCommandCenter = E_2.j(rootView, id);
            if (wweCommandCenter == null) {
                break missingId;
            }
            SectionWweCommandCenterBinding binding_wweCommandCenter = SectionWweCommandCenterBinding.bind(wweCommandCenter);

            // The root is cast to FrameLayout only after every lookup has passed. A root of
            // another type therefore fails with ClassCastException here, not with the missing-view
            // message. It fails only when all ids are present.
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
                    wildCardSection, binding_wweCommandCenter);
        }
        // The message uses the resource name of the failing id rather than its integer value, so
        // the missing view can be found in the layout by name.
        String resourceName = rootView.getResources().getResourceName(id);
        // A missing view always ends in this exception, never in a null return. Callers that want
        // to tolerate absent views must catch it or use another layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
