/*
 * Holds typed references to every view of the movie_item layout, so callers reach its buttons,
 * labels, recyclers and overlays through fields instead of repeated id lookups. Instances come
 * only from bind, which both inflate overloads call after inflating the layout. bind resolves each
 * id in a fixed order and then either hands all results to the private constructor or throws,
 * naming the first id it could not find. Two entries, item_media_metadata and shimmer_layout, are
 * wrapped by their own binding classes, so the movie_item tree must also pass those classes'
 * lookups. Every field is final and set once, so a binding always reflects the one tree it was
 * built from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;
import app.fenvarex.player.TvNestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Every reference field is public and final and is set only through the private constructor, so
 * code holding a binding can read views directly but cannot replace them.
 */
public final class MovieItemBinding {
  /**
   * This field is kept private and exposed through getRoot. It is the view passed to bind rather
   * than one found by id, so it is the only field with no lookup of its own.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton bookmarkButton;

  @NonNull
  public final LinearLayout bookmarkButtonContainer;

  @NonNull
  public final TextView bookmarkLabel;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView castLabel;

  @NonNull
  public final RecyclerView castRecycler;

  @NonNull
  public final TextView collectionLabel;

  @NonNull
  public final RecyclerView collectionRecycler;

  @NonNull
  public final View dimOverlay;

  @NonNull
  public final LottieAnimationView downArrow;

  @NonNull
  public final Guideline guideline70;

  @NonNull
  public final Guideline guidelineNavOffset;

  @NonNull
  public final ProgressBar imageLoader;

  /**
   * This field is a nested binding rather than a View. bind finds the item_media_metadata view and
   * wraps it with ItemMediaMetadataBinding.bind, so that tree's children are reached through this
   * object.
   */
  @NonNull
  public final ItemMediaMetadataBinding itemMediaMetadata;

  @NonNull
  public final View leftShadowOverlay;

  @NonNull
  public final ImageView logoOverlay;

  @NonNull
  public final TextView movieDescription;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final LinearLayout playButtonContainer;

  @NonNull
  public final TextView playLabel;

  @NonNull
  public final TextView playlistNameLabel;

  @NonNull
  public final TextView recommendationsLabel;

  @NonNull
  public final RecyclerView recommendationsRecycler;

  @NonNull
  public final MaterialButton restartButton;

  @NonNull
  public final LinearLayout restartButtonContainer;

  @NonNull
  public final TextView restartLabel;

  @NonNull
  public final MaterialButton resumeButton;

  @NonNull
  public final LinearLayout resumeButtonContainer;

  @NonNull
  public final TextView resumeLabel;

  /**
   * This field is typed as the app's TvNestedScrollView. The assignment in bind casts the found
   * view, so a view of another class under scroll_view throws ClassCastException at that lookup
   * rather than producing the missing-view error.
   */
  @NonNull
  public final TvNestedScrollView scrollView;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final LinearLayout shareButtonContainer;

  @NonNull
  public final TextView shareLabel;

  /**
   * This is the nested binding for the placeholder tree. MovieItemShimmerBinding.bind requires the
   * shimmer_layout view to be a NestedScrollView that holds all of its own ids, so a missing
   * placeholder is reported from that class, not from this one.
   */
  @NonNull
  public final MovieItemShimmerBinding shimmerLayout;

  @NonNull
  public final MaterialButton trailerButton;

  @NonNull
  public final LinearLayout trailerButtonContainer;

  @NonNull
  public final FrameLayout trailerContainer;

  @NonNull
  public final TextView trailerLabel;

  @NonNull
  public final MaterialButton watchedButton;

  @NonNull
  public final LinearLayout watchedButtonContainer;

  @NonNull
  public final TextView watchedLabel;

  @NonNull
  public final MaterialButton whereWatchButton;

  @NonNull
  public final LinearLayout whereWatchButtonContainer;

  @NonNull
  public final TextView whereWatchLabel;

