/*
 * Binds the views of the series_item layout into one object that holds a typed reference to each
 * required child view, plus two nested bindings for included layouts. Callers either inflate the
 * layout through inflate, which then calls bind, or hand an already inflated root straight to
 * bind. bind looks up each ID in turn beneath the root and casts it to its expected type. It
 * constructs the instance only when every lookup succeeds; the first missing ID aborts with a
 * NullPointerException naming that resource. All fields are final and set once, so the object is a
 * fixed snapshot of the hierarchy as it was when bind ran.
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
 * Instances come only from bind, because the constructor is private; a successful bind guarantees
 * that every public field is non-null and of its declared type.
 */
public final class SeriesItemBinding {
  /**
   * Root of the inflated hierarchy, cast to FrameLayout in bind; it is kept private and exposed
   * through getRoot.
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

  /**
   * Fields typed as plain View accept any view class that carries the matching ID, since bind does
   * not cast them.
   */
  @NonNull
  public final View dimOverlay;

  @NonNull
  public final LottieAnimationView downArrow;

  /**
   * Guidelines are ConstraintLayout helpers that take no space on screen, but they are still
   * looked up and required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline70;

  @NonNull
  public final Guideline guidelineNavOffset;

  @NonNull
  public final ProgressBar imageLoader;

  /**
   * A nested binding, not a view: bind finds the item_media_metadata view and passes it to
   * ItemMediaMetadataBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final ItemMediaMetadataBinding itemMediaMetadata;

  @NonNull
  public final View leftShadowOverlay;

  @NonNull
  public final ImageView logoOverlay;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final LinearLayout playButtonContainer;

  @NonNull
  public final TextView playLabel;

  @NonNull
  public final TextView playlistNameLabel;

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
   * TvNestedScrollView is an app class; the cast in bind requires the view with the scroll_view ID
   * to be that class or a subclass of it.
   */
  @NonNull
  public final TvNestedScrollView scrollView;

  @NonNull
  public final View seriesBlurOverlay;

  @NonNull
  public final TextView seriesDescription;

  @NonNull
  public final ImageView seriesImage;

  @NonNull
  public final TextView seriesTitle;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final LinearLayout shareButtonContainer;

  @NonNull
  public final TextView shareLabel;

  /**
   * Nested binding for the shimmer_layout view; SeriesItemShimmerBinding.bind casts that view to
   * NestedScrollView, so the included element must be one.
   */
  @NonNull
  public final SeriesItemShimmerBinding shimmerLayout;

  @NonNull
  public final FrameLayout tabContent;

  @NonNull
  public final TextView tabEpisodes;

  @NonNull
  public final FrameLayout tabHeader;

  @NonNull
  public final TextView tabSuggested;

  @NonNull
  public final View tabUnderline;

  @NonNull
  public final MaterialButton trailerButton;

  @NonNull
  public final LinearLayout trailerButtonContainer;

  @NonNull
  public final FrameLayout trailerContainer;

  @NonNull
  public final TextView trailerLabel;

  @NonNull
  public final MaterialButton whereWatchButton;

  @NonNull
  public final LinearLayout whereWatchButtonContainer;

