/*
 * Finds the views of the activity_team layout by id and holds them as typed, non-null fields that
 * the caller reads directly. A caller either passes a LayoutInflater to inflate, or calls bind
 * with a view that already holds that layout. inflate inflates R.layout.activity_team, optionally
 * adds the result to a parent and hands it to bind. bind looks up each id among the root's
 * descendants in a fixed order, stops at the first id that finds nothing and throws a
 * NullPointerException naming it. Otherwise it passes every found view to the private constructor,
 * so an instance exists only when all views were found, and it keeps them without any state of its
 * own.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;
import app.fenvarex.player.ui.sports.components.halloffame.HallOfFameSection;
import app.fenvarex.player.ui.sports.components.highlights.HighlightsSection;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Final, with a private constructor, so bind is the only way to get an instance; the static
 * inflate overloads both end in bind.
 */
public final class ActivityTeamBinding {
  /**
   * The view passed to bind, cast to FrameLayout and exposed through getRootView and getRoot. bind
   * never looks it up by id, because findChildViewById searches only the views below it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.aboutBannerCard and cast to androidx CardView in bind. A view of another
   * class at that id makes bind throw ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final CardView aboutBannerCard;

  /**
   * bind requires this id like every other field. A resource-qualified variant of activity_team
   * that leaves it out fails bind for the whole layout, even if the row is never shown.
   */
  @NonNull
  public final LinearLayout aboutBannerRow;

  @NonNull
  public final LinearLayout aboutDescriptionRow;

  /**
   * Typed TextView despite the btn prefix, because bind casts to TextView. A Button would also
   * pass, since Button extends TextView.
   */
  @NonNull
  public final TextView btnAboutReadMore;

  /**
   * A LinearLayout, not a Button. Swapping the layout tag for a Button would make the LinearLayout
   * cast in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout btnFollow;

  @NonNull
  public final TextView btnFollowIcon;

  @NonNull
  public final TextView btnFollowLabel;

  @NonNull
  public final LinearLayout cardAboutDescription;

  /**
   * MaterialCardView extends CardView, so this field demands the Material class specifically,
   * while aboutBannerCard would also accept a MaterialCardView.
   */
  @NonNull
  public final MaterialCardView cardNextMatch;

  /**
   * Declared as the app's GradientFocusFrame, so the layout must hold that class or a subclass at
   * R.id.cardNextMatchWrapper. Changing the tag to a plain FrameLayout would fail the cast in
   * bind.
   */
  @NonNull
  public final GradientFocusFrame cardNextMatchWrapper;

  @NonNull
  public final LinearLayout colCompetitions;

  @NonNull
  public final LinearLayout colVenue;

  /**
   * A FrameLayout found by id; this class never adds or removes its children, it only hands out
   * the reference.
   */
  @NonNull
  public final FrameLayout headlinesFeaturedSlot;

  @NonNull
  public final LinearLayout headlinesGrid;

  @NonNull
  public final LinearLayout headlinesHeaderRow;

  /**
   * ShimmerFrameLayout from the Facebook shimmer library. It is held like any other view, and
   * nothing here starts or stops its animation.
   */
  @NonNull
  public final ShimmerFrameLayout headlinesSkeleton;

  /**
   * One of four separate FrameLayout fields, headlinesSupport0 to headlinesSupport3, each with its
   * own id and lookup. They are not an array, so adding a fifth means a new field, constructor
   * parameter, assignment, lookup and call argument.
   */
  @NonNull
  public final FrameLayout headlinesSupport0;

  @NonNull
  public final FrameLayout headlinesSupport1;

  @NonNull
  public final FrameLayout headlinesSupport2;

  @NonNull
  public final FrameLayout headlinesSupport3;

  /**
   * Kept as plain View: bind applies no cast to this lookup, so any view class at this id
   * satisfies it, and callers get only View methods without casting.
   */
  @NonNull
  public final View heroBaseGradient;

  @NonNull
  public final View heroBlueGlow;

  @NonNull
  public final View heroBottomFade;

  @NonNull
  public final LinearLayout heroClubColorsRow;

  @NonNull
  public final LinearLayout heroColorsSwatches;

  /**
   * A ConstraintLayout Guideline. It is a real View in the hierarchy, so findChildViewById finds
   * it by id like any other child, and a layout without it fails bind.
   */
  @NonNull
  public final Guideline heroDescriptionGuideline;

  @NonNull
  public final FrameLayout heroDescriptionWrapper;

  @NonNull
  public final LinearLayout heroEyebrowRow;

  @NonNull
  public final View heroGradientOverlay;

  @NonNull
  public final View heroNameAccent;

  @NonNull
  public final View heroOuterFade;

  @NonNull
  public final View heroPurpleGlow;

  /**
   * Another uncast View. The layout can change this element's class freely without touching bind,
   * as long as the id stays.
   */
  @NonNull
  public final View heroTeamTint;

  /**
   * HorizontalScrollView accepts only one direct child, so callers that fill this area add views
   * to that child rather than to this field.
   */
  @NonNull
  public final HorizontalScrollView hsvCompetitions;

  @NonNull
  public final HorizontalScrollView hsvHonours;

  /**
   * Cast to ImageView. Any ImageView subclass at this id passes, and a non-image view throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageView ivAboutBadge;

  @NonNull
  public final ImageView ivAboutBanner;

  @NonNull
  public final ImageView ivHeroBackground;

  @NonNull
  public final ImageView ivNextAway;

  @NonNull
  public final ImageView ivNextHome;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final ImageView ivVenueImage;

  /**
   * A TextView despite the badge name; the cast in bind is what fixes its type.
   */
  @NonNull
  public final TextView liveBadge;

  @NonNull
  public final LinearLayout llAboutCompetitions;

  @NonNull
  public final LinearLayout llAboutMeta;

  @NonNull
  public final LinearLayout llCompetitions;

  @NonNull
  public final LinearLayout llFormDots;

  @NonNull
  public final LinearLayout llFormRow;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llHonours;

  @NonNull
  public final LinearLayout llKits;

  /**
   * A LinearLayout required by bind. findViewById does not look at visibility, so it is found
   * whether it is visible, invisible or gone.
   */
  @NonNull
  public final LinearLayout llRealContent;

