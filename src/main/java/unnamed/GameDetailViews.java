/*
 * Holds the views of a game detail layout as one ViewBinding, so callers reach each section
 * through a typed field. getRoot returns the FrameLayout passed first. The constructor only stores
 * its thirty arguments; it does no inflation, no lookup and no null checks.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.fenvarex.player.ui.sports.gamedetail.components.HeadToHeadSection;
import app.fenvarex.player.ui.sports.gamedetail.components.HighlightsSection;
import app.fenvarex.player.ui.sports.gamedetail.components.LiveChannelsSection;
import app.fenvarex.player.ui.sports.gamedetail.components.MatchStatsSection;
import app.fenvarex.player.ui.sports.gamedetail.components.MomentumSection;
import app.fenvarex.player.ui.sports.gamedetail.components.PlayingOnSection;
import app.fenvarex.player.ui.sports.gamedetail.components.TimelineSection;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class GameDetailViews implements ViewBinding {
   public final FrameLayout root;
   public final HeadToHeadSection headToHead;
   /**
    * header is itself a binding object, not a view, and its views are reached through it.
    */
   public final MatchCardBinding header;
   /**
    * scoreCard and scoreCardSecondary are nested ViewBindingHolder objects, not views.
    */
   public final ViewBindingHolder scoreCard;
   public final HighlightsSection highlights;
   public final ImageView teamLogo;
   /**
    * The home/away, top/bottom and primary/secondary pairs share a type, so only the field name
    * tells the two apart.
    */
   public final LiveChannelsSection liveChannelsHome;
   public final LiveChannelsSection liveChannelsAway;
   public final MatchStatsSection matchStatsHome;
   public final MatchStatsSection matchStatsAway;
   public final MomentumSection momentum;
   public final View spacer;
   public final PlayingOnSection playingOnPrimary;
   public final PlayingOnSection playingOnSecondary;
   public final ScrollView scrollView;
   /**
    * A container from Facebook's Shimmer library; nothing here starts or stops its animation.
    */
   public final ShimmerFrameLayout shimmerLoading;
   public final LiveChannelsSection liveChannelsTop;
   public final LiveChannelsSection liveChannelsBottom;
   public final ViewBindingHolder scoreCardSecondary;
   public final LinearLayout containerOne;
   public final LinearLayout containerTwo;
   public final LinearLayout containerThree;
   public final LinearLayout containerFour;
   public final LinearLayout containerFive;
   public final TimelineSection timelineHome;
   public final TimelineSection timelineAway;
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView statusText;
   public final TextView scoreText;

   /**
    * The arguments are positional and many share a type: four LiveChannelsSection, five
    * LinearLayout, four TextView and pairs of others. Swapping two of the same type still compiles
    * and silently wires the wrong view to a field.
    */
   public GameDetailViews(final FrameLayout root, final HeadToHeadSection headToHead, final MatchCardBinding header, final ViewBindingHolder scoreCard, final HighlightsSection highlights, final ImageView teamLogo, final LiveChannelsSection liveChannelsHome, final LiveChannelsSection liveChannelsAway, final MatchStatsSection matchStatsHome, final MatchStatsSection matchStatsAway, final MomentumSection momentum, final View spacer, final PlayingOnSection playingOnPrimary, final PlayingOnSection playingOnSecondary, final ScrollView scrollView, final ShimmerFrameLayout shimmerLoading, final LiveChannelsSection liveChannelsTop, final LiveChannelsSection liveChannelsBottom, final ViewBindingHolder scoreCardSecondary, final LinearLayout containerOne, final LinearLayout containerTwo, final LinearLayout containerThree, final LinearLayout containerFour, final LinearLayout containerFive, final TimelineSection timelineHome, final TimelineSection timelineAway, final TextView titleText, final TextView subtitleText, final TextView statusText, final TextView scoreText) {
      this.root = root;
      this.headToHead = headToHead;
      this.header = header;
      this.scoreCard = scoreCard;
      this.highlights = highlights;
      this.teamLogo = teamLogo;
      this.liveChannelsHome = liveChannelsHome;
      this.liveChannelsAway = liveChannelsAway;
      this.matchStatsHome = matchStatsHome;
      this.matchStatsAway = matchStatsAway;
      this.momentum = momentum;
      this.spacer = spacer;
      this.playingOnPrimary = playingOnPrimary;
      this.playingOnSecondary = playingOnSecondary;
      this.scrollView = scrollView;
      this.shimmerLoading = shimmerLoading;
      this.liveChannelsTop = liveChannelsTop;
      this.liveChannelsBottom = liveChannelsBottom;
      this.scoreCardSecondary = scoreCardSecondary;
      this.containerOne = containerOne;
      this.containerTwo = containerTwo;
      this.containerThree = containerThree;
      this.containerFour = containerFour;
      this.containerFive = containerFive;
      this.timelineHome = timelineHome;
      this.timelineAway = timelineAway;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.statusText = statusText;
      this.scoreText = scoreText;
   }

   @Override
   public final View getRoot() {
      // ViewBinding's getRoot gives the outermost view, which here is the FrameLayout passed in.
      return this.root;
   }
}
