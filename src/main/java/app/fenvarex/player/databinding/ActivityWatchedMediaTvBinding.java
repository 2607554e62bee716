/*
 * Binds the views of the activity_watched_media_tv layout to typed final fields, using the same
 * path as ActivityWatchedMediaBinding. inflate builds the tree and passes its root to bind, which
 * looks up ten required children in a fixed order. It throws NullPointerException naming the first
 * missing ID and otherwise builds the instance. This layout has no app bar and no
 * watchedContentContainer, and its main content container is a LinearLayout rather than a
 * CoordinatorLayout.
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
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

/**
 * Each field is final and assigned once by the private constructor, which only bind calls.
 */
public final class ActivityWatchedMediaTvBinding {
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
   * Plain View, so any view type with this ID is accepted without a cast.
   */
  @NonNull
  public final View leftEdgeMask;

  @NonNull
  public final ProgressBar loader;

  /**
   * A LinearLayout here, where ActivityWatchedMediaBinding expects a CoordinatorLayout for the
   * same ID. If the layout's view does not match, the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout mainContentContainer;

  @NonNull
  public final FrameLayout mediaGridContainer;

  @NonNull
  public final RecyclerView mediaRecyclerView;

  private ActivityWatchedMediaTvBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView collectionBackdrop, @NonNull LinearLayout emptyStateContainer,
      @NonNull TextView emptyStateIcon, @NonNull TextView emptyStateMessage,
      @NonNull TextView emptyStateSubmessage, @NonNull View leftEdgeMask,
      @NonNull ProgressBar loader, @NonNull LinearLayout mainContentContainer,
      @NonNull FrameLayout mediaGridContainer, @NonNull RecyclerView mediaRecyclerView) {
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
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchedMediaTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchedMediaTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Any attach happens through addView below, and a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_watched_media_tv, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchedMediaTvBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id still holding the missing view's ID. For
    // example, a missing loader leaves the first six lookups done and id at R.id.loader.
    missingId: {
      id = R.id.collection_backdrop;
      // Only descendants of rootView are searched. A view found under this ID but of another type
      // throws ClassCastException rather than counting as missing.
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
      LinearLayout mainContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all ten lookups returned non-null views.
      return new ActivityWatchedMediaTvBinding((FrameLayout) rootView, collectionBackdrop,
          emptyStateContainer, emptyStateIcon, emptyStateMessage, emptyStateSubmessage, leftEdgeMask,
          loader, mainContentContainer, mediaGridContainer, mediaRecyclerView);
    }
    // Runs only after a break. The resource name of the last attempted ID makes the message
    // identify which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
