/*
 * Binds the activity_sports_league layout with typed references to a background image with shadow
 * overlay, league logo, title and detail texts, and an add-to-favorites row with icon and label.
 * It also covers a progress bar, a scroll view, a content container, LinearLayout sections and
 * RecyclerViews for channels, last results and upcoming, and an included shimmer layout wrapped in
 * SportsLeagueShimmerBinding. inflate builds the tree and passes it to bind. bind resolves
 * children by id in alphabetical order of field names, binds the nested shimmer layout once found,
 * and throws on the first absent view.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySportsLeagueBinding implements ViewBinding {
  /**
   * bind casts the supplied root to FrameLayout, so binding a view of another type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as LinearLayout, so the view with id addToFavoritesButton must be a LinearLayout, not a
   * Button.
   */
  @NonNull
  public final LinearLayout addToFavoritesButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RecyclerView channelsRecyclerView;

  @NonNull
  public final LinearLayout channelsSection;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Declared as TextView rather than ImageView, so the view under favoriteIcon must be a TextView
   * or subclass.
   */
  @NonNull
  public final TextView favoriteIcon;

  @NonNull
  public final TextView favoriteText;

  @NonNull
  public final RecyclerView lastResultsRecyclerView;

  @NonNull
  public final LinearLayout lastResultsSection;

  @NonNull
  public final TextView leagueCurrentSeason;

  @NonNull
  public final TextView leagueEstablished;

  @NonNull
  public final TextView leagueFirstEvent;

  @NonNull
  public final TextView leagueLocation;

  @NonNull
  public final ImageView leagueLogo;

  @NonNull
  public final TextView leagueTitle;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View shadowOverlay;

  /**
   * Nested binding for the included shimmer layout; its views are reached through it rather than
   * through fields of this class.
   */
  @NonNull
  public final SportsLeagueShimmerBinding shimmerLayout;

  @NonNull
  public final RecyclerView upcomingRecyclerView;

  @NonNull
  public final LinearLayout upcomingSection;

  private ActivitySportsLeagueBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addToFavoritesButton, @NonNull ImageView backgroundImage,
      @NonNull RecyclerView channelsRecyclerView, @NonNull LinearLayout channelsSection,
      @NonNull LinearLayout contentContainer, @NonNull TextView favoriteIcon,
      @NonNull TextView favoriteText, @NonNull RecyclerView lastResultsRecyclerView,
      @NonNull LinearLayout lastResultsSection, @NonNull TextView leagueCurrentSeason,
      @NonNull TextView leagueEstablished, @NonNull TextView leagueFirstEvent,
      @NonNull TextView leagueLocation, @NonNull ImageView leagueLogo,
      @NonNull TextView leagueTitle, @NonNull ProgressBar loadingProgress,
      @NonNull NestedScrollView scrollView, @NonNull View shadowOverlay,
      @NonNull SportsLeagueShimmerBinding shimmerLayout,
      @NonNull RecyclerView upcomingRecyclerView, @NonNull LinearLayout upcomingSection) {
    this.rootView = rootView;
    this.addToFavoritesButton = addToFavoritesButton;
    this.backgroundImage = backgroundImage;
    this.channelsRecyclerView = channelsRecyclerView;
    this.channelsSection = channelsSection;
    this.contentContainer = contentContainer;
    this.favoriteIcon = favoriteIcon;
    this.favoriteText = favoriteText;
    this.lastResultsRecyclerView = lastResultsRecyclerView;
    this.lastResultsSection = lastResultsSection;
    this.leagueCurrentSeason = leagueCurrentSeason;
    this.leagueEstablished = leagueEstablished;
    this.leagueFirstEvent = leagueFirstEvent;
    this.leagueLocation = leagueLocation;
    this.leagueLogo = leagueLogo;
    this.leagueTitle = leagueTitle;
    this.loadingProgress = loadingProgress;
    this.scrollView = scrollView;
    this.shadowOverlay = shadowOverlay;
    this.shimmerLayout = shimmerLayout;
    this.upcomingRecyclerView = upcomingRecyclerView;
    this.upcomingSection = upcomingSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportsLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's XML layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportsLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added manually when attachToParent is true, which requires a
    // non-null parent. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_sports_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportsLeagueBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so on a break id names the missing view. When several
    // are absent, the first in this order is reported.
    missingId: {
      id = R.id.addToFavoritesButton;
      // Each cast assumes the declared widget type. A view of another type under the id raises
      // ClassCastException instead of the missing-view error.
      LinearLayout addToFavoritesButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addToFavoritesButton == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.channelsRecyclerView;
      RecyclerView channelsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (channelsRecyclerView == null) {
        break missingId;
      }

      id = R.id.channelsSection;
      LinearLayout channelsSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (channelsSection == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      TextView favoriteIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.favoriteText;
      TextView favoriteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteText == null) {
        break missingId;
      }

      id = R.id.lastResultsRecyclerView;
      RecyclerView lastResultsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lastResultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.lastResultsSection;
      LinearLayout lastResultsSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lastResultsSection == null) {
        break missingId;
      }

      id = R.id.leagueCurrentSeason;
      TextView leagueCurrentSeason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leagueCurrentSeason == null) {
        break missingId;
      }

      id = R.id.leagueEstablished;
      TextView leagueEstablished = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leagueEstablished == null) {
        break missingId;
      }

      id = R.id.leagueFirstEvent;
      TextView leagueFirstEvent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leagueFirstEvent == null) {
        break missingId;
      }

      id = R.id.leagueLocation;
      TextView leagueLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leagueLocation == null) {
        break missingId;
      }

      id = R.id.leagueLogo;
      ImageView leagueLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leagueLogo == null) {
        break missingId;
      }

      id = R.id.leagueTitle;
      TextView leagueTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leagueTitle == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Unlike the camelCase ids around it, this one and shimmer_layout are snake_case, so the
      // layout must use these exact spellings.
      id = R.id.shadow_overlay;
      // Plain View with no cast, so any widget under this id satisfies the check.
      View shadowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shadowOverlay == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // Located by the include's id; the nested binding below is built from this view.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // The nested bind checks its own children and throws its own error. A view missing from the
      // included layout is reported before upcomingRecyclerView and upcomingSection are looked up.
      SportsLeagueShimmerBinding binding_shimmerLayout = SportsLeagueShimmerBinding.bind(shimmerLayout);

      id = R.id.upcomingRecyclerView;
      RecyclerView upcomingRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (upcomingRecyclerView == null) {
        break missingId;
      }

      id = R.id.upcomingSection;
      LinearLayout upcomingSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (upcomingSection == null) {
        break missingId;
      }

      // Passes the nested binding in place of the raw shimmer view. Every other argument is a view
      // found above, in the same order as the fields.
      return new ActivitySportsLeagueBinding((FrameLayout) rootView, addToFavoritesButton,
          backgroundImage, channelsRecyclerView, channelsSection, contentContainer, favoriteIcon,
          favoriteText, lastResultsRecyclerView, lastResultsSection, leagueCurrentSeason,
          leagueEstablished, leagueFirstEvent, leagueLocation, leagueLogo, leagueTitle,
          loadingProgress, scrollView, shadowOverlay, binding_shimmerLayout, upcomingRecyclerView,
          upcomingSection);
    }
    // Maps the numeric id to its resource name, so a layout lacking upcomingSection yields a
    // message ending in id/upcomingSection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
