/*
 * Holds typed references into one EPG category row: a FrameLayout root containing four TextViews
 * and a LinearLayout text container. inflate builds the tree from the item_epg_category layout and
 * passes it to bind. bind resolves the five IDs in a fixed order and throws on the first that is
 * missing. So any constructed binding has all five fields non-null.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemEpgCategoryBinding {
  private final FrameLayout rootView;

  public final TextView categoryCount;

  /**
   * Typed as TextView like the lock icon, so bind casts both icon lookups to TextView, and an
   * ImageView under either ID would throw ClassCastException.
   */
  public final TextView categoryIcon;

  public final TextView categoryLockIcon;

  public final TextView categoryName;

  public final LinearLayout categoryTextContainer;

  private ItemEpgCategoryBinding(FrameLayout rootView, TextView categoryCount,
      TextView categoryIcon, TextView categoryLockIcon,
      TextView categoryName, LinearLayout categoryTextContainer) {
    this.rootView = rootView;
    this.categoryCount = categoryCount;
    this.categoryIcon = categoryIcon;
    this.categoryLockIcon = categoryLockIcon;
    this.categoryName = categoryName;
    this.categoryTextContainer = categoryTextContainer;
  }

  public View getRoot() {
    return getRootView();
  }

  public FrameLayout getRootView() {
    return rootView;
  }

  public static ItemEpgCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to the parent by hand only when asked; attaching with a
   * null parent throws at addView.
   */
  public static ItemEpgCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_epg_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below the root, never the root itself. A null result leaves the labeled
   * block with id holding the failing ID, so only the first missing view of the five is reported.
   */
  public static ItemEpgCategoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.category_count;
      TextView categoryCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryCount == null) {
        break missingId;
      }

      id = R.id.category_icon;
      TextView categoryIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category_lock_icon;
      TextView categoryLockIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryLockIcon == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.category_text_container;
      LinearLayout categoryTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoryTextContainer == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ItemEpgCategoryBinding((FrameLayout) rootView, categoryCount, categoryIcon,
          categoryLockIcon, categoryName, categoryTextContainer);
    }
    // Example: if category_lock_icon is absent, count and icon resolve, id becomes
    // R.id.category_lock_icon, and the message names that resource. A null rootView makes
    // getResources throw first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
