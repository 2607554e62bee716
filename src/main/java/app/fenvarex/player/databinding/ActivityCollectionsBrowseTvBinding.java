/*
 * Looks up the views of the activity_collections_browse_tv layout by ID and keeps them as typed
 * final fields so callers don't need their own findViewById calls. Callers either pass an existing
 * root to bind, or call inflate, which builds the layout and then hands its root to bind. The
 * constructor is private, so the only way to get an instance is through bind.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ActivityCollectionsBrowseTvBinding {
  /**
   * Root of the inflated layout, stored after bind casts it to FrameLayout; a root of any other
   * type makes that cast throw ClassCastException.
   */
  private final FrameLayout rootView;

  public final FrameLayout collectionsFragmentContainer;

  public final LinearLayout emptyStateContainer;

  public final TextView emptyStateIcon;

  public final TextView emptyStateMessage;

  public final TextView emptyStateSubmessage;

  /**
   * Kept as a plain View because bind applies no cast to this lookup.
   */
  public final View leftEdgeMask;

  public final ProgressBar loader;

  public final LinearLayout mainContentContainer;

  private ActivityCollectionsBrowseTvBinding(FrameLayout rootView,
      FrameLayout collectionsFragmentContainer,
      LinearLayout emptyStateContainer, TextView emptyStateIcon,
      TextView emptyStateMessage, TextView emptyStateSubmessage,
      View leftEdgeMask, ProgressBar loader,
      LinearLayout mainContentContainer) {
    this.rootView = rootView;
    this.collectionsFragmentContainer = collectionsFragmentContainer;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateMessage = emptyStateMessage;
    this.emptyStateSubmessage = emptyStateSubmessage;
    this.leftEdgeMask = leftEdgeMask;
    this.loader = loader;
    this.mainContentContainer = mainContentContainer;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller must place the returned root itself, for
   * example with setContentView.
   */
  public static ActivityCollectionsBrowseTvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCollectionsBrowseTvBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent is used only for layout parameters. When
    // attachToParent is true the view is added by hand on the next lines, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_collections_browse_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that all eight views exist before building the binding, and fails with the resource
   * name of the first one that is missing.
   */
  public static ActivityCollectionsBrowseTvBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID before searching, so after any break the variable id names the
    // view that was not found.
    missingId: {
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
      LinearLayout mainContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityCollectionsBrowseTvBinding((FrameLayout) rootView,
          collectionsFragmentContainer, emptyStateContainer, emptyStateIcon, emptyStateMessage,
          emptyStateSubmessage, leftEdgeMask, loader, mainContentContainer);
    }
    // If only the loader is absent, id still holds R.id.loader and the exception message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
