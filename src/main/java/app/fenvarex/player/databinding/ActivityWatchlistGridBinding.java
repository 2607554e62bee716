/*
 * Wraps the watchlist grid screen layout in an object that exposes twelve of its views as public
 * final fields, with the root available through getRoot. Both inflate overloads build the view
 * tree and pass it to bind. bind is the only place where views are looked up by ID, and the only
 * place where an absent view is reported. It checks the IDs in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names that resource. The root is
 * cast to FrameLayout, so the layout's top element must be a FrameLayout or bind throws
 * ClassCastException. After construction the references never change, and the object holds no
 * other state.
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWatchlistGridBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the layout's
   * top-level FrameLayout.
   */
  private final FrameLayout rootView;

  public final ImageView collectionBackdrop;

  public final LinearLayout emptyStateContainer;

  public final TextView emptyStateIcon;

  public final TextView emptyStateMessage;

  public final TextView emptyStateSubmessage;

  /**
   * Held as a plain View, so bind applies no cast here and a view of any type with this ID
   * satisfies it.
   */
  public final View leftEdgeMask;

  public final ProgressBar loader;

  public final CoordinatorLayout mainContentContainer;

  public final FrameLayout mediaContentContainer;

  public final FrameLayout mediaGridContainer;

  public final RecyclerView mediaRecyclerView;

  public final AppBarLayout watchlistAppBar;

  /**
   * Private, so instances only come from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private ActivityWatchlistGridBinding(FrameLayout rootView,
      ImageView collectionBackdrop, LinearLayout emptyStateContainer,
      TextView emptyStateIcon, TextView emptyStateMessage,
      TextView emptyStateSubmessage, View leftEdgeMask,
      ProgressBar loader, CoordinatorLayout mainContentContainer,
      FrameLayout mediaContentContainer, FrameLayout mediaGridContainer,
      RecyclerView mediaRecyclerView, AppBarLayout watchlistAppBar) {
    this.rootView = rootView;
    this.collectionBackdrop = collectionBackdrop;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateMessage = emptyStateMessage;
    this.emptyStateSubmessage = emptyStateSubmessage;
    this.leftEdgeMask = leftEdgeMask;
    this.loader = loader;
    this.mainContentContainer = mainContentContainer;
    this.mediaContentContainer = mediaContentContainer;
    this.mediaGridContainer = mediaGridContainer;
    this.mediaRecyclerView = mediaRecyclerView;
    this.watchlistAppBar = watchlistAppBar;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params from, so the root's
   * layout_ attributes take effect only once a caller adds it to a parent.
   */
  public static ActivityWatchlistGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWatchlistGridBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so inflate returns the layout's
    // own root rather than the parent. The parent still supplies layout params. If attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_watchlist_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWatchlistGridBinding bind(View rootView) {
    // Holds the ID most recently tried, so after a break it names exactly the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, and falling through to
    // the return means all twelve views were found.
    missingId: {
      id = R.id.collection_backdrop;
      // findChildViewById returns null when the ID is absent under rootView. A view that exists
      // but has another type throws ClassCastException at the cast instead of breaking out.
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

      id = R.id.media_content_container;
      FrameLayout mediaContentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaContentContainer == null) {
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

      id = R.id.watchlist_app_bar;
      AppBarLayout watchlistAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (watchlistAppBar == null) {
        break missingId;
      }

      // rootView is cast only here, after the children are found, so a wrong root type fails after
      // the lookups succeed.
      return new ActivityWatchlistGridBinding((FrameLayout) rootView, collectionBackdrop,
          emptyStateContainer, emptyStateIcon, emptyStateMessage, emptyStateSubmessage,
          leftEdgeMask, loader, mainContentContainer, mediaContentContainer, mediaGridContainer,
          mediaRecyclerView, watchlistAppBar);
    }
    // getResourceName turns the int ID into its resource name for the message; if the loader were
    // absent, id would still hold R.id.loader and its name would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