  @NonNull
  public final TextView whereWatchLabel;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the NonNull annotations
   * hold for each argument; the parameters follow the same alphabetical order as the fields.
   */
  private SeriesItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton bookmarkButton, @NonNull LinearLayout bookmarkButtonContainer,
      @NonNull TextView bookmarkLabel, @NonNull LinearLayout buttonContainer,
      @NonNull TextView castLabel, @NonNull RecyclerView castRecycler, @NonNull View dimOverlay,
      @NonNull LottieAnimationView downArrow, @NonNull Guideline guideline70,
      @NonNull Guideline guidelineNavOffset, @NonNull ProgressBar imageLoader,
      @NonNull ItemMediaMetadataBinding itemMediaMetadata, @NonNull View leftShadowOverlay,
      @NonNull ImageView logoOverlay, @NonNull MaterialButton playButton,
      @NonNull LinearLayout playButtonContainer, @NonNull TextView playLabel,
      @NonNull TextView playlistNameLabel, @NonNull MaterialButton restartButton,
      @NonNull LinearLayout restartButtonContainer, @NonNull TextView restartLabel,
      @NonNull MaterialButton resumeButton, @NonNull LinearLayout resumeButtonContainer,
      @NonNull TextView resumeLabel, @NonNull TvNestedScrollView scrollView,
      @NonNull View seriesBlurOverlay, @NonNull TextView seriesDescription,
      @NonNull ImageView seriesImage, @NonNull TextView seriesTitle,
      @NonNull MaterialButton shareButton, @NonNull LinearLayout shareButtonContainer,
      @NonNull TextView shareLabel, @NonNull SeriesItemShimmerBinding shimmerLayout,
      @NonNull FrameLayout tabContent, @NonNull TextView tabEpisodes,
      @NonNull FrameLayout tabHeader, @NonNull TextView tabSuggested, @NonNull View tabUnderline,
      @NonNull MaterialButton trailerButton, @NonNull LinearLayout trailerButtonContainer,
      @NonNull FrameLayout trailerContainer, @NonNull TextView trailerLabel,
      @NonNull MaterialButton whereWatchButton,
      @NonNull LinearLayout whereWatchButtonContainer, @NonNull TextView whereWatchLabel) {
    this.rootView = rootView;
    this.bookmarkButton = bookmarkButton;
    this.bookmarkButtonContainer = bookmarkButtonContainer;
    this.bookmarkLabel = bookmarkLabel;
    this.buttonContainer = buttonContainer;
    this.castLabel = castLabel;
    this.castRecycler = castRecycler;
    this.dimOverlay = dimOverlay;
    this.downArrow = downArrow;
    this.guideline70 = guideline70;
    this.guidelineNavOffset = guidelineNavOffset;
    this.imageLoader = imageLoader;
    this.itemMediaMetadata = itemMediaMetadata;
    this.leftShadowOverlay = leftShadowOverlay;
    this.logoOverlay = logoOverlay;
    this.playButton = playButton;
    this.playButtonContainer = playButtonContainer;
    this.playLabel = playLabel;
    this.playlistNameLabel = playlistNameLabel;
    this.restartButton = restartButton;
    this.restartButtonContainer = restartButtonContainer;
    this.restartLabel = restartLabel;
    this.resumeButton = resumeButton;
    this.resumeButtonContainer = resumeButtonContainer;
    this.resumeLabel = resumeLabel;
    this.scrollView = scrollView;
    this.seriesBlurOverlay = seriesBlurOverlay;
    this.seriesDescription = seriesDescription;
    this.seriesImage = seriesImage;
    this.seriesTitle = seriesTitle;
    this.shareButton = shareButton;
    this.shareButtonContainer = shareButtonContainer;
    this.shareLabel = shareLabel;
    this.shimmerLayout = shimmerLayout;
    this.tabContent = tabContent;
    this.tabEpisodes = tabEpisodes;
    this.tabHeader = tabHeader;
    this.tabSuggested = tabSuggested;
    this.tabUnderline = tabUnderline;
    this.trailerButton = trailerButton;
    this.trailerButtonContainer = trailerButtonContainer;
    this.trailerContainer = trailerContainer;
    this.trailerLabel = trailerLabel;
    this.whereWatchButton = whereWatchButton;
    this.whereWatchButtonContainer = whereWatchButtonContainer;
    this.whereWatchLabel = whereWatchLabel;
  }

  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was passed to bind or produced by inflate, not a copy.
    return rootView;
  }

  @NonNull
  public static SeriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root, and nothing is attached; the caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given: with true, the inflater would
    // return the parent instead of the new root, and bind would then search the wrong view. The
    // parent, when present, still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.series_item, parent, false);
    // Attaching is done by hand so that the value handed to bind stays the inflated layout; a true
    // flag needs a non-null parent for addView to be called on.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here for a missing or mistyped child, a root attached just above stays in
    // parent.
    return bind(root);
  }

  @NonNull
  public static SeriesItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID whose
    // lookup failed, for the message built below.
    int id;
    // The labeled block is a single exit for every failed lookup: each null check breaks out to
    // the error path, while success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.bookmark_button;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. A view that exists with a different type fails at the cast with
      // ClassCastException rather than the NullPointerException below. Lookups run in field-name
      // order, so if both cast_label and share_label were absent, cast_label would be the one
      // reported.
      MaterialButton bookmarkButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.bookmark_button_container;
      LinearLayout bookmarkButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButtonContainer == null) {
        break missingId;
      }

      id = R.id.bookmark_label;
      TextView bookmarkLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkLabel == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cast_label;
      TextView castLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (castLabel == null) {
        break missingId;
      }

      id = R.id.cast_recycler;
      RecyclerView castRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (castRecycler == null) {
        break missingId;
      }

      id = R.id.dim_overlay;
      View dimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dimOverlay == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      LottieAnimationView downArrow = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.guideline_70;
      Guideline guideline70 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline70 == null) {
        break missingId;
      }

      id = R.id.guideline_nav_offset;
      Guideline guidelineNavOffset = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineNavOffset == null) {
        break missingId;
      }

      id = R.id.image_loader;
      ProgressBar imageLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (imageLoader == null) {
        break missingId;
      }

      id = R.id.item_media_metadata;
      // Fetched as a plain View first; its inner structure is checked only by the nested bind two
      // lines down.
      View itemMediaMetadata = ViewBindings.findChildViewById(rootView, id);
      if (itemMediaMetadata == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a view missing inside the included
      // layout throws from ItemMediaMetadataBinding.bind, naming the inner ID, even if an outer
      // view further down is also missing.
      ItemMediaMetadataBinding binditemMediaMetadata = ItemMediaMetadataBinding.bind(itemMediaMetadata);

      id = R.id.left_shadow_overlay;
      View leftShadowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (leftShadowOverlay == null) {
        break missingId;
      }

      id = R.id.logo_overlay;
      ImageView logoOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoOverlay == null) {
        break missingId;
      }

      id = R.id.play_button;
      MaterialButton playButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.play_button_container;
      LinearLayout playButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (playButtonContainer == null) {
        break missingId;
      }

      id = R.id.play_label;
      TextView playLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playLabel == null) {
        break missingId;
      }

      id = R.id.playlist_name_label;
      TextView playlistNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playlistNameLabel == null) {
        break missingId;
      }

      id = R.id.restart_button;
      MaterialButton restartButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (restartButton == null) {
        break missingId;
      }

      id = R.id.restart_button_container;
      LinearLayout restartButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (restartButtonContainer == null) {
        break missingId;
      }

      id = R.id.restart_label;
      TextView restartLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (restartLabel == null) {
        break missingId;
      }

      id = R.id.resume_button;
      MaterialButton resumeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (resumeButton == null) {
        break missingId;
      }

      id = R.id.resume_button_container;
      LinearLayout resumeButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (resumeButtonContainer == null) {
        break missingId;
      }

      id = R.id.resume_label;
      TextView resumeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resumeLabel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      TvNestedScrollView scrollView = (TvNestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.series_blur_overlay;
      View seriesBlurOverlay = ViewBindings.findChildViewById(rootView, id);
      if (seriesBlurOverlay == null) {
        break missingId;
      }

      id = R.id.series_description;
      TextView seriesDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seriesDescription == null) {
        break missingId;
      }

      id = R.id.series_image;
      ImageView seriesImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (seriesImage == null) {
        break missingId;
      }

      id = R.id.series_title;
      TextView seriesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seriesTitle == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_button_container;
      LinearLayout shareButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareButtonContainer == null) {
        break missingId;
      }

      id = R.id.share_label;
      TextView shareLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareLabel == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // As with item_media_metadata, the shimmer view is taken untyped here and its root type is
      // checked only inside the nested bind.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // SeriesItemShimmerBinding.bind checks its eight placeholder views and casts this view to
      // NestedScrollView, so a wrong element type for shimmer_layout surfaces here as a
      // ClassCastException.
      SeriesItemShimmerBinding binshimmerLayout = SeriesItemShimmerBinding.bind(shimmerLayout);

      id = R.id.tab_content;
      FrameLayout tabContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.tab_episodes;
      TextView tabEpisodes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabEpisodes == null) {
        break missingId;
      }

      id = R.id.tab_header;
      FrameLayout tabHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabHeader == null) {
        break missingId;
      }

      id = R.id.tab_suggested;
      TextView tabSuggested = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabSuggested == null) {
        break missingId;
      }

      id = R.id.tab_underline;
      // Another untyped lookup: only the ID's presence is required, not a particular view class.
      View tabUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tabUnderline == null) {
        break missingId;
      }

      id = R.id.trailer_button;
      MaterialButton trailerButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (trailerButton == null) {
        break missingId;
      }

      id = R.id.trailer_button_container;
      LinearLayout trailerButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (trailerButtonContainer == null) {
        break missingId;
      }

      id = R.id.trailer_container;
      FrameLayout trailerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (trailerContainer == null) {
        break missingId;
      }

      id = R.id.trailer_label;
      TextView trailerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trailerLabel == null) {
        break missingId;
      }

      id = R.id.where_watch_button;
      MaterialButton whereWatchButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (whereWatchButton == null) {
        break missingId;
      }

      id = R.id.where_watch_button_container;
      LinearLayout whereWatchButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (whereWatchButtonContainer == null) {
        break missingId;
      }

      id = R.id.where_watch_label;
      TextView whereWatchLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whereWatchLabel == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root cast comes last, so a root that is
      // not a FrameLayout fails with ClassCastException only after all children were found. The
      // two nested bindings are passed in place of their raw views.
      return new SeriesItemBinding((FrameLayout) rootView, bookmarkButton, bookmarkButtonContainer,
          bookmarkLabel, buttonContainer, castLabel, castRecycler, dimOverlay, downArrow,
          guideline70, guidelineNavOffset, imageLoader, binditemMediaMetadata, leftShadowOverlay,
          logoOverlay, playButton, playButtonContainer, playLabel, playlistNameLabel, restartButton,
          restartButtonContainer, restartLabel, resumeButton, resumeButtonContainer, resumeLabel,
          scrollView, seriesBlurOverlay, seriesDescription, seriesImage, seriesTitle, shareButton,
          shareButtonContainer, shareLabel, binshimmerLayout, tabContent, tabEpisodes, tabHeader,
          tabSuggested, tabUnderline, trailerButton, trailerButtonContainer, trailerContainer,
          trailerLabel, whereWatchButton, whereWatchButtonContainer, whereWatchLabel);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, so the message names
    // the XML id rather than an integer; the ID comes from R, so the lookup resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