  @NonNull
  public final LinearLayout llSquadSections;

  @NonNull
  public final LinearLayout llTeamMeta;

  @NonNull
  public final LinearLayout llUpcomingFixtures;

  @NonNull
  public final LinearLayout llVenueCapacityRow;

  @NonNull
  public final LinearLayout pillGameToday;

  /**
   * Plain View with no cast, like the hero fields; only its presence by id is checked.
   */
  @NonNull
  public final View pillGameTodayDot;

  @NonNull
  public final TextView pillLeagueShort;

  @NonNull
  public final TextView pillStandingSummary;

  @NonNull
  public final LinearLayout quietDayCallout;

  @NonNull
  public final LinearLayout recentGamesContainer;

  @NonNull
  public final LinearLayout recentGamesHeaderRow;

  /**
   * RecyclerView from androidx. Nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRosterSpotlight;

  /**
   * Second RecyclerView, looked up independently. If the layout held one RecyclerView under both
   * ids this could not happen, since a view has a single id.
   */
  @NonNull
  public final RecyclerView rvStaff;

  @NonNull
  public final LinearLayout scheduleHeaderRow;

  @NonNull
  public final LinearLayout scheduleRow;

  /**
   * Distinct from scheduleRow: each has its own id, and bind checks both, so one cannot stand in
   * for the other.
   */
  @NonNull
  public final HorizontalScrollView scheduleScroll;

  /**
   * A descendant of rootView typed android.widget.ScrollView. It cannot be rootView itself, since
   * the root is never among the searched views.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout sectionGallery;

  @NonNull
  public final LinearLayout sectionKits;

  /**
   * Second ShimmerFrameLayout, separate from headlinesSkeleton and found under its own id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContent;

  @NonNull
  public final LinearLayout spotlightHeaderRow;

  /**
   * One of three content containers, tabAboutContent, tabFixturesContent and tabOverviewContent.
   * bind requires all three to exist at once, regardless of which is visible.
   */
  @NonNull
  public final LinearLayout tabAboutContent;

  @NonNull
  public final LinearLayout tabFixturesContent;

  @NonNull
  public final LinearLayout tabOverviewContent;

  @NonNull
  public final LinearLayout teamDetailBadgeRow;

  @NonNull
  public final HorizontalScrollView teamDetailBadgesScroll;

  /**
   * App type HallOfFameSection. The layout must use this class or a subclass at
   * R.id.teamHallOfFameSection or the cast in bind fails.
   */
  @NonNull
  public final HallOfFameSection teamHallOfFameSection;

  /**
   * App type HighlightsSection, cast in bind like teamHallOfFameSection; a wrong class throws
   * ClassCastException during bind.
   */
  @NonNull
  public final HighlightsSection teamHighlightsSection;

  @NonNull
  public final LinearLayout topCrumbBar;

  @NonNull
  public final TextView tvAboutDescription;

  @NonNull
  public final TextView tvAboutHeader;

  @NonNull
  public final TextView tvAboutNickname;

  @NonNull
  public final TextView tvAboutTeamCode;

  @NonNull
  public final TextView tvAboutTeamName;

  @NonNull
  public final TextView tvCoachIcon;

  @NonNull
  public final TextView tvCoachMeta;

  /**
   * First of four countdown TextViews, one each for days, hours, minutes and seconds, each with
   * its own required id.
   */
  @NonNull
  public final TextView tvCountdownDays;

  @NonNull
  public final TextView tvCountdownHrs;

  @NonNull
  public final TextView tvCountdownMin;

  @NonNull
  public final TextView tvCountdownSec;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryIcon;

  @NonNull
  public final TextView tvCrumbTeamName;

  @NonNull
  public final TextView tvFormStreak;

  @NonNull
  public final TextView tvFounded;

  @NonNull
  public final TextView tvFoundedIcon;

  @NonNull
  public final TextView tvHeadlinesHeader;

  @NonNull
  public final TextView tvHeadlinesMeta;

  @NonNull
  public final TextView tvHeroDescription;

  @NonNull
  public final TextView tvHeroNickname;

  @NonNull
  public final TextView tvHeroRecord;

  /**
   * A TextView holding whatever the caller sets; this class writes no text into any view.
   */
  @NonNull
  public final TextView tvHeroWinPct;

  @NonNull
  public final TextView tvHeroWinPctLabel;

  @NonNull
  public final TextView tvHonoursHeader;

  @NonNull
  public final TextView tvKitsSeason;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvLeagueSubtitle;

  @NonNull
  public final TextView tvNextAwayName;

  @NonNull
  public final TextView tvNextHomeRole;

  @NonNull
  public final TextView tvNextMatchCountdown;

  @NonNull
  public final TextView tvNextMatchDate;

  @NonNull
  public final TextView tvNextMatchVenue;

  @NonNull
  public final TextView tvQuietDayBody;

  @NonNull
  public final TextView tvQuietDayTitle;

  @NonNull
  public final TextView tvRecentGamesHeader;

  @NonNull
  public final TextView tvRecentGamesLabel;

  @NonNull
  public final TextView tvRosterSpotlightHeader;

  @NonNull
  public final TextView tvRosterSpotlightMeta;

  @NonNull
  public final TextView tvStadium;

  @NonNull
  public final TextView tvStadiumIcon;

  @NonNull
  public final TextView tvStaffHeader;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvUpcomingHeader;

  @NonNull
  public final TextView tvVenueCapacity;

  @NonNull
  public final TextView tvVenueCity;

  @NonNull
  public final TextView tvVenueName;

  /**
   * Last field and last lookup in bind. It is a plain View, so no cast can fail for it.
   */
  @NonNull
  public final View vStaffSquadDivider;

