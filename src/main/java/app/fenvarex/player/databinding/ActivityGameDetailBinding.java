package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.leanback.widget.E_2;

import app.fenvarex.player.AppResources;
import app.fenvarex.player.ui.sports.gamedetail.components.HeadToHeadSection;
import app.fenvarex.player.ui.sports.gamedetail.components.HighlightsSection;
import app.fenvarex.player.ui.sports.gamedetail.components.LiveChannelsSection;
import app.fenvarex.player.ui.sports.gamedetail.components.MatchStatsSection;
import app.fenvarex.player.ui.sports.gamedetail.components.MomentumSection;
import app.fenvarex.player.ui.sports.gamedetail.components.PlayingOnSection;
import app.fenvarex.player.ui.sports.gamedetail.components.TimelineSection;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds references to the views of the game detail layout that bind() requires. They are resolved
 * once at bind time. Every field is final and non-null once construction succeeds.
 */
public final class ActivityGameDetailBinding {
  /**
   * The layout root is kept private and exposed only through getRoot().
   */
  private final FrameLayout rootView;

  public final HeadToHeadSection headToHeadSection;

  /**
   * Included layouts are held as their own binding objects, not as raw views. Their children are
   * reached through heroHeader, heroHeaderGolf and tabBar.
   */
  public final GameDetailHeroHeaderBinding heroHeader;

  public final GameDetailHeroGolfBinding heroHeaderGolf;

  public final HighlightsSection highlightsSection;

  public final ImageView ivBackground;

  public final LiveChannelsSection liveChannelsSection;

  /**
   * Each preview variant is a separate view from its full section. bind() requires both, so
   * removing either from the layout makes binding fail.
   */
  public final LiveChannelsSection liveChannelsSectionPreview;

  public final MatchStatsSection matchStatsSection;

  public final MatchStatsSection matchStatsSectionPreview;

  public final MomentumSection momentumSection;

  public final View pageBlendOverlay;

  public final PlayingOnSection playingOnSection;

  public final PlayingOnSection playingOnSectionPreview;

  public final ScrollView scrollView;

  public final ShimmerFrameLayout shimmerView;

  public final LiveChannelsSection suggestedChannelsSection;

  public final LiveChannelsSection suggestedChannelsSectionPreview;

  public final ViewGameDetailTabbarBinding tabBar;

  public final FrameLayout tabContent;

  public final LinearLayout tabContentChannels;

  public final LinearLayout tabContentH2H;

  public final LinearLayout tabContentOverview;

  public final LinearLayout tabContentStats;

  public final LinearLayout tabContentTimeline;

  public final TimelineSection timelineSection;

  public final TimelineSection timelineSectionPreview;

  public final TextView tvH2HEmpty;

  public final TextView tvMetaRow;

  public final TextView tvStatsEmpty;

  public final TextView tvTimelineEmpty;

