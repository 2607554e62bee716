/*
 * Binds eight views of the activity_collection_detail layout to public final fields on a
 * FrameLayout root, among them a backdrop image, a fragment container, page title and count texts,
 * and a progress bar. inflate creates the layout detached, optionally adds it to a parent, and
 * passes that root to bind. bind resolves each ID in order and throws a NullPointerException
 * naming the first one missing.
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

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

/** ActivityCollectionDetail 根布局视图绑定。 */
public final class ActivityCollectionDetailBinding {
  private final FrameLayout rootView;

  public final ImageView collectionBackdrop;

  public final FrameLayout collectionDetailFragmentContainer;

  public final View leftEdgeMask;

  public final ProgressBar loader;

  public final LinearLayout mainContentContainer;

  public final TextView pageCount;

  public final TextView pageTitle;

  public final FrameLayout toolbarContainer;

  private ActivityCollectionDetailBinding(FrameLayout rootView, ImageView collectionBackdrop,
      FrameLayout collectionDetailFragmentContainer, View leftEdgeMask, ProgressBar loader,
      LinearLayout mainContentContainer, TextView pageCount, TextView pageTitle,
      FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.collectionBackdrop = collectionBackdrop;
    this.collectionDetailFragmentContainer = collectionDetailFragmentContainer;
    this.leftEdgeMask = leftEdgeMask;
    this.loader = loader;
    this.mainContentContainer = mainContentContainer;
    this.pageCount = pageCount;
    this.pageTitle = pageTitle;
    this.toolbarContainer = toolbarContainer;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityCollectionDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCollectionDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, which bind searches;
    // parent only supplies layout params, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_collection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent ID; e.g. with collection_backdrop found but
   * collection_detail_fragment_container absent, id keeps that second ID for the message and the
   * six later IDs go unchecked.
   */
  public static ActivityCollectionDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.collection_backdrop;
      ImageView collectionBackdrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collectionBackdrop == null) {
        break missingId;
      }

      id = R.id.collection_detail_fragment_container;
      FrameLayout collectionDetailFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (collectionDetailFragmentContainer == null) {
        break missingId;
      }

      id = R.id.left_edge_mask;
      View leftEdgeMask = ViewBindings.findChildViewById(rootView, id);
      if (leftEdgeMask == null) {
        break missingId;
      }

      // loader, left_edge_mask and main_content_container are also looked up by other bindings in
      // this document; each binding casts the found view to its own field type, so
      // main_content_container is a LinearLayout here but a CoordinatorLayout in the browse
      // binding.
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

      id = R.id.page_count;
      TextView pageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pageCount == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, so a root of another type passes every lookup
      // and then fails with ClassCastException.
      return new ActivityCollectionDetailBinding((FrameLayout) rootView, collectionBackdrop,
          collectionDetailFragmentContainer, leftEdgeMask, loader, mainContentContainer, pageCount,
          pageTitle, toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
