/*
 * Binds the activity_sports_detail layout: a background image with a shadow overlay, and home and
 * away team logos, names and scores. It also holds a live badge, a venue name, a scroll container,
 * a channel list, and an included shimmer section wrapped in its own SportsDetailShimmerBinding.
 * inflate creates the tree and delegates to bind. bind resolves children by id in alphabetical
 * order of field names, builds the nested binding as soon as its root is found, and throws on the
 * first missing view.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySportsDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView awayTeamScore;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RecyclerView channelsRecycler;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView homeTeamScore;

  @NonNull
  public final TextView liveBadge;

  /**
   * Typed only as View and stored without a cast, so any view class under shadow_overlay is
   * accepted.
   */
  @NonNull
  public final View shadowOverlay;

  /**
   * Holds a nested binding, not a view. Its root is the view found under shimmer_layout, and the
   * included layout's children are reached through it.
   */
  @NonNull
  public final SportsDetailShimmerBinding shimmerLayout;

  @NonNull
  public final TextView venueName;

  private ActivitySportsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView awayTeamLogo, @NonNull TextView awayTeamName,
      @NonNull TextView awayTeamScore, @NonNull ImageView backgroundImage,
      @NonNull RecyclerView channelsRecycler, @NonNull ScrollView contentContainer,
      @NonNull ImageView homeTeamLogo, @NonNull TextView homeTeamName,
      @NonNull TextView homeTeamScore, @NonNull TextView liveBadge, @NonNull View shadowOverlay,
      @NonNull SportsDetailShimmerBinding shimmerLayout, @NonNull TextView venueName) {
    this.rootView = rootView;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.backgroundImage = backgroundImage;
    this.channelsRecycler = channelsRecycler;
    this.contentContainer = contentContainer;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.liveBadge = liveBadge;
    this.shadowOverlay = shadowOverlay;
    this.shimmerLayout = shimmerLayout;
    this.venueName = venueName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually when asked, so this binding's root is always the
    // layout root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sports_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportsDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search so that, on a break, it names the view not found. When
    // several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.away_team_logo;
      ImageView awayTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.away_team_name;
      TextView awayTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.away_team_score;
      TextView awayTeamScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScore == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.channels_recycler;
      RecyclerView channelsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (channelsRecycler == null) {
        break missingId;
      }

      id = R.id.content_container;
      ScrollView contentContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.home_team_logo;
      ImageView homeTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.home_team_name;
      TextView homeTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.home_team_score;
      TextView homeTeamScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeTeamScore == null) {
        break missingId;
      }

      id = R.id.live_badge;
      TextView liveBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveBadge == null) {
        break missingId;
      }

      id = R.id.shadow_overlay;
      View shadowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shadowOverlay == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // Locates the included layout's root by the include's id; it must exist before the nested
      // binding can be built.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // The nested bind checks its own children and throws its own missing-view error before
      // venue_name is looked up. A view missing inside the included layout is therefore reported
      // by SportsDetailShimmerBinding, not by this method.
      SportsDetailShimmerBinding binding_shimmerLayout = SportsDetailShimmerBinding.bind(shimmerLayout);

      id = R.id.venue_name;
      TextView venueName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (venueName == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw shimmer view found above.
      return new ActivitySportsDetailBinding((FrameLayout) rootView, awayTeamLogo, awayTeamName,
          awayTeamScore, backgroundImage, channelsRecycler, contentContainer, homeTeamLogo,
          homeTeamName, homeTeamScore, liveBadge, shadowOverlay, binding_shimmerLayout, venueName);
    }
    // Converts the id to its resource name, so a layout missing live_badge yields a message ending
    // in id/live_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