  /**
   * Private, so instances come only from bind(), which never passes a null argument.
   */
  private ActivityGameDetailBinding(FrameLayout rootView,
      HeadToHeadSection headToHeadSection,
      GameDetailHeroHeaderBinding heroHeader,
      GameDetailHeroGolfBinding heroHeaderGolf,
      HighlightsSection highlightsSection, ImageView ivBackground,
      LiveChannelsSection liveChannelsSection,
      LiveChannelsSection liveChannelsSectionPreview,
      MatchStatsSection matchStatsSection,
      MatchStatsSection matchStatsSectionPreview,
      MomentumSection momentumSection, View pageBlendOverlay,
      PlayingOnSection playingOnSection,
      PlayingOnSection playingOnSectionPreview, ScrollView scrollView,
      ShimmerFrameLayout shimmerView,
      LiveChannelsSection suggestedChannelsSection,
      LiveChannelsSection suggestedChannelsSectionPreview,
      ViewGameDetailTabbarBinding tabBar, FrameLayout tabContent,
      LinearLayout tabContentChannels, LinearLayout tabContentH2H,
      LinearLayout tabContentOverview, LinearLayout tabContentStats,
      LinearLayout tabContentTimeline, TimelineSection timelineSection,
      TimelineSection timelineSectionPreview, TextView tvH2HEmpty,
      TextView tvMetaRow, TextView tvStatsEmpty,
      TextView tvTimelineEmpty) {
    this.rootView = rootView;
    this.headToHeadSection = headToHeadSection;
    this.heroHeader = heroHeader;
    this.heroHeaderGolf = heroHeaderGolf;
    this.highlightsSection = highlightsSection;
    this.ivBackground = ivBackground;
    this.liveChannelsSection = liveChannelsSection;
    this.liveChannelsSectionPreview = liveChannelsSectionPreview;
    this.matchStatsSection = matchStatsSection;
    this.matchStatsSectionPreview = matchStatsSectionPreview;
    this.momentumSection = momentumSection;
    this.pageBlendOverlay = pageBlendOverlay;
    this.playingOnSection = playingOnSection;
    this.playingOnSectionPreview = playingOnSectionPreview;
    this.scrollView = scrollView;
    this.shimmerView = shimmerView;
    this.suggestedChannelsSection = suggestedChannelsSection;
    this.suggestedChannelsSectionPreview = suggestedChannelsSectionPreview;
    this.tabBar = tabBar;
    this.tabContent = tabContent;
    this.tabContentChannels = tabContentChannels;
    this.tabContentH2H = tabContentH2H;
    this.tabContentOverview = tabContentOverview;
    this.tabContentStats = tabContentStats;
    this.tabContentTimeline = tabContentTimeline;
    this.timelineSection = timelineSection;
    this.timelineSectionPreview = timelineSectionPreview;
    this.tvH2HEmpty = tvH2HEmpty;
    this.tvMetaRow = tvMetaRow;
    this.tvStatsEmpty = tvStatsEmpty;
    this.tvTimelineEmpty = tvTimelineEmpty;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not resolved against any parent.
   */
  public static ActivityGameDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGameDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards. Passing true here would make the inflater
    // return the parent instead of the layout root, and bind() would search the wrong view.
    View root = inflater.inflate(AppResources.layout.activity_game_detail, parent, false);
    // If attachToParent is true and parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on an already inflated tree. Required views are looked up in a fixed order, and the
   * first absent one stops binding. Later ids are not checked, so the error names only that first
   * id.
   */
  public static ActivityGameDetailBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = AppResources.id.headToHeadSection;
      HeadToHeadSection headToHeadSection = E_2.j(rootView, id);
      if (headToHeadSection == null) {
        break missingId;
      }

      id = AppResources.id.heroHeader;
      View heroHeader = E_2.j(rootView, id);
      if (heroHeader == null) {
        break missingId;
      }
      // Included layouts are bound as they are reached. A view missing inside an include fails
      // with that binding's own error before the remaining ids of this layout are checked.
      GameDetailHeroHeaderBinding binding_heroHeader = GameDetailHeroHeaderBinding.bind(heroHeader);

      id = AppResources.id.heroHeaderGolf;
      View heroHeaderGolf = E_2.j(rootView, id);
      if (heroHeaderGolf == null) {
        break missingId;
      }
      GameDetailHeroGolfBinding binding_heroHeaderGolf = GameDetailHeroGolfBinding.bind(heroHeaderGolf);

      id = AppResources.id.highlightsSection;
      HighlightsSection highlightsSection = E_2.j(rootView, id);
      if (highlightsSection == null) {
        break missingId;
      }

      id = AppResources.id.ivBackground;
      ImageView ivBackground = E_2.j(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = AppResources.id.liveChannelsSection;
      LiveChannelsSection liveChannelsSection = E_2.j(rootView, id);
      if (liveChannelsSection == null) {
        break missingId;
      }

      id = AppResources.id.liveChannelsSectionPreview;
      LiveChannelsSection liveChannelsSectionPreview = E_2.j(rootView, id);
      if (liveChannelsSectionPreview == null) {
        break missingId;
      }

      id = AppResources.id.matchStatsSection;
      MatchStatsSection matchStatsSection = E_2.j(rootView, id);
      if (matchStatsSection == null) {
        break missingId;
      }

      id = AppResources.id.matchStatsSectionPreview;
      MatchStatsSection matchStatsSectionPreview = E_2.j(rootView, id);
      if (matchStatsSectionPreview == null) {
        break missingId;
      }

      id = AppResources.id.momentumSection;
      MomentumSection momentumSection = E_2.j(rootView, id);
      if (momentumSection == null) {
        break missingId;
      }

      id = AppResources.id.pageBlendOverlay;
      View pageBlendOverlay = E_2.j(rootView, id);
      if (pageBlendOverlay == null) {
        break missingId;
      }

      id = AppResources.id.playingOnSection;
      PlayingOnSection playingOnSection = E_2.j(rootView, id);
      if (playingOnSection == null) {
        break missingId;
      }

      id = AppResources.id.playingOnSectionPreview;
      PlayingOnSection playingOnSectionPreview = E_2.j(rootView, id);
      if (playingOnSectionPreview == null) {
        break missingId;
      }

      id = AppResources.id.scrollView;
      ScrollView scrollView = E_2.j(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.id.shimmerView;
      ShimmerFrameLayout shimmerView = E_2.j(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = AppResources.id.suggestedChannelsSection;
      LiveChannelsSection suggestedChannelsSection = E_2.j(rootView, id);
      if (suggestedChannelsSection == null) {
        break missingId;
      }

      id = AppResources.id.suggestedChannelsSectionPreview;
      LiveChannelsSection suggestedChannelsSectionPreview = E_2.j(rootView, id);
      if (suggestedChannelsSectionPreview == null) {
        break missingId;
      }

      id = AppResources.id.tabBar;
      View tabBar = E_2.j(rootView, id);
      if (tabBar == null) {
        break missingId;
      }
      ViewGameDetailTabbarBinding binding_tabBar = ViewGameDetailTabbarBinding.bind(tabBar);

      id = AppResources.id.tabContent;
      FrameLayout tabContent = E_2.j(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = AppResources.id.tabContentChannels;
      LinearLayout tabContentChannels = E_2.j(rootView, id);
      if (tabContentChannels == null) {
        break missingId;
      }

      id = AppResources.id.tabContentH2H;
      LinearLayout tabContentH2H = E_2.j(rootView, id);
      if (tabContentH2H == null) {
        break missingId;
      }

      id = AppResources.id.tabContentOverview;
      LinearLayout tabContentOverview = E_2.j(rootView, id);
      if (tabContentOverview == null) {
        break missingId;
      }

      id = AppResources.id.tabContentStats;
      LinearLayout tabContentStats = E_2.j(rootView, id);
      if (tabContentStats == null) {
        break missingId;
      }

      id = AppResources.id.tabContentTimeline;
      LinearLayout tabContentTimeline = E_2.j(rootView, id);
      if (tabContentTimeline == null) {
        break missingId;
      }

      id = AppResources.id.timelineSection;
      TimelineSection timelineSection = E_2.j(rootView, id);
      if (timelineSection == null) {
        break missingId;
      }

      id = AppResources.id.timelineSectionPreview;
      TimelineSection timelineSectionPreview = E_2.j(rootView, id);
      if (timelineSectionPreview == null) {
        break missingId;
      }

      id = AppResources.id.tvH2HEmpty;
      TextView tvH2HEmpty = E_2.j(rootView, id);
      if (tvH2HEmpty == null) {
        break missingId;
      }

      id = AppResources.id.tvMetaRow;
      TextView tvMetaRow = E_2.j(rootView, id);
      if (tvMetaRow == null) {
        break missingId;
      }

      id = AppResources.id.tvStatsEmpty;
      TextView tvStatsEmpty = E_2.j(rootView, id);
      if (tvStatsEmpty == null) {
        break missingId;
      }

      id = AppResources.id.tvTimelineEmpty;
      TextView tvTimelineEmpty = E_2.j(rootView, id);
      if (tvTimelineEmpty == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup succeeds. A root of another type fails
      // with a ClassCastException rather than the missing-view message.
      return new ActivityGameDetailBinding((FrameLayout) rootView, headToHeadSection,
          binding_heroHeader, binding_heroHeaderGolf, highlightsSection, ivBackground,
          liveChannelsSection, liveChannelsSectionPreview, matchStatsSection,
          matchStatsSectionPreview, momentumSection, pageBlendOverlay, playingOnSection,
          playingOnSectionPreview, scrollView, shimmerView, suggestedChannelsSection,
          suggestedChannelsSectionPreview, binding_tabBar, tabContent, tabContentChannels,
          tabContentH2H, tabContentOverview, tabContentStats, tabContentTimeline, timelineSection,
          timelineSectionPreview, tvH2HEmpty, tvMetaRow, tvStatsEmpty, tvTimelineEmpty);
    }
    // This line is reached only by break, so id still holds the value that was not found.
    // getResourceName turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent required view surfaces to callers as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
