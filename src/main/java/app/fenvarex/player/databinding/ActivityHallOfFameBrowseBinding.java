/*
 * Binds the activity_hall_of_fame_browse layout: bind looks up six required views by id below a
 * FrameLayout root and keeps them as final fields, while the inflate overloads inflate the layout
 * first and then call bind. The first id that cannot be found stops the lookups and raises a
 * NullPointerException naming it, so no binding exists with a null field.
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

public final class ActivityHallOfFameBrowseBinding {
  private final FrameLayout rootView;

  /**
   * tvEmptyIcon is looked up on its own by id, whether or not it sits inside this container.
   */
  public final LinearLayout emptyState;

  /**
   * The binding only finds the two RecyclerViews; it sets no adapter or layout manager on them.
   */
  public final RecyclerView rvCategoryTabs;

  public final RecyclerView rvGrid;

  public final ShimmerFrameLayout shimmerView;

  public final TextView tvEmptyIcon;

  public final TextView tvHofCount;

  private ActivityHallOfFameBrowseBinding(FrameLayout rootView,
      LinearLayout emptyState, RecyclerView rvCategoryTabs,
      RecyclerView rvGrid, ShimmerFrameLayout shimmerView,
      TextView tvEmptyIcon, TextView tvHofCount) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.rvCategoryTabs = rvCategoryTabs;
    this.rvGrid = rvGrid;
    this.shimmerView = shimmerView;
    this.tvEmptyIcon = tvEmptyIcon;
    this.tvHofCount = tvHofCount;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityHallOfFameBrowseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHallOfFameBrowseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but attaches only through the explicit addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hall_of_fame_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first missing one; on success the root is cast to
   * FrameLayout, which throws ClassCastException for any other root type.
   */
  public static ActivityHallOfFameBrowseBinding bind(View rootView) {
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

      id = R.id.tvHofCount;
      TextView tvHofCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHofCount == null) {
        break missingId;
      }

      return new ActivityHallOfFameBrowseBinding((FrameLayout) rootView, emptyState,
          rvCategoryTabs, rvGrid, shimmerView, tvEmptyIcon, tvHofCount);
    }
    // Reached only by a break, so id holds the failed lookup, and its resource name, not its
    // number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
