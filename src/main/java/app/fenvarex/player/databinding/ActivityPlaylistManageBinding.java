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
import androidx.leanback.widget.E_2;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.AppResources;

/**
 * Holds typed references to the views of the activity_playlist_manage layout, resolved once by
 * bind. The constructor is private, so instances come only from bind, and every field is non-null
 * once built.
 */
public final class ActivityPlaylistManageBinding {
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

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static ActivityPlaylistManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaylistManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it. Attaching is left to the explicit addView below.
    View root = inflater.inflate(AppResources.layout.activity_playlist_manage, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a FrameLayout root holding all fifteen ids below. A root of another type fails with
   * ClassCastException at construction, and only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityPlaylistManageBinding bind(@NonNull View rootView) {
    // Looks up every required child view and stops at the first one that is missing.
    int id;
    // The shared id variable keeps the last id tried. After a break it therefore names the first
    // missing view in this lookup order.
    missingId: {
      id = AppResources.id.add_new_playlist_button;
      FrameLayout addNewPlaylistButton = (FrameLayout) E_2.j(rootView, id);
      if (addNewPlaylistButton == null) {
        break missingId;
      }

      id = AppResources.id.add_new_playlist_icon;
      TextView addNewPlaylistIcon = (TextView) E_2.j(rootView, id);
      if (addNewPlaylistIcon == null) {
        break missingId;
      }

      id = AppResources.id.add_new_playlist_text;
      TextView addNewPlaylistText = (TextView) E_2.j(rootView, id);
      if (addNewPlaylistText == null) {
        break missingId;
      }

      id = AppResources.id.continue_to_home_button;
      FrameLayout continueToHomeButton = (FrameLayout) E_2.j(rootView, id);
      if (continueToHomeButton == null) {
        break missingId;
      }

      id = AppResources.id.continue_to_home_text;
      TextView continueToHomeText = (TextView) E_2.j(rootView, id);
      if (continueToHomeText == null) {
        break missingId;
      }

      id = AppResources.id.dim_overlay;
      // Overlays are typed as plain View, so any widget class with this id is accepted without a
      // cast.
      View dimOverlay = E_2.j(rootView, id);
      if (dimOverlay == null) {
        break missingId;
      }

      id = AppResources.id.gradient_overlay;
      View gradientOverlay = E_2.j(rootView, id);
      if (gradientOverlay == null) {
        break missingId;
      }

      id = AppResources.id.left_column;
      LinearLayout leftColumn = (LinearLayout) E_2.j(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = AppResources.id.loader;
      FrameLayout loader = (FrameLayout) E_2.j(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = AppResources.id.logo_image;
      ImageView logoImage = (ImageView) E_2.j(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = AppResources.id.main_content_container;
      LinearLayout mainContentContainer = (LinearLayout) E_2.j(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      id = AppResources.id.playlists_recycler_view;
      RecyclerView playlistsRecyclerView = (RecyclerView) E_2.j(rootView, id);
      if (playlistsRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.scroll_view;
      ScrollView scrollView = (ScrollView) E_2.j(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.id.trending_backdrop;
      ImageView trendingBackdrop = (ImageView) E_2.j(rootView, id);
      if (trendingBackdrop == null) {
        break missingId;
      }

      id = AppResources.id.trending_logo;
      ImageView trendingLogo = (ImageView) E_2.j(rootView, id);
      if (trendingLogo == null) {
        break missingId;
      }

      return new ActivityPlaylistManageBinding((FrameLayout) rootView, addNewPlaylistButton,
          addNewPlaylistIcon, addNewPlaylistText, continueToHomeButton, continueToHomeText,
          dimOverlay, gradientOverlay, leftColumn, loader, logoImage, mainContentContainer,
          playlistsRecyclerView, scrollView, trendingBackdrop, trendingLogo);
    }
    // getResourceName turns the int id into its resource name for the message. An id these
    // resources do not know raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
