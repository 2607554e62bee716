/*
 * Binds the views of the activity_watched_media layout to typed final fields so callers can reach
 * them without repeated lookups. Callers get an instance from inflate, which builds the view tree
 * from the layout and passes its root to bind, or from bind directly when the tree already exists.
 * bind looks up each of twelve required children by ID in a fixed order and stops at the first one
 * it cannot find, naming that resource in a NullPointerException. Only when all twelve are present
 * does it call the private constructor. The root must be a FrameLayout, because bind casts it to
 * one.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds one reference per required view. Every field is set once in the constructor and never
 * reassigned, so the instance stays valid for as long as the view tree it was bound to.
 */
public final class ActivityWatchedMediaBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView collectionBackdrop;

  @NonNull
  public final LinearLayout emptyStateContainer;

  @NonNull
  public final TextView emptyStateIcon;

  @NonNull
  public final TextView emptyStateMessage;

  @NonNull
  public final TextView emptyStateSubmessage;

  /**
   * Typed as plain View, so bind stores whatever view carries this ID without any cast.
   */
  @NonNull
  public final View leftEdgeMask;

  @NonNull
  public final ProgressBar loader;

  /**
   * A CoordinatorLayout here, while ActivityWatchedMediaTvBinding holds a LinearLayout under the
   * same ID, so code shared by both bindings cannot rely on this type.
   */
  @NonNull
  public final CoordinatorLayout mainContentContainer;

  @NonNull
  public final FrameLayout mediaGridContainer;

  @NonNull
  public final RecyclerView mediaRecyclerView;

  /**
   * ActivityWatchedMediaTvBinding has neither this field nor watchedContentContainer.
   */
  @NonNull
  public final AppBarLayout watchedAppBar;

  @NonNull
  public final FrameLayout watchedContentContainer;

  private ActivityWatchedMediaBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView collectionBackdrop, @NonNull LinearLayout emptyStateContainer,
      @NonNull TextView emptyStateIcon, @NonNull TextView emptyStateMessage,
      @NonNull TextView emptyStateSubmessage, @NonNull View leftEdgeMask,
      @NonNull ProgressBar loader, @NonNull CoordinatorLayout mainContentContainer,
      @NonNull FrameLayout mediaGridContainer, @NonNull RecyclerView mediaRecyclerView,
      @NonNull AppBarLayout watchedAppBar, @NonNull FrameLayout watchedContentContainer) {
    this.rootView = rootView;
    this.collectionBackdrop = collectionBackdrop;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateMessage = emptyStateMessage;
    this.emptyStateSubmessage = emptyStateSubmessage;
    this.leftEdgeMask = leftEdgeMask;
    this.loader = loader;
    this.mainContentContainer = mainContentContainer;
    this.mediaGridContainer = mediaGridContainer;
    this.mediaRecyclerView = mediaRecyclerView;
    this.watchedAppBar = watchedAppBar;
    this.watchedContentContainer = watchedContentContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the only attach is the addView below; the
    // parent is still passed so the root receives layout params generated from it.
    View root = inflater.inflate(R.layout.activity_watched_media, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchedMediaBinding bind(@NonNull View rootView) {
    // Set to the ID being looked up at each step, so after a break it still names the view that
    // was missing.
    int id;
    // A null lookup breaks out of this labelled block, which skips the return and falls through to
    // the exception. For example, if empty_state_icon is absent, the first two lookups succeed, id
    // stays at R.id.empty_state_icon, and that name appears in the message.
    missingId: {
      id = R.id.collection_backdrop;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. If a view with this ID has a different type, the cast throws ClassCastException
      // instead of producing null.
      ImageView collectionBackdrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collectionBackdrop == null) {
        break missingId;
      }

      id = R.id.empty_state_container;
      LinearLayout emptyStateContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.empty_state_icon;
      TextView emptyStateIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIcon == null) {
        break missingId;
      }

      id = R.id.empty_state_message;
      TextView emptyStateMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      id = R.id.empty_state_submessage;
      TextView emptyStateSubmessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSubmessage == null) {
        break missingId;
      }

      id = R.id.left_edge_mask;
      View leftEdgeMask = ViewBindings.findChildViewById(rootView, id);
      if (leftEdgeMask == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.main_content_container;
      CoordinatorLayout mainContentContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      id = R.id.media_grid_container;
      FrameLayout mediaGridContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaGridContainer == null) {
        break missingId;
      }

      id = R.id.media_recycler_view;
      RecyclerView mediaRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mediaRecyclerView == null) {
        break missingId;
      }

      id = R.id.watched_app_bar;
      AppBarLayout watchedAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (watchedAppBar == null) {
        break missingId;
      }

      id = R.id.watched_content_container;
      FrameLayout watchedContentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (watchedContentContainer == null) {
        break missingId;
      }

      return new ActivityWatchedMediaBinding((FrameLayout) rootView, collectionBackdrop,
          emptyStateContainer, emptyStateIcon, emptyStateMessage, emptyStateSubmessage, leftEdgeMask,
          loader, mainContentContainer, mediaGridContainer, mediaRecyclerView, watchedAppBar,
          watchedContentContainer);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