  /**
   * Private and called only by bind, after every lookup succeeded. The parameters follow the field
   * order, which is also the lookup order in bind, so an added view must go at matching positions
   * in the signature, the assignments and the call in bind. The NonNull annotations are not
   * enforced at runtime; bind's null checks are what make them true.
   */
  private ActivityTeamBinding(@NonNull FrameLayout rootView, @NonNull CardView aboutBannerCard,
      @NonNull LinearLayout aboutBannerRow, @NonNull LinearLayout aboutDescriptionRow,
      @NonNull TextView btnAboutReadMore, @NonNull LinearLayout btnFollow,
      @NonNull TextView btnFollowIcon, @NonNull TextView btnFollowLabel,
      @NonNull LinearLayout cardAboutDescription, @NonNull MaterialCardView cardNextMatch,
      @NonNull GradientFocusFrame cardNextMatchWrapper, @NonNull LinearLayout colCompetitions,
      @NonNull LinearLayout colVenue, @NonNull FrameLayout headlinesFeaturedSlot,
      @NonNull LinearLayout headlinesGrid, @NonNull LinearLayout headlinesHeaderRow,
      @NonNull ShimmerFrameLayout headlinesSkeleton, @NonNull FrameLayout headlinesSupport0,
      @NonNull FrameLayout headlinesSupport1, @NonNull FrameLayout headlinesSupport2,
      @NonNull FrameLayout headlinesSupport3, @NonNull View heroBaseGradient,
      @NonNull View heroBlueGlow, @NonNull View heroBottomFade,
      @NonNull LinearLayout heroClubColorsRow, @NonNull LinearLayout heroColorsSwatches,
      @NonNull Guideline heroDescriptionGuideline, @NonNull FrameLayout heroDescriptionWrapper,
      @NonNull LinearLayout heroEyebrowRow, @NonNull View heroGradientOverlay,
      @NonNull View heroNameAccent, @NonNull View heroOuterFade, @NonNull View heroPurpleGlow,
      @NonNull View heroTeamTint, @NonNull HorizontalScrollView hsvCompetitions,
      @NonNull HorizontalScrollView hsvHonours, @NonNull ImageView ivAboutBadge,
      @NonNull ImageView ivAboutBanner, @NonNull ImageView ivHeroBackground,
      @NonNull ImageView ivNextAway, @NonNull ImageView ivNextHome,
      @NonNull ImageView ivTeamLogo, @NonNull ImageView ivVenueImage,
      @NonNull TextView liveBadge, @NonNull LinearLayout llAboutCompetitions,
      @NonNull LinearLayout llAboutMeta, @NonNull LinearLayout llCompetitions,
      @NonNull LinearLayout llFormDots, @NonNull LinearLayout llFormRow,
      @NonNull LinearLayout llGallery, @NonNull LinearLayout llHonours,
      @NonNull LinearLayout llKits, @NonNull LinearLayout llRealContent,
      @NonNull LinearLayout llSquadSections, @NonNull LinearLayout llTeamMeta,
      @NonNull LinearLayout llUpcomingFixtures, @NonNull LinearLayout llVenueCapacityRow,
      @NonNull LinearLayout pillGameToday, @NonNull View pillGameTodayDot,
      @NonNull TextView pillLeagueShort, @NonNull TextView pillStandingSummary,
      @NonNull LinearLayout quietDayCallout, @NonNull LinearLayout recentGamesContainer,
      @NonNull LinearLayout recentGamesHeaderRow, @NonNull RecyclerView rvRosterSpotlight,
      @NonNull RecyclerView rvStaff, @NonNull LinearLayout scheduleHeaderRow,
      @NonNull LinearLayout scheduleRow, @NonNull HorizontalScrollView scheduleScroll,
      @NonNull ScrollView scrollView, @NonNull LinearLayout sectionGallery,
      @NonNull LinearLayout sectionKits, @NonNull ShimmerFrameLayout shimmerContent,
      @NonNull LinearLayout spotlightHeaderRow, @NonNull LinearLayout tabAboutContent,
      @NonNull LinearLayout tabFixturesContent, @NonNull LinearLayout tabOverviewContent,
      @NonNull LinearLayout teamDetailBadgeRow,
      @NonNull HorizontalScrollView teamDetailBadgesScroll,
      @NonNull HallOfFameSection teamHallOfFameSection,
      @NonNull HighlightsSection teamHighlightsSection, @NonNull LinearLayout topCrumbBar,
      @NonNull TextView tvAboutDescription, @NonNull TextView tvAboutHeader,
      @NonNull TextView tvAboutNickname, @NonNull TextView tvAboutTeamCode,
      @NonNull TextView tvAboutTeamName, @NonNull TextView tvCoachIcon,
      @NonNull TextView tvCoachMeta, @NonNull TextView tvCountdownDays,
      @NonNull TextView tvCountdownHrs, @NonNull TextView tvCountdownMin,
      @NonNull TextView tvCountdownSec, @NonNull TextView tvCountry,
      @NonNull TextView tvCountryIcon, @NonNull TextView tvCrumbTeamName,
      @NonNull TextView tvFormStreak, @NonNull TextView tvFounded, @NonNull TextView tvFoundedIcon,
      @NonNull TextView tvHeadlinesHeader, @NonNull TextView tvHeadlinesMeta,
      @NonNull TextView tvHeroDescription, @NonNull TextView tvHeroNickname,
      @NonNull TextView tvHeroRecord, @NonNull TextView tvHeroWinPct,
      @NonNull TextView tvHeroWinPctLabel, @NonNull TextView tvHonoursHeader,
      @NonNull TextView tvKitsSeason, @NonNull TextView tvLeagueName,
      @NonNull TextView tvLeagueSubtitle, @NonNull TextView tvNextAwayName,
      @NonNull TextView tvNextHomeRole, @NonNull TextView tvNextMatchCountdown,
      @NonNull TextView tvNextMatchDate, @NonNull TextView tvNextMatchVenue,
      @NonNull TextView tvQuietDayBody, @NonNull TextView tvQuietDayTitle,
      @NonNull TextView tvRecentGamesHeader, @NonNull TextView tvRecentGamesLabel,
      @NonNull TextView tvRosterSpotlightHeader, @NonNull TextView tvRosterSpotlightMeta,
      @NonNull TextView tvStadium, @NonNull TextView tvStadiumIcon,
      @NonNull TextView tvStaffHeader, @NonNull TextView tvTeamName,
      @NonNull TextView tvUpcomingHeader, @NonNull TextView tvVenueCapacity,
      @NonNull TextView tvVenueCity, @NonNull TextView tvVenueName,
      @NonNull View vStaffSquadDivider) {
    // The assignments copy references only, so the binding and the view hierarchy share the same
    // view objects, and a change made through a field shows on screen.
    this.rootView = rootView;
    this.aboutBannerCard = aboutBannerCard;
    this.aboutBannerRow = aboutBannerRow;
    this.aboutDescriptionRow = aboutDescriptionRow;
    this.btnAboutReadMore = btnAboutReadMore;
    this.btnFollow = btnFollow;
    this.btnFollowIcon = btnFollowIcon;
    this.btnFollowLabel = btnFollowLabel;
    this.cardAboutDescription = cardAboutDescription;
    this.cardNextMatch = cardNextMatch;
    this.cardNextMatchWrapper = cardNextMatchWrapper;
    this.colCompetitions = colCompetitions;
    this.colVenue = colVenue;
    this.headlinesFeaturedSlot = headlinesFeaturedSlot;
    this.headlinesGrid = headlinesGrid;
    this.headlinesHeaderRow = headlinesHeaderRow;
    this.headlinesSkeleton = headlinesSkeleton;
    this.headlinesSupport0 = headlinesSupport0;
    this.headlinesSupport1 = headlinesSupport1;
    this.headlinesSupport2 = headlinesSupport2;
    this.headlinesSupport3 = headlinesSupport3;
    this.heroBaseGradient = heroBaseGradient;
    this.heroBlueGlow = heroBlueGlow;
    this.heroBottomFade = heroBottomFade;
    this.heroClubColorsRow = heroClubColorsRow;
    this.heroColorsSwatches = heroColorsSwatches;
    this.heroDescriptionGuideline = heroDescriptionGuideline;
    this.heroDescriptionWrapper = heroDescriptionWrapper;
    this.heroEyebrowRow = heroEyebrowRow;
    this.heroGradientOverlay = heroGradientOverlay;
    this.heroNameAccent = heroNameAccent;
    this.heroOuterFade = heroOuterFade;
    this.heroPurpleGlow = heroPurpleGlow;
    this.heroTeamTint = heroTeamTint;
    this.hsvCompetitions = hsvCompetitions;
    this.hsvHonours = hsvHonours;
    this.ivAboutBadge = ivAboutBadge;
    this.ivAboutBanner = ivAboutBanner;
    this.ivHeroBackground = ivHeroBackground;
    this.ivNextAway = ivNextAway;
    this.ivNextHome = ivNextHome;
    this.ivTeamLogo = ivTeamLogo;
    this.ivVenueImage = ivVenueImage;
    this.liveBadge = liveBadge;
    this.llAboutCompetitions = llAboutCompetitions;
    this.llAboutMeta = llAboutMeta;
    this.llCompetitions = llCompetitions;
    this.llFormDots = llFormDots;
    this.llFormRow = llFormRow;
    this.llGallery = llGallery;
    this.llHonours = llHonours;
    this.llKits = llKits;
    this.llRealContent = llRealContent;
    this.llSquadSections = llSquadSections;
    this.llTeamMeta = llTeamMeta;
    this.llUpcomingFixtures = llUpcomingFixtures;
    this.llVenueCapacityRow = llVenueCapacityRow;
    this.pillGameToday = pillGameToday;
    this.pillGameTodayDot = pillGameTodayDot;
    this.pillLeagueShort = pillLeagueShort;
    this.pillStandingSummary = pillStandingSummary;
    this.quietDayCallout = quietDayCallout;
    this.recentGamesContainer = recentGamesContainer;
    this.recentGamesHeaderRow = recentGamesHeaderRow;
    this.rvRosterSpotlight = rvRosterSpotlight;
    this.rvStaff = rvStaff;
    this.scheduleHeaderRow = scheduleHeaderRow;
    this.scheduleRow = scheduleRow;
    this.scheduleScroll = scheduleScroll;
    this.scrollView = scrollView;
    this.sectionGallery = sectionGallery;
    this.sectionKits = sectionKits;
    this.shimmerContent = shimmerContent;
    this.spotlightHeaderRow = spotlightHeaderRow;
    this.tabAboutContent = tabAboutContent;
    this.tabFixturesContent = tabFixturesContent;
    this.tabOverviewContent = tabOverviewContent;
    this.teamDetailBadgeRow = teamDetailBadgeRow;
    this.teamDetailBadgesScroll = teamDetailBadgesScroll;
    this.teamHallOfFameSection = teamHallOfFameSection;
    this.teamHighlightsSection = teamHighlightsSection;
    this.topCrumbBar = topCrumbBar;
    this.tvAboutDescription = tvAboutDescription;
    this.tvAboutHeader = tvAboutHeader;
    this.tvAboutNickname = tvAboutNickname;
    this.tvAboutTeamCode = tvAboutTeamCode;
    this.tvAboutTeamName = tvAboutTeamName;
    this.tvCoachIcon = tvCoachIcon;
    this.tvCoachMeta = tvCoachMeta;
    this.tvCountdownDays = tvCountdownDays;
    this.tvCountdownHrs = tvCountdownHrs;
    this.tvCountdownMin = tvCountdownMin;
    this.tvCountdownSec = tvCountdownSec;
    this.tvCountry = tvCountry;
    this.tvCountryIcon = tvCountryIcon;
    this.tvCrumbTeamName = tvCrumbTeamName;
    this.tvFormStreak = tvFormStreak;
    this.tvFounded = tvFounded;
    this.tvFoundedIcon = tvFoundedIcon;
    this.tvHeadlinesHeader = tvHeadlinesHeader;
    this.tvHeadlinesMeta = tvHeadlinesMeta;
    this.tvHeroDescription = tvHeroDescription;
    this.tvHeroNickname = tvHeroNickname;
    this.tvHeroRecord = tvHeroRecord;
    this.tvHeroWinPct = tvHeroWinPct;
    this.tvHeroWinPctLabel = tvHeroWinPctLabel;
    this.tvHonoursHeader = tvHonoursHeader;
    this.tvKitsSeason = tvKitsSeason;
    this.tvLeagueName = tvLeagueName;
    this.tvLeagueSubtitle = tvLeagueSubtitle;
    this.tvNextAwayName = tvNextAwayName;
    this.tvNextHomeRole = tvNextHomeRole;
    this.tvNextMatchCountdown = tvNextMatchCountdown;
    this.tvNextMatchDate = tvNextMatchDate;
    this.tvNextMatchVenue = tvNextMatchVenue;
    this.tvQuietDayBody = tvQuietDayBody;
    this.tvQuietDayTitle = tvQuietDayTitle;
    this.tvRecentGamesHeader = tvRecentGamesHeader;
    this.tvRecentGamesLabel = tvRecentGamesLabel;
    this.tvRosterSpotlightHeader = tvRosterSpotlightHeader;
    this.tvRosterSpotlightMeta = tvRosterSpotlightMeta;
    this.tvStadium = tvStadium;
    this.tvStadiumIcon = tvStadiumIcon;
    this.tvStaffHeader = tvStaffHeader;
    this.tvTeamName = tvTeamName;
    this.tvUpcomingHeader = tvUpcomingHeader;
    this.tvVenueCapacity = tvVenueCapacity;
    this.tvVenueCity = tvVenueCity;
    this.tvVenueName = tvVenueName;
    // Final assignment. With every field final, the instance is complete when the constructor
    // returns, and no view can be swapped afterwards.
    this.vStaffSquadDivider = vStaffSquadDivider;
  }

