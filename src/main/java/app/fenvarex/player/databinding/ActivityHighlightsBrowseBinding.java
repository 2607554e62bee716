/*
 * Binds the activity_highlights_browse layout, which shares emptyState, rvCategoryTabs, rvGrid,
 * shimmerView and tvEmptyIcon with the hall-of-fame browse binding and adds its own count and
 * title text views. bind looks up seven required ids below the root and returns them as final
 * fields of a new instance, and the inflate overloads inflate the layout and route its root
 * through bind. A missing id ends the lookups and raises a NullPointerException naming that id.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityHighlightsBrowseBinding {
  private final FrameLayout rootView;

  public final LinearLayout emptyState;

  public final RecyclerView rvCategoryTabs;

  public final RecyclerView rvGrid;

  public final ShimmerFrameLayout shimmerView;

  public final TextView tvEmptyIcon;

  public final TextView tvHighlightsCount;

  /**
   * Both text views are required lookups checked last, so a layout lacking either fails only after
   * the five earlier views were found.
   */
  public final TextView tvHighlightsTitle;

  private ActivityHighlightsBrowseBinding(FrameLayout rootView,
      LinearLayout emptyState, RecyclerView rvCategoryTabs,
      RecyclerView rvGrid, ShimmerFrameLayout shimmerView,
      TextView tvEmptyIcon, TextView tvHighlightsCount,
      TextView tvHighlightsTitle) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.rvCategoryTabs = rvCategoryTabs;
    this.rvGrid = rvGrid;
    this.shimmerView = shimmerView;
    this.tvEmptyIcon = tvEmptyIcon;
    this.tvHighlightsCount = tvHighlightsCount;
    this.tvHighlightsTitle = tvHighlightsTitle;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params by a container.
   */
  public static ActivityHighlightsBrowseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHighlightsBrowseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root; parent may be null
    // only when attachToParent is false, because addView below needs it.
    View root = inflater.inflate(R.layout.activity_highlights_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up seven ids in field order; with both emptyState and tvHighlightsTitle missing, the
   * error names emptyState, since the block is left at the first failure.
   */
  public static ActivityHighlightsBrowseBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.rvCategoryTabs;
      RecyclerView rvCategoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryTabs == null) {
        break missingId;
      }

      id = R.id.rvGrid;
      RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tvEmptyIcon;
      TextView tvEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tvHighlightsCount;
      TextView tvHighlightsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightsCount == null) {
        break missingId;
      }

      id = R.id.tvHighlightsTitle;
      TextView tvHighlightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightsTitle == null) {
        break missingId;
      }

      // Built only after every lookup returned non-null; the FrameLayout cast still throws
      // ClassCastException if bind was given a root of another type.
      return new ActivityHighlightsBrowseBinding((FrameLayout) rootView, emptyState,
          rvCategoryTabs, rvGrid, shimmerView, tvEmptyIcon, tvHighlightsCount, tvHighlightsTitle);
    }
    // Runs only after a break, and converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
