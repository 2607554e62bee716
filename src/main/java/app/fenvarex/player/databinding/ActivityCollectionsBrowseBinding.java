/*
 * Binds nine views of the activity_collections_browse layout to public final fields on a
 * FrameLayout root. They are an app bar, a fragment container, an empty-state group with icon,
 * message and submessage texts, an edge mask, a progress bar and a CoordinatorLayout content
 * container. inflate creates the layout detached, optionally adds it to a parent, and hands that
 * root to bind. bind resolves each ID in a fixed order and either builds the binding through the
 * private constructor or throws a NullPointerException naming the first missing view.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.google.android.material.appbar.AppBarLayout;

/** ActivityCollectionsBrowse 根布局视图绑定。 */
public final class ActivityCollectionsBrowseBinding {
  private final FrameLayout rootView;

  public final AppBarLayout collectionsAppBar;

  public final FrameLayout collectionsFragmentContainer;

  public final LinearLayout emptyStateContainer;

  public final TextView emptyStateIcon;

  public final TextView emptyStateMessage;

  public final TextView emptyStateSubmessage;

  public final View leftEdgeMask;

  public final ProgressBar loader;

  /**
   * Typed as CoordinatorLayout here, so binding a layout whose main_content_container is another
   * class, such as the LinearLayout one in the collection-detail layout, fails with
   * ClassCastException.
   */
  public final CoordinatorLayout mainContentContainer;

  private ActivityCollectionsBrowseBinding(FrameLayout rootView, AppBarLayout collectionsAppBar,
      FrameLayout collectionsFragmentContainer, LinearLayout emptyStateContainer,
      TextView emptyStateIcon, TextView emptyStateMessage, TextView emptyStateSubmessage,
      View leftEdgeMask, ProgressBar loader, CoordinatorLayout mainContentContainer) {
    this.rootView = rootView;
    this.collectionsAppBar = collectionsAppBar;
    this.collectionsFragmentContainer = collectionsFragmentContainer;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateMessage = emptyStateMessage;
    this.emptyStateSubmessage = emptyStateSubmessage;
    this.leftEdgeMask = leftEdgeMask;
    this.loader = loader;
    this.mainContentContainer = mainContentContainer;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent is allowed here because attachToParent is false, so parent.addView is never
   * reached.
   */
  public static ActivityCollectionsBrowseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCollectionsBrowseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind to search, while a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_collections_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first absent ID; e.g. if the app bar,
   * fragment container and empty_state_container resolve but empty_state_icon does not, the
   * message names empty_state_icon and the last five IDs are skipped.
   */
  public static ActivityCollectionsBrowseBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.collections_app_bar;
      AppBarLayout collectionsAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collectionsAppBar == null) {
        break missingId;
      }

      id = R.id.collections_fragment_container;
      FrameLayout collectionsFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (collectionsFragmentContainer == null) {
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

      // rootView is cast to FrameLayout only after all nine child lookups succeed, so a wrong root
      // type surfaces as ClassCastException at this point.
      return new ActivityCollectionsBrowseBinding((FrameLayout) rootView, collectionsAppBar,
          collectionsFragmentContainer, emptyStateContainer, emptyStateIcon, emptyStateMessage,
          emptyStateSubmessage, leftEdgeMask, loader, mainContentContainer);
    }
    // getResourceName yields the package:type/entry name of the ID left in id, which is appended
    // to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
