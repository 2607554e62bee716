/*
 * Gives typed access to the views of the activity_game_detail layout, so callers reach each
 * section, tab container and text view through a final field instead of looking ids up themselves.
 * The inflate overloads inflate the layout and pass its root to bind, and bind can also be called
 * on a tree that is already inflated. bind looks up each required id in turn and wraps three
 * sub-trees in their own binding classes. It throws a NullPointerException naming the first id it
 * cannot find, so no binding with a null field is ever returned.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.gamedetail.components.HeadToHeadSection;
import app.fenvarex.player.ui.sports.gamedetail.components.HighlightsSection;
import app.fenvarex.player.ui.sports.gamedetail.components.LiveChannelsSection;
import app.fenvarex.player.ui.sports.gamedetail.components.MatchStatsSection;
import app.fenvarex.player.ui.sports.gamedetail.components.MomentumSection;
import app.fenvarex.player.ui.sports.gamedetail.components.PlayingOnSection;
import app.fenvarex.player.ui.sports.gamedetail.components.TimelineSection;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityGameDetailBinding {
  /**
   * Exposed only through getRoot; bind casts the root it is given to FrameLayout, so the layout's
   * top element must be one.
   */
  private final FrameLayout rootView;

  public final HeadToHeadSection headToHeadSection;

  /**
   * Holds a nested binding rather than a View: bind finds the header view by id and wraps it with
   * GameDetailHeroHeaderBinding.bind, so its inner views are reached through this object.
   */
  public final GameDetailHeroHeaderBinding heroHeader;

  /**
   * Like heroHeader, a nested binding built from the view found under its own id, here through
   * GameDetailHeroGolfBinding.bind.
   */
  public final GameDetailHeroGolfBinding heroHeaderGolf;

  public final HighlightsSection highlightsSection;

  public final ImageView ivBackground;

  public final LiveChannelsSection liveChannelsSection;

  /**
   * Each field ending in Preview, here and below, is a separate instance of the same section type
   * as its partner field, looked up under its own id, so the layout must define both for bind to
   * succeed.
   */
  public final LiveChannelsSection liveChannelsSectionPreview;

  public final MatchStatsSection matchStatsSection;

  public final MatchStatsSection matchStatsSectionPreview;

  public final MomentumSection momentumSection;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  public final View pageBlendOverlay;

  public final PlayingOnSection playingOnSection;

  public final PlayingOnSection playingOnSectionPreview;

  public final ScrollView scrollView;

  /**
   * Required like every other field here, so bind fails if the layout lacks the shimmer container.
   */
  public final ShimmerFrameLayout shimmerView;

  public final LiveChannelsSection suggestedChannelsSection;

  public final LiveChannelsSection suggestedChannelsSectionPreview;

  /**
   * Nested binding for the tab bar, created in bind from the view found under the tabBar id.
   */
  public final ViewGameDetailTabbarBinding tabBar;

  /**
   * Looked up by id like the five tabContent LinearLayouts that follow; the binding keeps them as
   * separate fields and does not record how they nest in the layout.
   */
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
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor just stores them.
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
   * With no parent, the root is neither attached nor given layout params generated by a container.
   */
  public static ActivityGameDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGameDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false while still passing parent, so the parent can supply
    // layout params for the root and inflate returns the root itself rather than the parent;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_game_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException; the view is added before bind runs, so a failed bind leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in field order and returns a binding only when every lookup succeeds.
   * Later ids are not checked after a miss, so a layout lacking both tabBar and tvMetaRow reports
   * only tabBar. rootView must be a FrameLayout, or the final cast throws ClassCastException after
   * all lookups pass.
   */
  public static ActivityGameDetailBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.headToHeadSection;
      // findChildViewById searches the views below rootView and returns null when none matches;
      // the generic result is cast to the local's type, so a view of another class under this id
      // throws ClassCastException.
      HeadToHeadSection headToHeadSection = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadSection == null) {
        break missingId;
      }

      id = R.id.heroHeader;
      // Found as a plain View because it is the root of a nested layout; the null check runs
      // before the nested bind so that a missing header is reported under heroHeader.
      View heroHeader = ViewBindings.findChildViewById(rootView, id);
      if (heroHeader == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind with the found view as its root; whatever that
      // call does happens before the remaining ids here are checked.
      GameDetailHeroHeaderBinding binding_heroHeader = GameDetailHeroHeaderBinding.bind(heroHeader);

      id = R.id.heroHeaderGolf;
      View heroHeaderGolf = ViewBindings.findChildViewById(rootView, id);
      if (heroHeaderGolf == null) {
        break missingId;
      }
      GameDetailHeroGolfBinding binding_heroHeaderGolf = GameDetailHeroGolfBinding.bind(heroHeaderGolf);

      id = R.id.highlightsSection;
      HighlightsSection highlightsSection = ViewBindings.findChildViewById(rootView, id);
      if (highlightsSection == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.liveChannelsSection;
      LiveChannelsSection liveChannelsSection = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelsSection == null) {
        break missingId;
      }

      id = R.id.liveChannelsSectionPreview;
      LiveChannelsSection liveChannelsSectionPreview = ViewBindings.findChildViewById(rootView, id);
      if (liveChannelsSectionPreview == null) {
        break missingId;
      }

      id = R.id.matchStatsSection;
      MatchStatsSection matchStatsSection = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsSection == null) {
        break missingId;
      }

      id = R.id.matchStatsSectionPreview;
      MatchStatsSection matchStatsSectionPreview = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsSectionPreview == null) {
        break missingId;
      }

      id = R.id.momentumSection;
      MomentumSection momentumSection = ViewBindings.findChildViewById(rootView, id);
      if (momentumSection == null) {
        break missingId;
      }

      // Looked up as View, matching the field type, so any view class under this id satisfies the
      // lookup.
      id = R.id.pageBlendOverlay;
      View pageBlendOverlay = ViewBindings.findChildViewById(rootView, id);
      if (pageBlendOverlay == null) {
        break missingId;
      }

      id = R.id.playingOnSection;
      PlayingOnSection playingOnSection = ViewBindings.findChildViewById(rootView, id);
      if (playingOnSection == null) {
        break missingId;
      }

      id = R.id.playingOnSectionPreview;
      PlayingOnSection playingOnSectionPreview = ViewBindings.findChildViewById(rootView, id);
      if (playingOnSectionPreview == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.suggestedChannelsSection;
      LiveChannelsSection suggestedChannelsSection = ViewBindings.findChildViewById(rootView, id);
      if (suggestedChannelsSection == null) {
        break missingId;
      }

      id = R.id.suggestedChannelsSectionPreview;
      LiveChannelsSection suggestedChannelsSectionPreview = ViewBindings.findChildViewById(rootView, id);
      if (suggestedChannelsSectionPreview == null) {
        break missingId;
      }

      id = R.id.tabBar;
      View tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }
      ViewGameDetailTabbarBinding binding_tabBar = ViewGameDetailTabbarBinding.bind(tabBar);

      id = R.id.tabContent;
      FrameLayout tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.tabContentChannels;
      LinearLayout tabContentChannels = ViewBindings.findChildViewById(rootView, id);
      if (tabContentChannels == null) {
        break missingId;
      }

      id = R.id.tabContentH2H;
      LinearLayout tabContentH2H = ViewBindings.findChildViewById(rootView, id);
      if (tabContentH2H == null) {
        break missingId;
      }

      id = R.id.tabContentOverview;
      LinearLayout tabContentOverview = ViewBindings.findChildViewById(rootView, id);
      if (tabContentOverview == null) {
        break missingId;
      }

      id = R.id.tabContentStats;
      LinearLayout tabContentStats = ViewBindings.findChildViewById(rootView, id);
      if (tabContentStats == null) {
        break missingId;
      }

      id = R.id.tabContentTimeline;
      LinearLayout tabContentTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tabContentTimeline == null) {
        break missingId;
      }

      id = R.id.timelineSection;
      TimelineSection timelineSection = ViewBindings.findChildViewById(rootView, id);
      if (timelineSection == null) {
        break missingId;
      }

      id = R.id.timelineSectionPreview;
      TimelineSection timelineSectionPreview = ViewBindings.findChildViewById(rootView, id);
      if (timelineSectionPreview == null) {
        break missingId;
      }

      id = R.id.tvH2HEmpty;
      TextView tvH2HEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvH2HEmpty == null) {
        break missingId;
      }

      id = R.id.tvMetaRow;
      TextView tvMetaRow = ViewBindings.findChildViewById(rootView, id);
      if (tvMetaRow == null) {
        break missingId;
      }

      id = R.id.tvStatsEmpty;
      TextView tvStatsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvStatsEmpty == null) {
        break missingId;
      }

      id = R.id.tvTimelineEmpty;
      TextView tvTimelineEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineEmpty == null) {
        break missingId;
      }

      // Reached only when all thirty lookups passed; the cast to FrameLayout is the one check not
      // covered by the labelled block.
      return new ActivityGameDetailBinding((FrameLayout) rootView, headToHeadSection,
          binding_heroHeader, binding_heroHeaderGolf, highlightsSection, ivBackground,
          liveChannelsSection, liveChannelsSectionPreview, matchStatsSection,
          matchStatsSectionPreview, momentumSection, pageBlendOverlay, playingOnSection,
          playingOnSectionPreview, scrollView, shimmerView, suggestedChannelsSection,
          suggestedChannelsSectionPreview, binding_tabBar, tabContent, tabContentChannels,
          tabContentH2H, tabContentOverview, tabContentStats, tabContentTimeline, timelineSection,
          timelineSectionPreview, tvH2HEmpty, tvMetaRow, tvStatsEmpty, tvTimelineEmpty);
    }
    // id still holds the lookup that failed, and getResourceName turns it into package:type/entry
    // form, ending in id/tabBar for the tab bar, so the message names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
