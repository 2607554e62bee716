package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of item_tv_category. Both children must exist or bind throws.
 */
public final class ItemTvCategoryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryIcon;

  @NonNull
  public final TextView categoryName;

  private ItemTvCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryIcon,
      @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws a NullPointerException at addView. Otherwise the
   * parent only supplies layout params.
   */
  @NonNull
  public static ItemTvCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tv_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.category_icon;
      TextView categoryIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a missing child is reported before a
      // wrong root type could surface.
      return new ItemTvCategoryBinding((LinearLayout) rootView, categoryIcon, categoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
