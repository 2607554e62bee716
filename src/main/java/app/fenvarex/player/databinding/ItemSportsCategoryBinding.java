/*
 * Gives typed access to the icon and label text views of the item_sports_category layout. Both
 * inflate overloads create the tree and hand the root to bind. bind finds each child by ID and
 * builds the binding only when both exist, so neither field is null. The root must be a
 * LinearLayout.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

public final class ItemSportsCategoryBinding
    implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The icon is bound as a TextView, so it is set through text methods rather than image methods.
   */
  @NonNull
  public final TextView sportsCategoryIcon;

  @NonNull
  public final TextView sportsCategoryLabel;

  private ItemSportsCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sportsCategoryIcon, @NonNull TextView sportsCategoryLabel) {
    this.rootView = rootView;
    this.sportsCategoryIcon = sportsCategoryIcon;
    this.sportsCategoryLabel = sportsCategoryLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it by the branch below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sports_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The icon is checked first, so a layout missing both children reports sports_category_icon.
    missingId: {
      id = R.id.sports_category_icon;
      TextView sportsCategoryIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sportsCategoryIcon == null) {
        break missingId;
      }

      id = R.id.sports_category_label;
      TextView sportsCategoryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sportsCategoryLabel == null) {
        break missingId;
      }

      // Reached only when both children were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemSportsCategoryBinding((LinearLayout) rootView, sportsCategoryIcon,
          sportsCategoryLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
