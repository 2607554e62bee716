/*
 * Wraps a layout whose root LinearLayout is also its one exposed view, used as a container. bind
 * does no child lookup, so it cannot fail for a missing ID. It only rejects a null root and casts
 * the root.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fenvarex.player.R;

public final class FilterDropdownMenuBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dropdownContainer;

  private FilterDropdownMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dropdownContainer) {
    this.rootView = rootView;
    this.dropdownContainer = dropdownContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDropdownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDropdownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view itself, and the addView below does that
    // when asked. Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.filter_dropdown_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDropdownMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so dropdownContainer and getRoot() return the same object.
    // A root of any other type throws ClassCastException.
    LinearLayout dropdownContainer = (LinearLayout) rootView;

    return new FilterDropdownMenuBinding((LinearLayout) rootView, dropdownContainer);
  }
}
