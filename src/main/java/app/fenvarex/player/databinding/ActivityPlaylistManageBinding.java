/*
 * Holds direct references to the views of the playlist management screen, so callers don't need
 * repeated lookups. Instances come only from bind. The inflate overloads call bind after creating
 * the layout, and bind resolves fifteen child views by id. If every one is present, bind passes
 * them with the root to the private constructor. The root must be a FrameLayout because bind casts
 * it. Every public field is final, so a binding stays tied to the view tree it was built from. A
 * missing child ends bind with a NullPointerException that names that id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

public final class ActivityPlaylistManageBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, not a child found by
   * id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout addNewPlaylistButton;

  @NonNull
  public final TextView addNewPlaylistIcon;

  @NonNull
  public final TextView addNewPlaylistText;

  @NonNull
  public final FrameLayout continueToHomeButton;

  @NonNull
  public final TextView continueToHomeText;

  /**
   * Typed as plain View, so bind does no cast for it and any view class in the layout satisfies
   * it; gradientOverlay is handled the same way.
   */
  @NonNull
  public final View dimOverlay;

  @NonNull
  public final View gradientOverlay;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout mainContentContainer;

  @NonNull
  public final RecyclerView playlistsRecyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView trendingBackdrop;

  @NonNull
  public final ImageView trendingLogo;

  /**
   * Private, so bind is the only way to build a binding; it only stores references and does no
   * checking, relying on bind having already rejected nulls.
   */
  private ActivityPlaylistManageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addNewPlaylistButton, @NonNull TextView addNewPlaylistIcon,
      @NonNull TextView addNewPlaylistText, @NonNull FrameLayout continueToHomeButton,
      @NonNull TextView continueToHomeText, @NonNull View dimOverlay,
      @NonNull View gradientOverlay, @NonNull LinearLayout leftColumn, @NonNull FrameLayout loader,
      @NonNull ImageView logoImage, @NonNull LinearLayout mainContentContainer,
      @NonNull RecyclerView playlistsRecyclerView, @NonNull ScrollView scrollView,
      @NonNull ImageView trendingBackdrop, @NonNull ImageView trendingLogo) {
    this.rootView = rootView;
    this.addNewPlaylistButton = addNewPlaylistButton;
    this.addNewPlaylistIcon = addNewPlaylistIcon;
    this.addNewPlaylistText = addNewPlaylistText;
    this.continueToHomeButton = continueToHomeButton;
    this.continueToHomeText = continueToHomeText;
    this.dimOverlay = dimOverlay;
    this.gradientOverlay = gradientOverlay;
    this.leftColumn = leftColumn;
    this.loader = loader;
    this.logoImage = logoImage;
    this.mainContentContainer = mainContentContainer;
    this.playlistsRecyclerView = playlistsRecyclerView;
    this.scrollView = scrollView;
    this.trendingBackdrop = trendingBackdrop;
    this.trendingLogo = trendingLogo;
  }

  /**
   * Returns the FrameLayout that bind received; for a binding made by inflate this is the freshly
   * inflated layout root.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityPlaylistManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaylistManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, and parent, when given, only supplies
    // layout params for the root; with attachToRoot true the inflater would return parent, and
    // bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_playlist_manage, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains these ids, not only one from inflate, but rootView
   * itself must be a FrameLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityPlaylistManageBinding bind(@NonNull View rootView) {
    // Looks up every required child view and stops at the first one that is missing.
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves id holding the
    // first missing one; for example, if both add_new_playlist_icon and loader are absent, the
    // error names add_new_playlist_icon.
    missingId: {
      id = R.id.add_new_playlist_button;
      // Each cast assumes the layout declares that id with this view class; a different class
      // fails with ClassCastException rather than the missing-view error.
      FrameLayout addNewPlaylistButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (addNewPlaylistButton == null) {
        break missingId;
      }

      id = R.id.add_new_playlist_icon;
      TextView addNewPlaylistIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addNewPlaylistIcon == null) {
        break missingId;
      }

      id = R.id.add_new_playlist_text;
      TextView addNewPlaylistText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addNewPlaylistText == null) {
        break missingId;
      }

      id = R.id.continue_to_home_button;
      FrameLayout continueToHomeButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (continueToHomeButton == null) {
        break missingId;
      }

      id = R.id.continue_to_home_text;
      TextView continueToHomeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueToHomeText == null) {
        break missingId;
      }

      id = R.id.dim_overlay;
      View dimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dimOverlay == null) {
        break missingId;
      }

      id = R.id.gradient_overlay;
      View gradientOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gradientOverlay == null) {
        break missingId;
      }

      id = R.id.left_column;
      LinearLayout leftColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.loader;
      FrameLayout loader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.main_content_container;
      LinearLayout mainContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      id = R.id.playlists_recycler_view;
      RecyclerView playlistsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (playlistsRecyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.trending_backdrop;
      ImageView trendingBackdrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trendingBackdrop == null) {
        break missingId;
      }

      id = R.id.trending_logo;
      ImageView trendingLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trendingLogo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new ActivityPlaylistManageBinding((FrameLayout) rootView, addNewPlaylistButton,
          addNewPlaylistIcon, addNewPlaylistText, continueToHomeButton, continueToHomeText,
          dimOverlay, gradientOverlay, leftColumn, loader, logoImage, mainContentContainer,
          playlistsRecyclerView, scrollView, trendingBackdrop, trendingLogo);
    }
    // getResourceName turns the numeric id back into its resource name for the message; the
    // block's local views are out of scope here and only id survives.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
