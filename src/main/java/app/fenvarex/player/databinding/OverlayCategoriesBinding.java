/*
 * Binds the overlay_categories layout, which has a LinearLayout root exposed under a second name
 * and two required RecyclerView children. inflate builds the tree and passes it to bind. bind
 * looks up both lists by ID and fails with a NullPointerException naming the first one that is
 * absent.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

public final class OverlayCategoriesBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout categoriesOverlayRoot;

  @NonNull
  public final RecyclerView overlayCategoriesRecycler;

  @NonNull
  public final RecyclerView overlayChannelsRecycler;

  private OverlayCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoriesOverlayRoot,
      @NonNull RecyclerView overlayCategoriesRecycler,
      @NonNull RecyclerView overlayChannelsRecycler) {
    this.rootView = rootView;
    this.categoriesOverlayRoot = categoriesOverlayRoot;
    this.overlayCategoriesRecycler = overlayCategoriesRecycler;
    this.overlayChannelsRecycler = overlayChannelsRecycler;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static OverlayCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters. A true
   * attachToParent requires a non-null parent for addView.
   */
  @NonNull
  public static OverlayCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlay_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayCategoriesBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when both lists are present.
    LinearLayout rootView_ = (LinearLayout) rootView;
    // Each lookup first stores its ID here, so the error after the labeled block names the list
    // that was not found. The categories list is checked first.
    int id;
    missingId: {
      id = R.id.overlay_categories_recycler;
      RecyclerView overlayCategoriesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (overlayCategoriesRecycler == null) {
        break missingId;
      }

      id = R.id.overlay_channels_recycler;
      RecyclerView overlayChannelsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (overlayChannelsRecycler == null) {
        break missingId;
      }

      return new OverlayCategoriesBinding((LinearLayout) rootView, rootView_,
          overlayCategoriesRecycler, overlayChannelsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