  /**
   * The constructor is private so that bind is the only way to build an instance, which means
   * every field was found and is non-null; it only stores its arguments and checks nothing itself.
   * The parameters follow the field order, sorted by id name. Many neighbouring parameters share a
   * type, so a swapped pair in bind would still compile.
   */
  private MovieItemBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton bookmarkButton,
      @NonNull LinearLayout bookmarkButtonContainer, @NonNull TextView bookmarkLabel,
      @NonNull LinearLayout buttonContainer, @NonNull TextView castLabel,
      @NonNull RecyclerView castRecycler, @NonNull TextView collectionLabel,
      @NonNull RecyclerView collectionRecycler, @NonNull View dimOverlay,
      @NonNull LottieAnimationView downArrow, @NonNull Guideline guideline70,
      @NonNull Guideline guidelineNavOffset, @NonNull ProgressBar imageLoader,
      @NonNull ItemMediaMetadataBinding itemMediaMetadata, @NonNull View leftShadowOverlay,
      @NonNull ImageView logoOverlay, @NonNull TextView movieDescription,
      @NonNull ImageView movieImage, @NonNull TextView movieTitle,
      @NonNull MaterialButton playButton, @NonNull LinearLayout playButtonContainer,
      @NonNull TextView playLabel, @NonNull TextView playlistNameLabel,
      @NonNull TextView recommendationsLabel, @NonNull RecyclerView recommendationsRecycler,
      @NonNull MaterialButton restartButton, @NonNull LinearLayout restartButtonContainer,
      @NonNull TextView restartLabel, @NonNull MaterialButton resumeButton,
      @NonNull LinearLayout resumeButtonContainer, @NonNull TextView resumeLabel,
      @NonNull TvNestedScrollView scrollView, @NonNull MaterialButton shareButton,
      @NonNull LinearLayout shareButtonContainer, @NonNull TextView shareLabel,
      @NonNull MovieItemShimmerBinding shimmerLayout, @NonNull MaterialButton trailerButton,
      @NonNull LinearLayout trailerButtonContainer, @NonNull FrameLayout trailerContainer,
      @NonNull TextView trailerLabel, @NonNull MaterialButton watchedButton,
      @NonNull LinearLayout watchedButtonContainer, @NonNull TextView watchedLabel,
      @NonNull MaterialButton whereWatchButton, @NonNull LinearLayout whereWatchButtonContainer,
      @NonNull TextView whereWatchLabel) {
    this.rootView = rootView;
    this.bookmarkButton = bookmarkButton;
    this.bookmarkButtonContainer = bookmarkButtonContainer;
    this.bookmarkLabel = bookmarkLabel;
    this.buttonContainer = buttonContainer;
    this.castLabel = castLabel;
    this.castRecycler = castRecycler;
    this.collectionLabel = collectionLabel;
    this.collectionRecycler = collectionRecycler;
    this.dimOverlay = dimOverlay;
    this.downArrow = downArrow;
    this.guideline70 = guideline70;
    this.guidelineNavOffset = guidelineNavOffset;
    this.imageLoader = imageLoader;
    this.itemMediaMetadata = itemMediaMetadata;
    this.leftShadowOverlay = leftShadowOverlay;
    this.logoOverlay = logoOverlay;
    this.movieDescription = movieDescription;
    this.movieImage = movieImage;
    this.movieTitle = movieTitle;
    this.playButton = playButton;
    this.playButtonContainer = playButtonContainer;
    this.playLabel = playLabel;
    this.playlistNameLabel = playlistNameLabel;
    this.recommendationsLabel = recommendationsLabel;
    this.recommendationsRecycler = recommendationsRecycler;
    this.restartButton = restartButton;
    this.restartButtonContainer = restartButtonContainer;
    this.restartLabel = restartLabel;
    this.resumeButton = resumeButton;
    this.resumeButtonContainer = resumeButtonContainer;
    this.resumeLabel = resumeLabel;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
    this.shareButtonContainer = shareButtonContainer;
    this.shareLabel = shareLabel;
    this.shimmerLayout = shimmerLayout;
    this.trailerButton = trailerButton;
    this.trailerButtonContainer = trailerButtonContainer;
    this.trailerContainer = trailerContainer;
    this.trailerLabel = trailerLabel;
    this.watchedButton = watchedButton;
    this.watchedButtonContainer = watchedButtonContainer;
    this.watchedLabel = watchedLabel;
    this.whereWatchButton = whereWatchButton;
    this.whereWatchButtonContainer = whereWatchButtonContainer;
    this.whereWatchLabel = whereWatchLabel;
  }

  /**
   * Returns the FrameLayout that bind received, which is the top of the tree that all other fields
   * point into.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached. Use the three-argument overload when a parent is known.
   */
  @NonNull
  public static MovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent while leaving the add to the next step. Attaching here as well would add the same
    // view twice.
    View root = inflater.inflate(R.layout.movie_item, parent, false);
    // Attaching by hand lets the method return the binding for the inflated root, since
    // LayoutInflater returns the parent instead when it attaches. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws only once the view is already in the parent.
    return bind(root);
  }

  /**
   * Checks the 46 ids one after another in the order below and stops at the first one that is
   * absent. Only when all of them are found does it build the binding.
   */
  @NonNull
  public static MovieItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block replaces a flag: the block ends in a return, so the code after it runs
    // only after a break. For example, if cast_label and trailer_label are both absent, the search
    // stops at cast_label and the error names only that id. Fixing it may then reveal the next
    // one.
    missingId: {
      id = R.id.bookmark_button;
      MaterialButton bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }
      id = R.id.bookmark_button_container;
      LinearLayout bookmarkButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButtonContainer == null) {
        break missingId;
      }
      id = R.id.bookmark_label;
      TextView bookmarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkLabel == null) {
        break missingId;
      }
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }
      id = R.id.cast_label;
      TextView castLabel = ViewBindings.findChildViewById(rootView, id);
      if (castLabel == null) {
        break missingId;
      }
      id = R.id.cast_recycler;
      RecyclerView castRecycler = ViewBindings.findChildViewById(rootView, id);
      if (castRecycler == null) {
        break missingId;
      }
      id = R.id.collection_label;
      TextView collectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (collectionLabel == null) {
        break missingId;
      }
      id = R.id.collection_recycler;
      RecyclerView collectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (collectionRecycler == null) {
        break missingId;
      }
      id = R.id.dim_overlay;
      View dimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dimOverlay == null) {
        break missingId;
      }
      id = R.id.down_arrow;
      LottieAnimationView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }
      id = R.id.guideline_70;
      Guideline guideline70 = ViewBindings.findChildViewById(rootView, id);
      if (guideline70 == null) {
        break missingId;
      }
      id = R.id.guideline_nav_offset;
      Guideline guidelineNavOffset = ViewBindings.findChildViewById(rootView, id);
      if (guidelineNavOffset == null) {
        break missingId;
      }
      id = R.id.image_loader;
      ProgressBar imageLoader = ViewBindings.findChildViewById(rootView, id);
      if (imageLoader == null) {
        break missingId;
      }
      id = R.id.item_media_metadata;
      View itemMediaMetadata = ViewBindings.findChildViewById(rootView, id);
      if (itemMediaMetadata == null) {
        break missingId;
      }
      // The nested metadata view is bound right after its lookup. Any exception from
      // ItemMediaMetadataBinding.bind therefore propagates before left_shadow_overlay is checked,
      // and bypasses the missing-id message below.
      ItemMediaMetadataBinding binditemMediaMetadata = ItemMediaMetadataBinding.bind(itemMediaMetadata);
      id = R.id.left_shadow_overlay;
      View leftShadowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (leftShadowOverlay == null) {
        break missingId;
      }
      id = R.id.logo_overlay;
      ImageView logoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (logoOverlay == null) {
        break missingId;
      }
      id = R.id.movie_description;
      TextView movieDescription = ViewBindings.findChildViewById(rootView, id);
      if (movieDescription == null) {
        break missingId;
      }
      id = R.id.movie_image;
      ImageView movieImage = ViewBindings.findChildViewById(rootView, id);
      if (movieImage == null) {
        break missingId;
      }
      id = R.id.movie_title;
      TextView movieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }
      id = R.id.play_button;
      MaterialButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }
      id = R.id.play_button_container;
      LinearLayout playButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (playButtonContainer == null) {
        break missingId;
      }
      id = R.id.play_label;
      TextView playLabel = ViewBindings.findChildViewById(rootView, id);
      if (playLabel == null) {
        break missingId;
      }
      id = R.id.playlist_name_label;
      TextView playlistNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (playlistNameLabel == null) {
        break missingId;
      }
      id = R.id.recommendations_label;
      TextView recommendationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsLabel == null) {
        break missingId;
      }
      id = R.id.recommendations_recycler;
      RecyclerView recommendationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsRecycler == null) {
        break missingId;
      }
      id = R.id.restart_button;
      MaterialButton restartButton = ViewBindings.findChildViewById(rootView, id);
      if (restartButton == null) {
        break missingId;
      }
      id = R.id.restart_button_container;
      LinearLayout restartButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (restartButtonContainer == null) {
        break missingId;
      }
      id = R.id.restart_label;
      TextView restartLabel = ViewBindings.findChildViewById(rootView, id);
      if (restartLabel == null) {
        break missingId;
      }
      id = R.id.resume_button;
      MaterialButton resumeButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeButton == null) {
        break missingId;
      }
      id = R.id.resume_button_container;
      LinearLayout resumeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (resumeButtonContainer == null) {
        break missingId;
      }
      id = R.id.resume_label;
      TextView resumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (resumeLabel == null) {
        break missingId;
      }
      id = R.id.scroll_view;
      TvNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }
      id = R.id.share_button_container;
      LinearLayout shareButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonContainer == null) {
        break missingId;
      }
      id = R.id.share_label;
      TextView shareLabel = ViewBindings.findChildViewById(rootView, id);
      if (shareLabel == null) {
        break missingId;
      }
      id = R.id.shimmer_layout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // MovieItemShimmerBinding.bind casts this view to NestedScrollView and checks its eight
      // placeholder ids, throwing its own NullPointerException for a missing one. This happens
      // before any trailer, watched or where_watch id is looked up.
      MovieItemShimmerBinding bindshimmerLayout = MovieItemShimmerBinding.bind(shimmerLayout);
      id = R.id.trailer_button;
      MaterialButton trailerButton = ViewBindings.findChildViewById(rootView, id);
      if (trailerButton == null) {
        break missingId;
      }
      id = R.id.trailer_button_container;
      LinearLayout trailerButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (trailerButtonContainer == null) {
        break missingId;
      }
      id = R.id.trailer_container;
      FrameLayout trailerContainer = ViewBindings.findChildViewById(rootView, id);
      if (trailerContainer == null) {
        break missingId;
      }
      id = R.id.trailer_label;
      TextView trailerLabel = ViewBindings.findChildViewById(rootView, id);
      if (trailerLabel == null) {
        break missingId;
      }
      id = R.id.watched_button;
      MaterialButton watchedButton = ViewBindings.findChildViewById(rootView, id);
      if (watchedButton == null) {
        break missingId;
      }
      id = R.id.watched_button_container;
      LinearLayout watchedButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchedButtonContainer == null) {
        break missingId;
      }
      id = R.id.watched_label;
      TextView watchedLabel = ViewBindings.findChildViewById(rootView, id);
      if (watchedLabel == null) {
        break missingId;
      }
      id = R.id.where_watch_button;
      MaterialButton whereWatchButton = ViewBindings.findChildViewById(rootView, id);
      if (whereWatchButton == null) {
        break missingId;
      }
      id = R.id.where_watch_button_container;
      LinearLayout whereWatchButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (whereWatchButtonContainer == null) {
        break missingId;
      }
      id = R.id.where_watch_label;
      TextView whereWatchLabel = ViewBindings.findChildViewById(rootView, id);
      if (whereWatchLabel == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded. The cast to FrameLayout comes last, so a root of
      // another class fails with ClassCastException even when all ids were present.
      return new MovieItemBinding((FrameLayout) rootView, bookmarkButton, bookmarkButtonContainer,
          bookmarkLabel, buttonContainer, castLabel, castRecycler, collectionLabel,
          collectionRecycler, dimOverlay, downArrow, guideline70, guidelineNavOffset, imageLoader,
          binditemMediaMetadata, leftShadowOverlay, logoOverlay, movieDescription, movieImage,
          movieTitle, playButton, playButtonContainer, playLabel, playlistNameLabel,
          recommendationsLabel, recommendationsRecycler, restartButton, restartButtonContainer,
          restartLabel, resumeButton, resumeButtonContainer, resumeLabel, scrollView, shareButton,
          shareButtonContainer, shareLabel, bindshimmerLayout, trailerButton,
          trailerButtonContainer, trailerContainer, trailerLabel, watchedButton,
          watchedButtonContainer, watchedLabel, whereWatchButton, whereWatchButtonContainer,
          whereWatchLabel);
    }
    // Here id holds the first id that was not found. getResourceName turns it into the
    // package:type/name form, so a missing cast_label gives a name ending in id/cast_label.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never receive a partly bound object. The message
    // carries the resource name so the layout entry can be located.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