  /**
   * Widens the FrameLayout from getRootView to View. Both return the stored rootView, so repeated
   * calls give the same object.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Typed FrameLayout because bind casts the root to that class before constructing the binding.
   */
  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  /**
   * Delegates to the three-argument overload with a null parent and no attach. With a null parent,
   * LayoutInflater cannot build LayoutParams from the root's layout_ attributes, so the root has
   * none until something adds it to a parent.
   */
  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true, inflation
   * runs first and then parent.addView throws NullPointerException before bind is reached.
   */
  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than
    // parent, and a non-null parent still supplies LayoutParams for it. With true, inflate would
    // return parent, and bind would search the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_team, parent, false);
    if (attachToParent) {
      // Adds the root as parent's last child before bind runs. If bind then throws, the inflated
      // view stays attached to parent.
      parent.addView(root);
    }
    // The result comes from bind, which throws when any required id is absent, so this method
    // never returns a partial binding.
    return bind(root);
  }

  /**
   * Binds an existing hierarchy whose top is the layout root. Each id goes through
   * ViewBindings.findChildViewById, which scans rootView's children in index order, calls
   * findViewById on each and returns the first non-null match. So a duplicated id binds to the
   * copy under the earliest child, and a rootView that is not a ViewGroup fails at the first id.
   */
  @NonNull
  public static ActivityTeamBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can still read the id of the
    // lookup that failed.
    int id;
    // break missingId skips the rest of the block, including the return, and lands on the error
    // path. The block cannot finish normally because it ends in a return.
    missingId: {
      // Each step sets id before searching, so at a break id holds exactly the id whose view was
      // not found.
      id = R.id.aboutBannerCard;
      // Casting null succeeds in Java, so a missing view reaches the null check below, while a
      // present view of the wrong class throws ClassCastException on this line instead.
      CardView aboutBannerCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (aboutBannerCard == null) {
        // The first failure wins: later ids are not searched, so the error names one missing view
        // even when several are absent. Remove that one and the next run may report the next.
        break missingId;
      }

      id = R.id.aboutBannerRow;
      LinearLayout aboutBannerRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aboutBannerRow == null) {
        break missingId;
      }

      id = R.id.aboutDescriptionRow;
      LinearLayout aboutDescriptionRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aboutDescriptionRow == null) {
        break missingId;
      }

      id = R.id.btnAboutReadMore;
      TextView btnAboutReadMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAboutReadMore == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      LinearLayout btnFollow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnFollowIcon;
      TextView btnFollowIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFollowIcon == null) {
        break missingId;
      }

      id = R.id.btnFollowLabel;
      TextView btnFollowLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFollowLabel == null) {
        break missingId;
      }

      id = R.id.cardAboutDescription;
      LinearLayout cardAboutDescription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardAboutDescription == null) {
        break missingId;
      }

      id = R.id.cardNextMatch;
      MaterialCardView cardNextMatch = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardNextMatch == null) {
        break missingId;
      }

      id = R.id.cardNextMatchWrapper;
      // Cast to the app's GradientFocusFrame. A layout tag of its superclass or an unrelated class
      // would throw here, not at the null check.
      GradientFocusFrame cardNextMatchWrapper = (GradientFocusFrame) ViewBindings.findChildViewById(rootView, id);
      if (cardNextMatchWrapper == null) {
        break missingId;
      }

      id = R.id.colCompetitions;
      LinearLayout colCompetitions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (colCompetitions == null) {
        break missingId;
      }

      id = R.id.colVenue;
      LinearLayout colVenue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (colVenue == null) {
        break missingId;
      }

      id = R.id.headlinesFeaturedSlot;
      FrameLayout headlinesFeaturedSlot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headlinesFeaturedSlot == null) {
        break missingId;
      }

      id = R.id.headlinesGrid;
      LinearLayout headlinesGrid = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headlinesGrid == null) {
        break missingId;
      }

      id = R.id.headlinesHeaderRow;
      LinearLayout headlinesHeaderRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headlinesHeaderRow == null) {
        break missingId;
      }

      id = R.id.headlinesSkeleton;
      // A ShimmerFrameLayout lookup. Any other FrameLayout at this id fails the cast even though
      // it looks alike in the layout.
      ShimmerFrameLayout headlinesSkeleton = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headlinesSkeleton == null) {
        break missingId;
      }

      id = R.id.headlinesSupport0;
      // If two views share R.id.headlinesSupport0, this returns the one under the earliest child
      // of rootView, and within that child the first hit of findViewById's search.
      FrameLayout headlinesSupport0 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headlinesSupport0 == null) {
        break missingId;
      }

      id = R.id.headlinesSupport1;
      FrameLayout headlinesSupport1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headlinesSupport1 == null) {
        break missingId;
      }

      id = R.id.headlinesSupport2;
      FrameLayout headlinesSupport2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headlinesSupport2 == null) {
        break missingId;
      }

      id = R.id.headlinesSupport3;
      FrameLayout headlinesSupport3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headlinesSupport3 == null) {
        break missingId;
      }

      id = R.id.heroBaseGradient;
      // No cast on plain View lookups, so only the null check can end bind here.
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

      id = R.id.heroClubColorsRow;
      LinearLayout heroClubColorsRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (heroClubColorsRow == null) {
        break missingId;
      }

      id = R.id.heroColorsSwatches;
      LinearLayout heroColorsSwatches = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (heroColorsSwatches == null) {
        break missingId;
      }

      id = R.id.heroDescriptionGuideline;
      // The Guideline takes part in the search like a normal view; a layout that drops it fails
      // bind even though it draws nothing itself.
      Guideline heroDescriptionGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (heroDescriptionGuideline == null) {
        break missingId;
      }

      id = R.id.heroDescriptionWrapper;
      FrameLayout heroDescriptionWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (heroDescriptionWrapper == null) {
        break missingId;
      }

      id = R.id.heroEyebrowRow;
      LinearLayout heroEyebrowRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (heroEyebrowRow == null) {
        break missingId;
      }

      id = R.id.heroGradientOverlay;
      View heroGradientOverlay = ViewBindings.findChildViewById(rootView, id);
      if (heroGradientOverlay == null) {
        break missingId;
      }

      id = R.id.heroNameAccent;
      View heroNameAccent = ViewBindings.findChildViewById(rootView, id);
      if (heroNameAccent == null) {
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

      id = R.id.heroTeamTint;
      View heroTeamTint = ViewBindings.findChildViewById(rootView, id);
      if (heroTeamTint == null) {
        break missingId;
      }

      id = R.id.hsvCompetitions;
      // First HorizontalScrollView lookup. A plain ScrollView at this id would fail the cast,
      // since neither class extends the other.
      HorizontalScrollView hsvCompetitions = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hsvCompetitions == null) {
        break missingId;
      }

      id = R.id.hsvHonours;
      HorizontalScrollView hsvHonours = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hsvHonours == null) {
        break missingId;
      }

      id = R.id.ivAboutBadge;
      ImageView ivAboutBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAboutBadge == null) {
        break missingId;
      }

      id = R.id.ivAboutBanner;
      ImageView ivAboutBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAboutBanner == null) {
        break missingId;
      }

      id = R.id.ivHeroBackground;
      ImageView ivHeroBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeroBackground == null) {
        break missingId;
      }

      id = R.id.ivNextAway;
      ImageView ivNextAway = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNextAway == null) {
        break missingId;
      }

      id = R.id.ivNextHome;
      ImageView ivNextHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNextHome == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivVenueImage;
      ImageView ivVenueImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVenueImage == null) {
        break missingId;
      }

      id = R.id.liveBadge;
      // TextView cast: any TextView subclass, such as a Button, would pass here as well.
      TextView liveBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveBadge == null) {
        break missingId;
      }

      id = R.id.llAboutCompetitions;
      LinearLayout llAboutCompetitions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAboutCompetitions == null) {
        break missingId;
      }

      id = R.id.llAboutMeta;
      LinearLayout llAboutMeta = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAboutMeta == null) {
        break missingId;
      }

      id = R.id.llCompetitions;
      LinearLayout llCompetitions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCompetitions == null) {
        break missingId;
      }

      id = R.id.llFormDots;
      LinearLayout llFormDots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFormDots == null) {
        break missingId;
      }

      id = R.id.llFormRow;
      LinearLayout llFormRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFormRow == null) {
        break missingId;
      }

      id = R.id.llGallery;
      LinearLayout llGallery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.llHonours;
      LinearLayout llHonours = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHonours == null) {
        break missingId;
      }

      id = R.id.llKits;
      LinearLayout llKits = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llKits == null) {
        break missingId;
      }

      id = R.id.llRealContent;
      // Found regardless of visibility, since findViewById matches by id only.
      LinearLayout llRealContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRealContent == null) {
        break missingId;
      }

      id = R.id.llSquadSections;
      LinearLayout llSquadSections = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSquadSections == null) {
        break missingId;
      }

      id = R.id.llTeamMeta;
      LinearLayout llTeamMeta = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTeamMeta == null) {
        break missingId;
      }

      id = R.id.llUpcomingFixtures;
      LinearLayout llUpcomingFixtures = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUpcomingFixtures == null) {
        break missingId;
      }

      id = R.id.llVenueCapacityRow;
      LinearLayout llVenueCapacityRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVenueCapacityRow == null) {
        break missingId;
      }

      id = R.id.pillGameToday;
      LinearLayout pillGameToday = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pillGameToday == null) {
        break missingId;
      }

      id = R.id.pillGameTodayDot;
      // Plain View again; only a missing id can fail this step.
      View pillGameTodayDot = ViewBindings.findChildViewById(rootView, id);
      if (pillGameTodayDot == null) {
        break missingId;
      }

      id = R.id.pillLeagueShort;
      TextView pillLeagueShort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pillLeagueShort == null) {
        break missingId;
      }

      id = R.id.pillStandingSummary;
      TextView pillStandingSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pillStandingSummary == null) {
        break missingId;
      }

      id = R.id.quietDayCallout;
      LinearLayout quietDayCallout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (quietDayCallout == null) {
        break missingId;
      }

      id = R.id.recentGamesContainer;
      LinearLayout recentGamesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recentGamesContainer == null) {
        break missingId;
      }

      id = R.id.recentGamesHeaderRow;
      LinearLayout recentGamesHeaderRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recentGamesHeaderRow == null) {
        break missingId;
      }

      id = R.id.rvRosterSpotlight;
      // A RecyclerView lookup; nothing here configures the result, it is only checked and kept.
      RecyclerView rvRosterSpotlight = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRosterSpotlight == null) {
        break missingId;
      }

      id = R.id.rvStaff;
      RecyclerView rvStaff = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStaff == null) {
        break missingId;
      }

      id = R.id.scheduleHeaderRow;
      LinearLayout scheduleHeaderRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scheduleHeaderRow == null) {
        break missingId;
      }

      id = R.id.scheduleRow;
      LinearLayout scheduleRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scheduleRow == null) {
        break missingId;
      }

      id = R.id.scheduleScroll;
      HorizontalScrollView scheduleScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleScroll == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Matches a descendant only: if the layout made this ScrollView the root itself,
      // findChildViewById would not find it and bind would report it missing.
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sectionGallery;
      LinearLayout sectionGallery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionGallery == null) {
        break missingId;
      }

      id = R.id.sectionKits;
      LinearLayout sectionKits = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionKits == null) {
        break missingId;
      }

      id = R.id.shimmerContent;
      // A second ShimmerFrameLayout lookup, checked independently of headlinesSkeleton.
      ShimmerFrameLayout shimmerContent = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerContent == null) {
        break missingId;
      }

      id = R.id.spotlightHeaderRow;
      LinearLayout spotlightHeaderRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (spotlightHeaderRow == null) {
        break missingId;
      }

      id = R.id.tabAboutContent;
      LinearLayout tabAboutContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabAboutContent == null) {
        break missingId;
      }

      id = R.id.tabFixturesContent;
      LinearLayout tabFixturesContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabFixturesContent == null) {
        break missingId;
      }

      id = R.id.tabOverviewContent;
      LinearLayout tabOverviewContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabOverviewContent == null) {
        break missingId;
      }

      id = R.id.teamDetailBadgeRow;
      LinearLayout teamDetailBadgeRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teamDetailBadgeRow == null) {
        break missingId;
      }

      id = R.id.teamDetailBadgesScroll;
      HorizontalScrollView teamDetailBadgesScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (teamDetailBadgesScroll == null) {
        break missingId;
      }

      id = R.id.teamHallOfFameSection;
      // A cast to an app class, so the layout must name HallOfFameSection or a subclass at this
      // id.
      HallOfFameSection teamHallOfFameSection = (HallOfFameSection) ViewBindings.findChildViewById(rootView, id);
      if (teamHallOfFameSection == null) {
        break missingId;
      }

      id = R.id.teamHighlightsSection;
      // Same rule as the hall-of-fame lookup, for HighlightsSection.
      HighlightsSection teamHighlightsSection = (HighlightsSection) ViewBindings.findChildViewById(rootView, id);
      if (teamHighlightsSection == null) {
        break missingId;
      }

      id = R.id.topCrumbBar;
      LinearLayout topCrumbBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topCrumbBar == null) {
        break missingId;
      }

      id = R.id.tvAboutDescription;
      TextView tvAboutDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDescription == null) {
        break missingId;
      }

      id = R.id.tvAboutHeader;
      TextView tvAboutHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAboutHeader == null) {
        break missingId;
      }

      id = R.id.tvAboutNickname;
      TextView tvAboutNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAboutNickname == null) {
        break missingId;
      }

      id = R.id.tvAboutTeamCode;
      TextView tvAboutTeamCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTeamCode == null) {
        break missingId;
      }

      id = R.id.tvAboutTeamName;
      TextView tvAboutTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTeamName == null) {
        break missingId;
      }

      id = R.id.tvCoachIcon;
      TextView tvCoachIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoachIcon == null) {
        break missingId;
      }

      id = R.id.tvCoachMeta;
      TextView tvCoachMeta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoachMeta == null) {
        break missingId;
      }

      id = R.id.tvCountdownDays;
      // The four countdown lookups run in name order, Days, Hrs, Min, Sec, so a layout missing
      // both Min and Sec reports only Min.
      TextView tvCountdownDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownDays == null) {
        break missingId;
      }

      id = R.id.tvCountdownHrs;
      TextView tvCountdownHrs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownHrs == null) {
        break missingId;
      }

      id = R.id.tvCountdownMin;
      TextView tvCountdownMin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownMin == null) {
        break missingId;
      }

      id = R.id.tvCountdownSec;
      TextView tvCountdownSec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownSec == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryIcon;
      TextView tvCountryIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryIcon == null) {
        break missingId;
      }

      id = R.id.tvCrumbTeamName;
      TextView tvCrumbTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCrumbTeamName == null) {
        break missingId;
      }

      id = R.id.tvFormStreak;
      TextView tvFormStreak = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFormStreak == null) {
        break missingId;
      }

      id = R.id.tvFounded;
      TextView tvFounded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFounded == null) {
        break missingId;
      }

      id = R.id.tvFoundedIcon;
      TextView tvFoundedIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFoundedIcon == null) {
        break missingId;
      }

      id = R.id.tvHeadlinesHeader;
      TextView tvHeadlinesHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadlinesHeader == null) {
        break missingId;
      }

      id = R.id.tvHeadlinesMeta;
      TextView tvHeadlinesMeta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadlinesMeta == null) {
        break missingId;
      }

      id = R.id.tvHeroDescription;
      TextView tvHeroDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeroDescription == null) {
        break missingId;
      }

      id = R.id.tvHeroNickname;
      TextView tvHeroNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeroNickname == null) {
        break missingId;
      }

      id = R.id.tvHeroRecord;
      TextView tvHeroRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeroRecord == null) {
        break missingId;
      }

      id = R.id.tvHeroWinPct;
      // A TextView cast like the others in the tv group; the tv prefix itself plays no part in the
      // check.
      TextView tvHeroWinPct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeroWinPct == null) {
        break missingId;
      }

      id = R.id.tvHeroWinPctLabel;
      TextView tvHeroWinPctLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeroWinPctLabel == null) {
        break missingId;
      }

      id = R.id.tvHonoursHeader;
      TextView tvHonoursHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHonoursHeader == null) {
        break missingId;
      }

      id = R.id.tvKitsSeason;
      TextView tvKitsSeason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKitsSeason == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      TextView tvLeagueName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvLeagueSubtitle;
      TextView tvLeagueSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueSubtitle == null) {
        break missingId;
      }

      id = R.id.tvNextAwayName;
      TextView tvNextAwayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextAwayName == null) {
        break missingId;
      }

      id = R.id.tvNextHomeRole;
      TextView tvNextHomeRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextHomeRole == null) {
        break missingId;
      }

      id = R.id.tvNextMatchCountdown;
      TextView tvNextMatchCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextMatchCountdown == null) {
        break missingId;
      }

      id = R.id.tvNextMatchDate;
      TextView tvNextMatchDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextMatchDate == null) {
        break missingId;
      }

      id = R.id.tvNextMatchVenue;
      TextView tvNextMatchVenue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextMatchVenue == null) {
        break missingId;
      }

      id = R.id.tvQuietDayBody;
      TextView tvQuietDayBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuietDayBody == null) {
        break missingId;
      }

      id = R.id.tvQuietDayTitle;
      TextView tvQuietDayTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuietDayTitle == null) {
        break missingId;
      }

      id = R.id.tvRecentGamesHeader;
      TextView tvRecentGamesHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecentGamesHeader == null) {
        break missingId;
      }

      id = R.id.tvRecentGamesLabel;
      TextView tvRecentGamesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecentGamesLabel == null) {
        break missingId;
      }

      id = R.id.tvRosterSpotlightHeader;
      TextView tvRosterSpotlightHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRosterSpotlightHeader == null) {
        break missingId;
      }

      id = R.id.tvRosterSpotlightMeta;
      TextView tvRosterSpotlightMeta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRosterSpotlightMeta == null) {
        break missingId;
      }

      id = R.id.tvStadium;
      TextView tvStadium = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStadium == null) {
        break missingId;
      }

      id = R.id.tvStadiumIcon;
      TextView tvStadiumIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStadiumIcon == null) {
        break missingId;
      }

      id = R.id.tvStaffHeader;
      TextView tvStaffHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStaffHeader == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      // A lookup by its own id; like every other step it fails alone, and the message names this
      // one id.
      TextView tvTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvUpcomingHeader;
      TextView tvUpcomingHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingHeader == null) {
        break missingId;
      }

      id = R.id.tvVenueCapacity;
      TextView tvVenueCapacity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVenueCapacity == null) {
        break missingId;
      }

      id = R.id.tvVenueCity;
      TextView tvVenueCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVenueCity == null) {
        break missingId;
      }

      id = R.id.tvVenueName;
      TextView tvVenueName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVenueName == null) {
        break missingId;
      }

      id = R.id.vStaffSquadDivider;
      // Last lookup. Reaching the return below means every id in the list was found.
      View vStaffSquadDivider = ViewBindings.findChildViewById(rootView, id);
      if (vStaffSquadDivider == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout only now, after all lookups succeed, so a root of another
      // class throws ClassCastException here rather than the missing-view exception. Arguments
      // must follow the constructor's parameter order. Type checking catches a swap only between
      // different types, so two adjacent TextViews swapped would bind silently to the wrong
      // fields.
      return new ActivityTeamBinding((FrameLayout) rootView, aboutBannerCard, aboutBannerRow,
          aboutDescriptionRow, btnAboutReadMore, btnFollow, btnFollowIcon, btnFollowLabel,
          cardAboutDescription, cardNextMatch, cardNextMatchWrapper, colCompetitions, colVenue,
          headlinesFeaturedSlot, headlinesGrid, headlinesHeaderRow, headlinesSkeleton,
          headlinesSupport0, headlinesSupport1, headlinesSupport2, headlinesSupport3, heroBaseGradient,
          heroBlueGlow, heroBottomFade, heroClubColorsRow, heroColorsSwatches,
          heroDescriptionGuideline, heroDescriptionWrapper, heroEyebrowRow, heroGradientOverlay,
          heroNameAccent, heroOuterFade, heroPurpleGlow, heroTeamTint, hsvCompetitions, hsvHonours,
          ivAboutBadge, ivAboutBanner, ivHeroBackground, ivNextAway, ivNextHome, ivTeamLogo,
          ivVenueImage, liveBadge, llAboutCompetitions, llAboutMeta, llCompetitions, llFormDots,
          llFormRow, llGallery, llHonours, llKits, llRealContent, llSquadSections, llTeamMeta,
          llUpcomingFixtures, llVenueCapacityRow, pillGameToday, pillGameTodayDot, pillLeagueShort,
          pillStandingSummary, quietDayCallout, recentGamesContainer, recentGamesHeaderRow,
          rvRosterSpotlight, rvStaff, scheduleHeaderRow, scheduleRow, scheduleScroll, scrollView,
          sectionGallery, sectionKits, shimmerContent, spotlightHeaderRow, tabAboutContent,
          tabFixturesContent, tabOverviewContent, teamDetailBadgeRow, teamDetailBadgesScroll,
          teamHallOfFameSection, teamHighlightsSection, topCrumbBar, tvAboutDescription,
          tvAboutHeader, tvAboutNickname, tvAboutTeamCode, tvAboutTeamName, tvCoachIcon, tvCoachMeta,
          tvCountdownDays, tvCountdownHrs, tvCountdownMin, tvCountdownSec, tvCountry, tvCountryIcon,
          tvCrumbTeamName, tvFormStreak, tvFounded, tvFoundedIcon, tvHeadlinesHeader, tvHeadlinesMeta,
          tvHeroDescription, tvHeroNickname, tvHeroRecord, tvHeroWinPct, tvHeroWinPctLabel,
          tvHonoursHeader, tvKitsSeason, tvLeagueName, tvLeagueSubtitle, tvNextAwayName,
          tvNextHomeRole, tvNextMatchCountdown, tvNextMatchDate, tvNextMatchVenue, tvQuietDayBody,
          tvQuietDayTitle, tvRecentGamesHeader, tvRecentGamesLabel, tvRosterSpotlightHeader,
          tvRosterSpotlightMeta, tvStadium, tvStadiumIcon, tvStaffHeader, tvTeamName,
          tvUpcomingHeader, tvVenueCapacity, tvVenueCity, tvVenueName, vStaffSquadDivider);
    }
    // Reached only through a break, so id is always one of the R.id values assigned
    // above. The readable name comes from the resources of the root's context. An id that the
    // resources do not know would make getResourceName throw Resources.NotFoundException instead
    // of producing this message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches it, so it leaves bind and any inflate call that led here. The
    // message ends with the name from getResourceName, in package:type/entry form, such as an
    // entry ending in id/tvVenueName when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
